/*
 * Declares three callbacks, and each one receives the popup. The first reloads with a Boolean
 * flag, the second looks up a user by nullable id, and the third handles a row action using the
 * adapter, the clicked index, that row's ChatroomOnlinePackageItemResponse and a nullable seat
 * string.
 */
package com.selverel.hbld.intereface

import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.core.BasePopupView
import com.selverel.hbld.data.response.ChatroomOnlinePackageItemResponse

/**
 * needShangMaiPostion arrives as a nullable String rather than an Int, so an implementer that
 * needs a number must convert it and handle null or non-numeric text.
 */
interface LiveOnlineListener {
    /***
     * 刷新数据
     */
    fun  liveOnlineListenerRefreshListener(mBasePop:  BasePopupView?,isRefreshLoadMore:Boolean)

    /***
     *点击查看用户资源
     */
    fun  clickLookUserResource(mBasePop:  BasePopupView?,disUserId:String?)


    /**
     * 在线用户条目的操作点击
     */
    fun  clickInviteListenerListener(mBasePop:  BasePopupView?, mBaseQuickAdapter: BaseQuickAdapter<*, *>?, clickPostion:Int, mChatroomOnlinePackageItemResponse: ChatroomOnlinePackageItemResponse?,needShangMaiPostion:String?)
}
