/*
 * Submits real-name verification and saves withdrawal account details through UserRepository. Each
 * call returns LiveData that receives the awaited response, and a loading message is shown while
 * it runs.
 */
package com.selverel.hbld.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.selverel.hbld.R
import com.selverel.hbld.data.repository.UserRepository
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.rxHttpRequestCallBack

class AliPayViewmodel : BaseCommonViewModel() {

    /**
     * 提交实名认证
     */
    fun applyRealNameAuthentication(realName: String,idNumber: String): MutableLiveData<Any> {

        return rxHttpRequestCallBack {
            // The awaited server reply replaces iAwaitLiveData's value, and the safe call skips
            // the assignment if that LiveData is null.
            onRequest = {
                iAwaitLiveData?.value =UserRepository.applyRealNameAuthentication(realName,idNumber).await()
            }
            loadingType = 1
            loadingMessage = getStringExt(R.string.qty_loading)
            requestCode = "user-info/real-name/auth/submit"
        }
    }

    /**
     * 保存提现账户信息
     */
    fun withdrawalBankCardSave(
        userWithdrawalTargetId: String?,
        userId: String,
        withdrawalType: String,
        idNumber: String?,
        bankName: String?,
        bankCardNumber: String?,
        cardHolderName: String?,
        openBank: String?
    ): MutableLiveData<Any> {

        return rxHttpRequestCallBack {
            // All eight arguments go to the repository in the order received, and nullable ones
            // such as idNumber or bankName are forwarded unchecked.
            onRequest = {
                iAwaitLiveData?.value =UserRepository.withdrawalBankCardSave(
                    userWithdrawalTargetId,
                    userId, withdrawalType, idNumber, bankName,
                    bankCardNumber, cardHolderName, openBank
                ).await()
            }
            // Uses the same loading settings as the real-name request above.
            loadingType = 1
            loadingMessage = getStringExt(R.string.qty_loading)
            requestCode = "user-withdrawal/withdrawal-target/save"
        }
    }



}
