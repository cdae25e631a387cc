/*
 * Uploads a user avatar and submits the user's base profile info. For the upload, the current
 * millisecond time is put into a sorted map under "nonce". That map goes to dataEncryption256ByMap
 * for the "sign" header, and the same value is sent as the "nonce" header. Upload progress,
 * success and failure reach the caller only through the passed lambdas, while completeBaseInfo
 * returns LiveData for the caller to observe.
 */
package com.selverel.hbld.ui.viewmodel

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selverel.hbld.R
import com.selverel.hbld.data.repository.UserRepository
import com.selverel.hbld.data.response.ApiResponse
import com.selverel.hbld.data.response.UserInfoBean
import com.selverel.hbld.utils.dataEncryption256ByMap
import java.io.File
import java.util.TreeMap
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import me.hgj.mvvmhelper.base.appContext
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.rxHttpRequestCallBack
import rxhttp.toFlow
import rxhttp.wrapper.entity.Progress
import rxhttp.wrapper.param.RxHttp

class PersonalUserViewModel : BaseCommonViewModel() {

    /**
     * Runs in viewModelScope, so the upload is cancelled with the ViewModel; filePath may be a
     * content: URI string or a filesystem path.
     */
    fun uploadAvatar(
        filePath: String,
        uploadData: (Progress) -> Unit = {},
        uploadSuccess: (ApiResponse<String>) -> Unit,
        uploadError: (Throwable) -> Unit = {}
    ) {
        viewModelScope.launch {
            // TreeMap iterates keys in sorted order, so the signer sees a fixed key order; here
            // the map holds only the nonce.
            val maps = TreeMap<String, String>()
            val timeNonce = System.currentTimeMillis().toString()
            addNonceMap(maps, timeNonce)
            // When checkedAndroid_Q() is true, content: strings are sent as a Uri part read
            // through appContext; every other path is treated as a File.
            if (checkedAndroid_Q() && filePath.startsWith("content:")) {
                RxHttp.postForm("file/upload-avatar")
                    .addPart(appContext, "file", Uri.parse(filePath))
                    .addNonAsciiHeader("nonce", timeNonce)
                    .addNonAsciiHeader("sign", dataEncryption256ByMap(maps))
                    .toFlow<ApiResponse<String>>()
                    .onProgress { uploadData.invoke(it) }
                    .catch {
                        // After catch the flow completes without emitting, so uploadSuccess is not
                        // called for a failed request.
                        uploadError.invoke(it)
                    }.collect { result ->
                        uploadSuccess.invoke(result)
                    }
            } else {
                File(filePath).also {
                    if (!it.exists()) {
                        uploadError.invoke(Exception("文件不存在"))
                        // Returns from the whole coroutine, so no request is sent for a missing
                        // file.
                        return@launch
                    }
                    RxHttp.postForm("file/upload-avatar")
                        .addFile("file", it)
                        .addNonAsciiHeader("nonce", timeNonce)
                        .addNonAsciiHeader("sign", dataEncryption256ByMap(maps))
                        .toFlow<ApiResponse<String>>()
                        .onProgress { uploadData.invoke(it) }
                        .catch {
                            uploadError.invoke(it)
                        }.collect { result ->
                            uploadSuccess.invoke(result)
                        }
                }
            }
        }
    }

    /**
     * 完善基本信息
     */
    fun completeBaseInfo(
        avatar: String?,
        nickname: String,
        sex: String?,
        birthday: String,
        autograph: String
    ): MutableLiveData<UserInfoBean> {
        return rxHttpRequestCallBack<UserInfoBean> {
            // Awaits the repository call and stores the UserInfoBean in iAwaitLiveData;
            // loadingType 1 shows the loading dialog.
            onRequest = {
                iAwaitLiveData?.value =
                    UserRepository.completeBaseInfo(
                        avatar,
                        nickname,
                        sex,
                        birthday,
                        autograph
                    )
                        .await()
            }
            //显示加载框
            loadingType = 1
            loadingMessage = getStringExt(R.string.qty_loading)
            requestCode = "user-info/complete-base-info"
        }
    }

    /**
     * Returns null and adds nothing for a null map; otherwise it overwrites any existing "nonce"
     * entry and echoes timeNonce back.
     */
    private fun addNonceMap(
        keyValues: MutableMap<String, String>?,
        timeNonce: String
    ): String? {
        keyValues ?: return null
        keyValues.put("nonce", timeNonce)
        return timeNonce
    }


    /**
     * Does nothing when the builder is null; the sign is computed from keyValues, which should
     * already contain the nonce.
     */
    private fun addCommonHead(
        mRxHttpJsonParam: RxHttp<*, *>?,
        keyValues: Map<String, String>?,
        timeNonce: String
    ) {
        mRxHttpJsonParam?.addNonAsciiHeader("sign", dataEncryption256ByMap(keyValues))
            ?.addNonAsciiHeader("nonce", timeNonce)
    }
}
