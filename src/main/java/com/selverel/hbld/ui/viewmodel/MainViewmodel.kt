/*
 * Wraps UserRepository calls as observable requests. Each method hands rxHttpRequestCallBack a
 * block whose onRequest awaits one repository call, writes the result into iAwaitLiveData, and
 * returns that LiveData for the caller to observe. Each block also sets loadingType, a loading
 * message from resources and a requestCode path string. Four methods replace onError. Each of
 * those posts a LoadStatusEntity to loadingChange.showError, posts a LoadingDialogEntity only when
 * loadingType is not 0, and then adds its own handling.
 */
package com.selverel.hbld.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jeremyliao.liveeventbus.LiveEventBus
import com.selverel.hbld.R
import com.selverel.hbld.data.repository.UserRepository
import com.selverel.hbld.data.response.AppVersionUpdateResponse
import com.selverel.hbld.data.response.MessageLimitBean
import com.selverel.hbld.data.response.OssTokenResponse
import com.selverel.hbld.data.response.TUIMessageBeanUpLoadMessage
import com.selverel.hbld.utils.getUserUID
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.toastShowBootom
import com.tencent.qcloud.tuikit.tuichat.bean.message.ChatMessageInfoBean
import me.hgj.mvvmhelper.ext.getCode
import me.hgj.mvvmhelper.ext.getMsg
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.rxHttpRequestCallBack
import me.hgj.mvvmhelper.net.LoadStatusEntity
import me.hgj.mvvmhelper.net.LoadingDialogEntity

/**
 * Declares no fields of its own, so each request's state lives in the block passed to
 * rxHttpRequestCallBack and in the inherited loadingChange channels.
 */
class MainViewmodel : BaseCommonViewModel() {

    fun queryVersionData(): MutableLiveData<AppVersionUpdateResponse> =
        rxHttpRequestCallBack<AppVersionUpdateResponse> {
            // Because of the safe call, the awaited result is not stored anywhere if
            // iAwaitLiveData is null.
            onRequest = {
                iAwaitLiveData?.value = UserRepository.queryVersionData().await()
            }
            loadingType = 0
            loadingMessage = getStringExt(R.string.qty_loading)
            requestCode = "app/version/check"
        }

    fun exitChatroom(chatroomId: String?, didCloseChatroomExit: Boolean): MutableLiveData<Any> =
        rxHttpRequestCallBack<Any> {
            onRequest = {
                iAwaitLiveData?.value =
                    UserRepository.exitChatroom(chatroomId, didCloseChatroomExit).await()
            }
            loadingType = 0
            loadingMessage = getStringExt(R.string.qty_loading)
            requestCode = "chatroom/biz/exit-room"
        }

    fun assignmentEndPlayerOrder(
        chatroomId: String,
        recordId: String,
        endStatus: String
    ): MutableLiveData<Any> =
        rxHttpRequestCallBack<Any> {
            onRequest = {
                iAwaitLiveData?.value = UserRepository.assignmentEndPlayerOrder(
                    chatroomId,
                    recordId,
                    endStatus
                ).await()
            }
            // This method and randomGetCanSendOrderRoom are the only ones that set loadingType to
            // 1; every other method here uses 0.
            loadingType = 1
            loadingMessage = getStringExt(R.string.qty_loading)
            requestCode = "assignment/end-assignment-order"
        }

    /**
     * Success only fills the returned LiveData, while failure is reported back through the passed
     * bean itself.
     */
    fun sendPrivateMsg(mChatMessageInfoBean: ChatMessageInfoBean) =
        rxHttpRequestCallBack<MessageLimitBean> {
            // disUid loses its first "GLOBAL:" occurrence, so "GLOBAL:1001" becomes "1001", and an
            // id without that text passes unchanged. The sender is always getUserUID() and the
            // message type is fixed to "TXT".
            onRequest = {
                val sendMessage = mChatMessageInfoBean.sendMessage
                val receiverUserUid = mChatMessageInfoBean.disUid.replaceFirst("GLOBAL:", "")
                iAwaitLiveData?.value = UserRepository.sendPrivateMsg(
                    getUserUID(),
                    receiverUserUid,
                    sendMessage,
                    "TXT"
                ).await()
            }
            loadingType = 0
            loadingMessage = getStringExt(R.string.qty_loading)
            requestCode = "private/msg/send"
            // intentData carries this bean into the LoadStatusEntity built in onError, so error
            // observers can see which message failed.
            intentData = mChatMessageInfoBean
            // Replacing onError means the showError post and dialog entity must be repeated here.
            // Afterwards the same bean is marked unsuccessful, its text is replaced by the error
            // message, and it is posted on the event bus under the message-result key.
            onError = {
                loadingChange.showError.value = LoadStatusEntity(
                    requestCode,
                    it,
                    it.getCode(),
                    it.getMsg(),
                    isRefreshRequest,
                    loadingType,
                    intentData
                )
                if (loadingType != 0) {
                    loadingChange.loading.value =
                        LoadingDialogEntity(loadingType, loadingMessage, false, requestCode)
                }
                mChatMessageInfoBean.success = false
                mChatMessageInfoBean.sendMessage = it.getMsg()
                LiveEventBus.get(
                    "chatmeeageinfo_liveent_message_result",
                    ChatMessageInfoBean::class.java
                )
                    .post(mChatMessageInfoBean)
            }
        }

