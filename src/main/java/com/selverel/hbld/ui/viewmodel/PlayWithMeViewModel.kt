/*
 * Loads pages of game info for a user and switches a chatroom admin setting, both through
 * UserRepository. Paging state lives in pageIndex: a refresh resets it to 1, and each successful
 * load stores the page in listData and then advances the index. Overlapping calls can therefore
 * skip or repeat a page.
 */
package com.selverel.hbld.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.selverel.hbld.data.repository.UserRepository
import com.selverel.hbld.data.response.ApiGameHallPagerResponse
import com.selverel.hbld.data.response.PlayGameInfos
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.rxHttpRequest
import me.hgj.mvvmhelper.ext.rxHttpRequestCallBack
import rxhttp.wrapper.coroutines.await

class PlayWithMeViewModel : BaseCommonViewModel() {

    var pageIndex = 1

    var listData = MutableLiveData<ApiGameHallPagerResponse<PlayGameInfos>>()
    /**
     * 用户操作
     *
     */
    fun operateAdmin(chatroomId: String, dstUid: String, generalOperateEnum: Boolean): MutableLiveData<Any> {
        return rxHttpRequestCallBack {
            // The boolean is sent as the string ON when true and OFF when false.
            onRequest = {
                iAwaitLiveData?.value =  UserRepository.operateAdmin(chatroomId,dstUid,if(generalOperateEnum)"ON" else "OFF").await()
            }
            loadingType = 1
            loadingMessage = getStringExt(com.selverel.hbld.R.string.qty_loading)
            requestCode = "chatroom/biz/operate-admin"
        }
    }
    /**
     * 获取聊天室pbk列表
     */
    fun playGameInfos(isRefresh: Boolean, loadingXml: Boolean = false, pageSize:Int,dstUserId: String?) {
        if (isRefresh) pageIndex = 1
        rxHttpRequest {
            // The index advances only after the await returns, so a request that throws leaves
            // pageIndex unchanged and the next call asks for the same page again.
            onRequest = {
                listData.value = UserRepository.playGameInfos(pageIndex,pageSize,dstUserId).await()
                pageIndex++
            }
            loadingType = if (loadingXml) 2 else 0
            loadingMessage = getStringExt(com.selverel.hbld.R.string.qty_pull_net_ing)
            requestCode ="chatroom/biz/pbk/list"
            refreshRequest = isRefresh
        }
    }


}
