// Stand-in for VerificationCodeView (com.bill.verificationcode), not served here: a code entry (one EditText
// inside, digits only) that reports each change and the completed code of CODE_LENGTH characters.
package com.bill.verificationcode

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout

open class VerificationCodeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    android.widget.LinearLayout(context, attrs) {

    interface OnCodeFinishListener {
        /** The entry got focus; [mEditTextPostion] is the position of the next character. */
        fun onFourceEditTextListener(mEditText: EditText?, mEditTextPostion: Int)
        fun onClickEmptyAreaListener(mLinearLayout: LinearLayout?)
        fun onTextChange(view: View?, content: String?)
        fun onComplete(view: View?, content: String?)
    }

    private var listener: OnCodeFinishListener? = null
    private val editText = EditText(context)

    init {
        editText.inputType = InputType.TYPE_CLASS_NUMBER
        editText.filters = arrayOf(InputFilter.LengthFilter(CODE_LENGTH))
        addView(editText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val content = s?.toString().orEmpty()
                listener?.onTextChange(this@VerificationCodeView, content)
                if (content.length == CODE_LENGTH) listener?.onComplete(this@VerificationCodeView, content)
            }
        })
        editText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) listener?.onFourceEditTextListener(editText, editText.length())
        }
        setOnClickListener {
            listener?.onClickEmptyAreaListener(this)
            editText.requestFocus()
        }
    }

    fun setOnCodeFinishListener(listener: OnCodeFinishListener?) {
        this.listener = listener
    }

    companion object {
        /** How many characters make a code. */
        const val CODE_LENGTH = 4
    }
}
