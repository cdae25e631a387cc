/*
 * Defines a view model that fetches the game category tag list from UserRepository and hands the
 * awaited result back through the LiveData returned by rxHttpRequestCallBack.
 */
package com.selverel.hbld.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.selverel.hbld.R
import com.selverel.hbld.data.repository.UserRepository
import com.selverel.hbld.data.response.ContentBannerBean
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.rxHttpRequestCallBack

class HallViewModel : BaseCommonViewModel() {



    //获取游戏标签列表
    fun getGameCategoryTag(): MutableLiveData<ContentBannerBean> =
        rxHttpRequestCallBack {
            // The awaited result is stored only when iAwaitLiveData is non-null; otherwise the
            // safe call drops it.
            onRequest = {
                iAwaitLiveData?.value =
                    UserRepository.getGameCategoryTag()
                        .await()
            }
            loadingType = 1
            // The loading message is read from string resources.
            loadingMessage = getStringExt(R.string.qty_loading)
            requestCode = "open-black/games"
        }

}
