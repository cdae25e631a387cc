/*
 * Builds the conversation list entirely in code: a RecyclerView and a centred empty hint, with
 * rows assembled in the adapter. A ConversationQtyPresenter exists only between onViewCreated and
 * onDestroyView, and each list it reports goes through showConversations into the adapter.
 * onResume asks it to load again. Row clicks call openChat, which picks the chat activity from the
 * conversation's type.
 */
package com.selverel.hbld.widge.chat.fragment

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.selverel.hbld.R
import com.selverel.hbld.widge.chat.TUIQtyC2CChatActivity
import com.selverel.hbld.widge.chat.TUIQtyGroupChatActivity
import com.selverel.hbld.widge.chat.persenter.ConversationQtyPresenter
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomMessageBean
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The logged-in user's IM conversations, most recent first, each with its avatar, name, last
 * message, time and unread count. A click opens the chat: TUIQtyC2CChatActivity for a user,
 * TUIQtyGroupChatActivity for a group (extras chatType, chatId, chatName). The list follows IM
 * changes while the view exists, and is reloaded on resume (unread counts after reading a chat).
 */
class TUIQtyConversationFragment : Fragment() {

    /**
     * The presenter and both view fields are nulled in onDestroyView, so the fragment holds no
     * views or listener once its view is gone.
     */
    private var presenter: ConversationQtyPresenter? = null
    private var listView: RecyclerView? = null
    private var emptyView: TextView? = null
    /**
     * The adapter belongs to the fragment, not the view, so a recreated RecyclerView reattaches it
     * with the last list still in it.
     */
    private val conversationAdapter = ConversationAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val root = FrameLayout(context)
        listView = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = conversationAdapter
        }
        root.addView(listView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // The empty hint starts hidden; showConversations shows it for a null or empty list.
        emptyView = TextView(context).apply {
            text = "暂无消息"
            textSize = 14f
            setTextColor(ContextCompat.getColor(context, R.color.color_ff969ba5))
            visibility = View.GONE
        }
        root.addView(emptyView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list listener is attached before initListener is called.
        presenter = ConversationQtyPresenter().apply {
            setConversationListListener { conversations -> showConversations(conversations) }
            initListener()
        }
    }

    override fun onResume() {
        super.onResume()
        presenter?.loadConversation()
    }

    override fun onDestroyView() {
        // The listener is detached before destroy, so no list reaches showConversations while the
        // presenter is being torn down.
        presenter?.setConversationListListener(null)
        presenter?.destroy()
        presenter = null
        listView = null
        emptyView = null
        super.onDestroyView()
    }

    private fun showConversations(conversations: List<V2TIMConversation>?) {
        // Null becomes an empty list, and the whole list is replaced and redrawn with no diffing.
        conversationAdapter.conversations = conversations.orEmpty()
        conversationAdapter.notifyDataSetChanged()
        emptyView?.visibility = if (conversations.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    private fun openChat(conversation: V2TIMConversation) {
        val context = context ?: return
        // Any type other than V2TIM_GROUP is treated as one-to-one and uses userID. An empty id
        // opens nothing.
        val group = conversation.type == V2TIMConversation.V2TIM_GROUP
        val chatId = if (group) conversation.groupID else conversation.userID
        if (chatId.isNullOrEmpty()) return
        val activity = if (group) TUIQtyGroupChatActivity::class.java else TUIQtyC2CChatActivity::class.java
        val intent = Intent(context, activity)
            .putExtra("chatType", if (group) V2TIMConversation.V2TIM_GROUP else V2TIMConversation.V2TIM_C2C)
            .putExtra("chatId", chatId)
            .putExtra("chatName", conversation.showName ?: chatId)
        startActivity(intent)
    }

    private class ConversationHolder(
        row: View,
        val avatar: ImageView,
        val name: TextView,
        val time: TextView,
        val lastMessage: TextView,
        val unread: TextView,
    ) : RecyclerView.ViewHolder(row)

    /**
     * The adapter is inner so it can reach openChat, getString and dp on the fragment.
     */
    private inner class ConversationAdapter : RecyclerView.Adapter<ConversationHolder>() {
        var conversations: List<V2TIMConversation> = emptyList()

        override fun getItemCount(): Int = conversations.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConversationHolder {
            val context = parent.context
            // Each row is an avatar of 48dp, then a weighted column holding a name/time line over
            // a last-message/unread line.
            val row = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setPadding(dp(16), dp(12), dp(16), dp(12))
            }
            val avatar = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
            row.addView(avatar, LinearLayout.LayoutParams(dp(48), dp(48)))

            val texts = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
            // A width of 0 with weight 1 gives the text column whatever the avatar leaves. The
            // name and the last message are laid out the same way, so the time and the badge keep
            // their size and long text is cut with an ellipsis.
            row.addView(texts, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f).apply {
                marginStart = dp(12)
            })
            val top = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
            }
            texts.addView(top)
            val name = singleLine(context, 16f, R.color.color_333333)
            top.addView(name, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            val time = singleLine(context, 12f, R.color.color_ff969ba5)
            top.addView(time)
            val bottom = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
            }
            texts.addView(bottom, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                topMargin = dp(4)
            })
            val lastMessage = singleLine(context, 13f, R.color.color_ff969ba5)
            bottom.addView(lastMessage, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            val unread = TextView(context).apply {
                textSize = 11f
                gravity = Gravity.CENTER
                minWidth = dp(18)
                setPadding(dp(5), 0, dp(5), 0)
                setTextColor(ContextCompat.getColor(context, R.color.white))
                // A radius of 9dp on an 18dp-high badge makes a pill with fully round ends.
                background = GradientDrawable().apply {
                    cornerRadius = dp(9).toFloat()
                    setColor(ContextCompat.getColor(context, R.color.color_ffff638c))
                }
            }
            bottom.addView(unread, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(18)))
            return ConversationHolder(row, avatar, name, time, lastMessage, unread)
        }

        override fun onBindViewHolder(holder: ConversationHolder, position: Int) {
            val conversation = conversations[position]
            // With no showName, the row shows the userID, then the groupID.
            holder.name.text = conversation.showName
                ?: conversation.userID ?: conversation.groupID
            Glide.with(holder.avatar)
                .load(conversation.faceUrl)
                .circleCrop()
                .into(holder.avatar)
            val last = conversation.lastMessage
            holder.lastMessage.text = last?.let {
                val bean = ChatPresenter.toMessageBean(it)
                // Only an exact CustomMessageBean shows no_support_msg, because the check compares
                // classes exactly. Its subclasses keep their own display string.
                if (bean.javaClass == CustomMessageBean::class.java) {
                    getString(R.string.no_support_msg)
                } else bean.onGetDisplayString().orEmpty()
            }.orEmpty()
            // IM timestamps are in seconds and formatTime expects milliseconds, so 1000 s becomes
            // 1,000,000 ms.
            holder.time.text = last?.let { formatTime(it.timestamp * 1000) }.orEmpty()
            val unread = conversation.unreadCount
            holder.unread.visibility = if (unread > 0) View.VISIBLE else View.GONE
            // The count is capped for display: 5 shows "5" and 150 shows "99+". At 0 the badge is
            // hidden.
            holder.unread.text = if (unread > 99) "99+" else unread.toString()
            // The click listener is set again on every bind, so a recycled row opens the
            // conversation it now shows.
            holder.itemView.setOnClickListener { openChat(conversation) }
        }
    }

    private fun singleLine(context: android.content.Context, size: Float, color: Int): TextView =
        TextView(context).apply {
            textSize = size
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            setTextColor(ContextCompat.getColor(context, color))
        }

    /** HH:mm for today, MM-dd for this year, yyyy-MM-dd before. */
    private fun formatTime(millis: Long): String {
        val now = Calendar.getInstance()
        val then = Calendar.getInstance().apply { timeInMillis = millis }
        val pattern = when {
            // The year is compared first because DAY_OF_YEAR alone also matches the same day of
            // another year. Day 45 of last year gives yyyy-MM-dd, not HH:mm.
            now.get(Calendar.YEAR) != then.get(Calendar.YEAR) -> "yyyy-MM-dd"
            now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR) -> "HH:mm"
            else -> "MM-dd"
        }
        // A new formatter in the device's default locale is built on each call.
        return SimpleDateFormat(pattern, Locale.getDefault()).format(then.time)
    }

    /**
     * Converts dp to pixels with the display density and truncates the result, so 16dp at density
     * 2.75 gives 44 px.
     */
    private fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()
}
