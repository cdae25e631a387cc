// Stand-in for MvvmHelper (me.hgj.mvvmhelper.ext: view, click, keyboard, status-bar and dialog helpers), not served here.
package me.hgj.mvvmhelper.ext

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.inVisible() {
    visibility = View.INVISIBLE
}

fun View.visibleOrGone(flag: Boolean) {
    visibility = if (flag) View.VISIBLE else View.GONE
}

private var lastClickTime = 0L

private fun clickAllowed(interval: Long): Boolean {
    val now = System.currentTimeMillis()
    if (lastClickTime != 0L && now - lastClickTime < interval) return false
    lastClickTime = now
    return true
}

/** A click listener that ignores a click coming less than [interval] ms after the last one. */
fun View.clickNoRepeat(interval: Long = 500, action: (view: View) -> Unit) {
    setOnClickListener { if (clickAllowed(interval)) action(it) }
}

fun setOnclickNoRepeat(vararg views: View?, interval: Long = 500, onClick: (View) -> Unit) {
    views.forEach { it?.clickNoRepeat(interval, onClick) }
}

@JvmName("setOnclickNoRepeatOnArray")
fun Array<out View?>.setOnclickNoRepeat(interval: Long = 500, onClick: (View) -> Unit) {
    forEach { it?.clickNoRepeat(interval, onClick) }
}

fun setOnclick(vararg views: View?, onClick: (View) -> Unit) {
    views.forEach { it?.setOnClickListener(onClick) }
}

fun TextView.textString(): String = text.toString()

fun TextView.textStringTrim(): String = text.toString().trim()

@JvmName("textStringTrimOf")
fun textStringTrim(textView: TextView): String = textView.text.toString().trim()

fun TextView.isEmpty(): Boolean = text.toString().trim().isEmpty()

fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(windowToken, 0)
    clearFocus()
}

fun Activity.hideOffKeyboard() {
    (currentFocus ?: window.decorView).hideKeyboard()
}

@JvmName("hideOffKeyboardOf")
fun hideOffKeyboard(activity: Activity) = activity.hideOffKeyboard()

private fun View.statusBarHeight(): Int {
    val id = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (id > 0) resources.getDimensionPixelSize(id) else 0
}

/** Adds the status bar's height to the top padding (and to a fixed height), for immersive screens. */
fun View.statusPadding() {
    val height = statusBarHeight()
    layoutParams?.let { if (it.height > 0) it.height += height }
    setPadding(paddingLeft, paddingTop + height, paddingRight, paddingBottom)
}

/** Adds the status bar's height to the top margin. */
fun View.statusMargin() {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.topMargin += statusBarHeight()
        layoutParams = it
    }
}

/**
 * Lays the screen out under a status bar of [color]; [darkMode] true gives dark status-bar icons,
 * false light ones. [isDarkFont], [isDark] and [dark] are other names the callers use for [darkMode].
 */
fun Activity.immersive(
    color: Int = Color.TRANSPARENT,
    darkMode: Boolean? = null,
    isDarkFont: Boolean? = null,
    isDark: Boolean? = null,
    dark: Boolean? = null
) {
    val darkIcons = darkMode ?: isDarkFont ?: isDark ?: dark
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.statusBarColor = color
    val decor = window.decorView
    var flags = decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    flags = when (darkIcons) {
        true -> flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        false -> flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        null -> flags
    }
    decor.systemUiVisibility = flags
}

/**
 * A message dialog: [positiveButtonText] runs [positiveAction]; a non-empty [negativeButtonText]
 * adds a button that runs [negativeAction]. [ensure] and [ensureNotify] are other names the callers
 * use for the positive button's text and action.
 */
fun Activity.showDialogMessage(
    message: String,
    title: String = "",
    positiveButtonText: String = "确定",
    positiveAction: () -> Unit = {},
    negativeButtonText: String = "",
    negativeAction: () -> Unit = {},
    ensure: String? = null,
    ensureNotify: (() -> Unit)? = null
) {
    if (isFinishing) return
    AlertDialog.Builder(this).apply {
        if (title.isNotEmpty()) setTitle(title)
        setMessage(message)
        setPositiveButton(ensure ?: positiveButtonText) { _, _ -> (ensureNotify ?: positiveAction)() }
        if (negativeButtonText.isNotEmpty()) setNegativeButton(negativeButtonText) { _, _ -> negativeAction() }
    }.show()
}

/** `showDialogMessage(activity, message, ...)`, the same dialog called with the activity first. */
fun showDialogMessage(
    activity: Activity,
    message: String,
    title: String = "",
    positiveButtonText: String = "确定",
    positiveAction: () -> Unit = {},
    negativeButtonText: String = "",
    negativeAction: () -> Unit = {}
) = activity.showDialogMessage(message, title, positiveButtonText, positiveAction, negativeButtonText, negativeAction)
