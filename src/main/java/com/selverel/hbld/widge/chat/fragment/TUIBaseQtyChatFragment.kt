package com.selverel.hbld.widge.chat.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.selverel.hbld.data.response.ChatMessageInfoEvent
import com.selverel.hbld.data.response.TUIMessageBeanUpLoadMessage
import com.selverel.hbld.databinding.ChatFragmentQtyBinding
import com.selverel.hbld.utils.GlideEngine
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageFileBean
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.bean.message.ChatMessageInfoBean
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter

/**
 * The chat screen shared by the C2C and group chat fragments: the messages of the chat given in
 * the "chatInfo" argument, kept up to date by the presenter the chat activity hands over, and an
 * input bar.
 *
 * Typed text is not sent straight to IM: it first goes to the server for checking, posted as a
 * ChatMessageInfoBean on "chatMeeageInfo_liveEnt_message" (MainActivity sends it to
 * private/msg/send, or for the public hall to chatroom/biz/check/public-world). The same bean
 * comes back on "chatmeeageinfo_liveent_message_result": when successful its sendMessage (the
 * checked text) is sent through the presenter, otherwise it holds the error, which is toasted.
 *
 * A picture picked in the gallery is posted as a TUIMessageBeanUpLoadMessage on
 * "send_picture_event_bus_event" (MainActivity uploads it and sends it to private/msg/send as an
 * IMAGE); when the same bean comes back on "send_picture_event_bus_success_event" its image
 * message is sent through the presenter.
 */
abstract class TUIBaseQtyChatFragment : Fragment() {

    protected var mViewBinding: ChatFragmentQtyBinding? = null
    protected var chatInfo: ChatInfo? = null

    /** Beans posted for checking whose answer has not come yet. */
    private val pendingMessages: MutableList<ChatMessageInfoBean> = ArrayList()

    /** Pictures posted for upload whose answer has not come yet. */
    private val pendingPictures: MutableList<TUIMessageBeanUpLoadMessage> = ArrayList()

    /** The presenter set by the chat activity; null when the fragment was restored without one. */
    protected abstract val chatPresenter: ChatPresenter?

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ChatFragmentQtyBinding.inflate(inflater, container, false)
        mViewBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val info = arguments?.getSerializable("chatInfo") as? ChatInfo
        chatInfo = info
        val chatLayout = mViewBinding!!.chatLayout
        chatLayout.setTitle(info?.chatName?.takeIf { it.isNotEmpty() } ?: info?.id)
        chatLayout.setOnBackClickListener { activity?.finish() }
        chatLayout.inputLayout.setOnSendListener { text -> requestSend(text) }

        LiveEventBus.get(SEND_MESSAGE_RESULT_EVENT, ChatMessageInfoBean::class.java)
            .observe(viewLifecycleOwner) { onSendChecked(it) }
        LiveEventBus.get(ChatMessageInfoEvent.SEND_PICTURE_EVENT_BUS_SUCCESS_EVENT, TUIMessageBeanUpLoadMessage::class.java)
            .observe(viewLifecycleOwner) { onPictureSent(it) }

        val presenter = chatPresenter ?: return
        if (info == null) return
        presenter.setChatInfo(info)
        presenter.setMessageListener { messages ->
            mViewBinding?.chatLayout?.messageLayout?.setMessages(messages)
        }
        presenter.loadMessages()
    }

    override fun onDestroyView() {
        chatPresenter?.setMessageListener(null)
        pendingMessages.clear()
        pendingPictures.clear()
        mViewBinding = null
        super.onDestroyView()
    }

    private fun requestSend(text: String) {
        val chatId = chatInfo?.id
        if (chatId.isNullOrEmpty() || chatPresenter == null) return
        val bean = ChatMessageInfoBean().apply {
            disUid = chatId
            sendMessage = text
        }
        pendingMessages.add(bean)
        mViewBinding?.chatLayout?.inputLayout?.clearInput()
        LiveEventBus.get(SEND_MESSAGE_EVENT, ChatMessageInfoBean::class.java).post(bean)
    }

    /** Opens the gallery; each picture picked is posted for upload. */
    protected fun pickPictures() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    result?.forEach { requestSendPicture(it.realPath, it.fileName) }
                }

                override fun onCancel() {
                }
            })
    }

    private fun requestSendPicture(path: String, name: String) {
        val chatId = chatInfo?.id
        if (chatId.isNullOrEmpty() || chatPresenter == null) return
        val upload = TUIMessageBeanUpLoadMessage().apply {
            disUid = chatId
            messageBeans = listOf(ChatPresenter.toMessageBean(V2TIMManager.getMessageManager().createImageMessage(path)))
            messageFileBeans = listOf(TUIMessageFileBean().apply {
                fileName = name
                filePath = path
            })
        }
        pendingPictures.add(upload)
        LiveEventBus.get(ChatMessageInfoEvent.SEND_PICTURE_EVENT_BUS_EVENT, TUIMessageBeanUpLoadMessage::class.java).post(upload)
    }

    /** An uploaded picture; beans this fragment did not post are ignored. */
    private fun onPictureSent(upload: TUIMessageBeanUpLoadMessage?) {
        if (upload == null || !pendingPictures.removeAll { it === upload }) return
        upload.messageBeans.forEach { chatPresenter?.sendMessage(it, null) }
    }

    /** The answer to a check; beans this fragment did not post (another chat's) are ignored. */
    private fun onSendChecked(bean: ChatMessageInfoBean?) {
        if (bean == null || !pendingMessages.removeAll { it === bean }) return
        val text = bean.sendMessage
        if (!bean.isSuccess) {
            if (!text.isNullOrEmpty()) ToastUtil.toastShortMessage(text)
            return
        }
        if (text.isNullOrEmpty()) return
        chatPresenter?.sendTextMessage(text, object : V2TIMValueCallback<TUIMessageBean> {
            override fun onSuccess(t: TUIMessageBean?) {
            }

            override fun onError(code: Int, desc: String?) {
                ToastUtil.toastShortMessage(desc ?: "send failed ($code)")
            }
        })
    }

    companion object {
        /** Asks MainActivity to check a message with the server. */
        const val SEND_MESSAGE_EVENT = "chatMeeageInfo_liveEnt_message"

        /** MainActivity's answer: the same bean, with success and the text to send (or the error). */
        const val SEND_MESSAGE_RESULT_EVENT = "chatmeeageinfo_liveent_message_result"
    }
}