    /**
     * Sends an image message over the same repository call and requestCode as text. The content is
     * sendMessageUrl passed through isEmptyNotNull(), and the type is "IMAGE".
     */
    fun sendPrivateImageMsg(
        mChatMessageInfoBean: TUIMessageBeanUpLoadMessage,
        sendMessageUrl: String?
    ) =
        rxHttpRequestCallBack<MessageLimitBean> {
            onRequest = {
                val receiverUserUid = mChatMessageInfoBean.disUid.replaceFirst("GLOBAL:", "")
                iAwaitLiveData?.value = UserRepository.sendPrivateMsg(
                    getUserUID(),
                    receiverUserUid,
                    sendMessageUrl.isEmptyNotNull(),
                    "IMAGE"
                ).await()
            }
            loadingType = 0
            loadingMessage = getStringExt(R.string.qty_loading)
            requestCode = "private/msg/send"
            // Here intentData is the upload bean, so error observers receive a
            // TUIMessageBeanUpLoadMessage rather than a ChatMessageInfoBean.
            intentData = mChatMessageInfoBean
            // Unlike the text path, a failure leaves the bean untouched and posts nothing on the
            // event bus. It only reports the error and shows its message as a bottom toast.
            onError = {
                loadingChange.showError.value = LoadStatusEntity(
                    requestCode,
                    it,
                    it.getCode(),
                    it.getMsg(),
                    isRefreshRequest,
                    loadingType,
                    intentData
                )
                if (loadingType != 0) {
                    loadingChange.loading.value =
                        LoadingDialogEntity(loadingType, loadingMessage, false, requestCode)
                }
                it.getMsg().toastShowBootom()
            }
        }


    /**
     * No intentData is assigned, so the LoadStatusEntity built in onError carries whatever value
     * the builder already holds.
     */
    fun getOssToken(): MutableLiveData<OssTokenResponse> = rxHttpRequestCallBack<OssTokenResponse> {
        onRequest = {
            iAwaitLiveData?.value = UserRepository.getOssToken().await()
        }
        loadingType = 0
        loadingMessage = getStringExt(R.string.qty_loading)
        requestCode = "file/oss/token"

        // Error handling matches the image send: a showError post followed by a bottom toast of
        // the error message.
        onError = {
            loadingChange.showError.value = LoadStatusEntity(
                requestCode,
                it,
                it.getCode(),
                it.getMsg(),
                isRefreshRequest,
                loadingType,
                intentData
            )
            if (loadingType != 0) {
                loadingChange.loading.value =
                    LoadingDialogEntity(loadingType, loadingMessage, false, requestCode)
            }
            it.getMsg().toastShowBootom()
        }
    }

    /**
     * Sends the text through UserRepository.publicWorld instead of a private send. Only
     * sendMessage is read, so the bean's disUid plays no part here.
     */
    fun sendPublicPrivateMsg(mChatMessageInfoBean: ChatMessageInfoBean): MutableLiveData<String> =
        rxHttpRequestCallBack<String> {
            onRequest = {
                val sendMessage = mChatMessageInfoBean.sendMessage
                iAwaitLiveData?.value = UserRepository.publicWorld(sendMessage).await()
            }
            loadingType = 0
            loadingMessage = getStringExt(R.string.qty_loading)
            requestCode = "chatroom/biz/check/public-world"
            intentData = mChatMessageInfoBean
            // Failure handling matches sendPrivateMsg: the bean is marked unsuccessful, receives
            // the error text and is posted under the same event key. One listener on that key
            // therefore receives failures from both private and public text sends.
            onError = {
                loadingChange.showError.value = LoadStatusEntity(
                    requestCode,
                    it,
                    it.getCode(),
                    it.getMsg(),
                    isRefreshRequest,
                    loadingType,
                    intentData
                )
                if (loadingType != 0) {
                    loadingChange.loading.value =
                        LoadingDialogEntity(loadingType, loadingMessage, false, requestCode)
                }
                mChatMessageInfoBean.success = false
                mChatMessageInfoBean.sendMessage = it.getMsg()
                LiveEventBus.get(
                    "chatmeeageinfo_liveent_message_result",
                    ChatMessageInfoBean::class.java
                )
                    .post(mChatMessageInfoBean)
            }
        }

    /**
     * There is no onError override, so failures go through whatever rxHttpRequestCallBack does
     * without one. Null family ids are handed to the repository as they are.
     */
    fun micOrderHeartbeat(
        chatroomFamilyId: String?,
        userFamilyId: String?,
        micOrder: String
    ): MutableLiveData<Any> =
        rxHttpRequestCallBack<Any> {
            onRequest = {
                iAwaitLiveData?.value =
                    UserRepository.micOrderHeartbeat(
                        chatroomFamilyId,
                        userFamilyId,
                        micOrder
                    ).await()
            }
            loadingType = 0
            loadingMessage = getStringExt(R.string.qty_loading)
            requestCode = "biz-statistics-time/user-mic-order/heartbeat"
        }

    /**
     * The String result reaches the caller only through the returned LiveData, and failures have
     * no override here either.
     */
    fun randomGetCanSendOrderRoom(): MutableLiveData<String> =
        rxHttpRequestCallBack<String> {
            onRequest = {
                iAwaitLiveData?.value = UserRepository.randomGetCanSendOrderRoom().await()
            }
            loadingType = 1
            loadingMessage = getStringExt(R.string.qty_loading)
            requestCode = "chatroom/base/get/can-send-order/room"
        }
}
