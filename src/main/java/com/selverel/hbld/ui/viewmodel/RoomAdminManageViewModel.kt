/*
 * Backs a chat room's admin screen by sending its requests through UserRepository: listing the
 * owner and managers, setting or clearing admin status, paging through users of one operation
 * type, and adding or removing such users. Three methods return a callback-style request whose
 * result is written to iAwaitLiveData. The paged query instead writes each page to listData and
 * keeps its position in pageIndex, which persists between calls.
 */
package com.selverel.hbld.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.selverel.hbld.R
import com.selverel.hbld.data.repository.UserRepository
import com.selverel.hbld.data.response.AdminEntityBean
import com.selverel.hbld.data.response.ApiListPagerResponse
import com.selverel.hbld.data.response.ListBean
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.rxHttpRequest
import me.hgj.mvvmhelper.ext.rxHttpRequestCallBack

class RoomAdminManageViewModel:BaseCommonViewModel() {

    /**
     * Each page replaces the previous value rather than being appended, so any merging of pages is
     * left to the observer.
     */
    var listData= MutableLiveData<ApiListPagerResponse<AdminEntityBean>>()

    /**
     * Next page to request. A refresh loads page 1 and leaves this at 2, so the next non-refresh
     * call asks for page 2.
     */
    var pageIndex=1

    /**
     * 获取房主、管理员列表
     * @param chatroomId 编号
     * @return [MutableLiveData]<[ListBean]<[AdminEntityBean]>>
     */
    fun listChatroomManager(chatroomId: String) = rxHttpRequestCallBack<ListBean<AdminEntityBean>> {

        onRequest = {
            iAwaitLiveData?.value = UserRepository.listChatroomManager(chatroomId).await()
        }
        // 2: 布局内加载
        loadingType = 2
        loadingMessage = getStringExt(R.string.qty_loading)
        requestCode = "chatroom/biz/list/managers"

    }

    /**
     * 设置/取消设置管理员
     * @param chatroomId 房间 id
     * @param dstUid 目标用户 id
     * @param generalOperateEnum  设置或取消设置
     * @return [MutableLiveData]<[Any]>
     */
    fun operateAdmin(chatroomId: String,dstUid:String,generalOperateEnum: Boolean) = rxHttpRequestCallBack<Any> {

        // The Boolean is sent as "ON" when true and "OFF" when false.
        onRequest = {
            iAwaitLiveData?.value = UserRepository.operateAdmin(chatroomId,dstUid,if (generalOperateEnum) "ON" else "OFF" ).await()
        }
        // 1: 弹窗加载
        loadingType = 1
        loadingMessage = getStringExt(R.string.qty_loading)
        requestCode = "chatroom/biz/operate-admin"

    }

    /**
     * 按用户编号分页查询列表
     * @param isRefresh 刷新
     * @param loadingXml 进度框
     * @param pageSize  每页大小
     * @param chatroomId 会话编号
     * @param operationUserEnum 操作的用户类型
     */
    fun listOperateUser(isRefresh: Boolean,loadingXml:Boolean=false,pageSize: Int,chatroomId: String?,operationUserEnum:String?){

        if (isRefresh) {
            // Reset before the request is built so a refresh always fetches page 1.
            pageIndex = 1
        }
        rxHttpRequest {
            onRequest = {
                listData.value = UserRepository.listOperateUser(pageIndex,pageSize,chatroomId,operationUserEnum).await()
                pageIndex++
            }
            // 2: 布局内加载，0: 不显示加载
            loadingType = if (loadingXml) 2 else 0
            loadingMessage = getStringExt(R.string.qty_pull_net_ing)
            requestCode = "chatroom/biz/pbk/list"
            isRefreshRequest = isRefresh
        }

    }

    /**
     * 操作用户
     * @param chatroomId String 会话编号
     * @param dstUid String 目标用户编号
     * @param generalOperateEnum Boolean 添加或移除
     * @param chatroomOperationUserEnum Int 操作的用户类型
     */
    fun operationUser(chatroomId: String,dstUid :String,generalOperateEnum:Boolean,chatroomOperationUserEnum :Int)=rxHttpRequestCallBack<Any> {

        // The Boolean and Int are passed through unchanged, unlike operateAdmin, which maps its
        // Boolean to a string.
        onRequest = {
            iAwaitLiveData?.value = UserRepository.operationUser(chatroomId, dstUid, generalOperateEnum, chatroomOperationUserEnum).await()
        }
        // 1: 弹窗加载
        loadingType = 1
        loadingMessage = getStringExt(R.string.qty_loading)
        requestCode = "chatroom/biz/pbk"
    }

}
