package com.selverel.hbld.widge.chat.weige

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.selverel.hbld.R
import com.selverel.hbld.data.response.HaAssisatntMessageMessageItem
import com.selverel.hbld.data.response.HaAssistantMessage
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomMessageBean

/**
 * The chat screen's message list, oldest at the top: the sender's name over a bubble, on the
 * right for the user's own messages. Custom messages of no registered kind show no_support_msg.
 * A tap on a play-order assistant message asks MainActivity to enter that order's room.
 */
class MessageQtyRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    private val messageAdapter = MessageAdapter()

    init {
        layoutManager = LinearLayoutManager(context).apply { stackFromEnd = true }
        adapter = messageAdapter
    }

    /** Shows these messages (oldest first) and scrolls to the newest. */
    fun setMessages(messages: List<TUIMessageBean>) {
        messageAdapter.messages = messages
        messageAdapter.notifyDataSetChanged()
        if (messages.isNotEmpty()) scrollToPosition(messages.size - 1)
    }

    private class MessageHolder(val row: LinearLayout, val name: TextView, val bubble: TextView) :
        ViewHolder(row)

    private inner class MessageAdapter : Adapter<MessageHolder>() {
        var messages: List<TUIMessageBean> = emptyList()

        override fun getItemCount(): Int = messages.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageHolder {
            val row = LinearLayout(parent.context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                setPadding(dp(12), dp(6), dp(12), dp(6))
            }
            val name = TextView(parent.context).apply {
                textSize = 12f
                setTextColor(ContextCompat.getColor(context, R.color.color_ff969ba5))
            }
            val bubble = TextView(parent.context).apply {
                textSize = 15f
                maxWidth = (parent.resources.displayMetrics.widthPixels * 0.7f).toInt()
                setPadding(dp(12), dp(8), dp(12), dp(8))
            }
            row.addView(name, LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
            row.addView(bubble, LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                topMargin = dp(2)
            })
            return MessageHolder(row, name, bubble)
        }

        override fun onBindViewHolder(holder: MessageHolder, position: Int) {
            val message = messages[position]
            val self = message.isSelf
            holder.row.gravity = if (self) Gravity.END else Gravity.START
            val v2 = message.v2TIMMessage
            holder.name.text = v2?.nickName?.takeIf { it.isNotEmpty() } ?: message.sender.orEmpty()
            holder.bubble.text = if (message.javaClass == CustomMessageBean::class.java) {
                context.getString(R.string.no_support_msg)
            } else {
                message.onGetDisplayString().orEmpty()
            }
            val colors = if (self) R.color.color_4D82FE to R.color.white else R.color.white to R.color.color_333333
            holder.bubble.background = GradientDrawable().apply {
                cornerRadius = dp(10).toFloat()
                setColor(ContextCompat.getColor(context, colors.first))
            }
            holder.bubble.setTextColor(ContextCompat.getColor(context, colors.second))
            holder.bubble.setOnClickListener(if (message is HaAssistantMessage && message.getassistantMsgType() == "ASSIGNMENT_PLAY_ORDER") OnClickListener {
                LiveEventBus.get("wantto_assignment_play_order_enter_room_constant", HaAssisatntMessageMessageItem::class.java)
                    .post(HaAssisatntMessageMessageItem(message.roomNumber, message.recordId))
            } else null)
        }
    }

    private fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()
}
