package com.selverel.hbld.widge.chat.weige

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.selverel.hbld.R
import com.selverel.hbld.databinding.TuichatChatQtyLayoutQtyBinding

/**
 * The chat screen's container: title bar, message list over the input bar
 * (tuichat_chat_qty_layout_qty).
 */
class ChatQtyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    val mViewBinding: TuichatChatQtyLayoutQtyBinding =
        TuichatChatQtyLayoutQtyBinding.inflate(LayoutInflater.from(context), this, true)

    val messageLayout: MessageQtyRecyclerView get() = mViewBinding.chatMessageLayout

    val inputLayout: InputQtyView get() = mViewBinding.chatInputLayout

    private val titleView: TextView
    private val backView: ImageView

    init {
        orientation = VERTICAL
        val titleBar = mViewBinding.chatTitleBar
        val size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48f, resources.displayMetrics).toInt()
        backView = ImageView(context).apply {
            setImageResource(R.drawable.ic_back)
            scaleType = ImageView.ScaleType.CENTER
            contentDescription = "back"
        }
        titleBar.addView(backView, LayoutParams(size, size))
        titleView = TextView(context).apply {
            textSize = 17f
            gravity = Gravity.CENTER
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            setTextColor(ContextCompat.getColor(context, R.color.color_333333))
        }
        titleBar.addView(titleView, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        // Keeps the title centred against the back button.
        titleBar.addView(View(context), LayoutParams(size, size))
    }

    fun setTitle(title: CharSequence?) {
        titleView.text = title
    }

    /** Called when the title bar's back button is clicked. */
    fun setOnBackClickListener(listener: OnClickListener?) {
        backView.setOnClickListener(listener)
    }
}
