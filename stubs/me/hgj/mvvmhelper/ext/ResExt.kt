// Stand-in for MvvmHelper (me.hgj.mvvmhelper.ext: resources, toast, sizes, Gson, errors, device), not served here.
package me.hgj.mvvmhelper.ext

import android.os.Build
import android.util.TypedValue
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.google.gson.JsonParseException
import me.hgj.mvvmhelper.base.appContext
import rxhttp.wrapper.exception.ParseException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

fun getStringExt(id: Int): String = appContext.getString(id)

@JvmName("getStringExtOf")
fun Int.getStringExt(): String = appContext.getString(this)

val Int.stringExt: String
    @JvmName("stringExtOf") get() = appContext.getString(this)

fun getColorExt(id: Int): Int = ContextCompat.getColor(appContext, id)

@JvmName("getColorExtOf")
fun Int.getColorExt(): Int = ContextCompat.getColor(appContext, this)

val Int.colorExt: Int
    @JvmName("colorExtOf") get() = ContextCompat.getColor(appContext, this)

fun toast(message: CharSequence?) {
    Toast.makeText(appContext, message ?: "", Toast.LENGTH_SHORT).show()
}

@JvmName("toastOf")
fun CharSequence?.toast() = toast(this)

/** dp to px. */
val Int.dp: Int
    @JvmName("dpOf") get() = dp2px(toFloat())

fun getDp(value: Int): Int = dp2px(value.toFloat())

@JvmName("getDpOf")
fun Int.getDp(): Int = dp2px(toFloat())

fun dp2px(dpValue: Float): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, appContext.resources.displayMetrics).toInt()

private val sharedGson by lazy { Gson() }

fun getGson(): Gson = sharedGson

/** A user-readable message for a failed request. */
fun Throwable.getMsg(): String = when (this) {
    is ParseException -> message ?: "请求失败"
    is UnknownHostException, is ConnectException -> "网络连接失败，请检查网络"
    is SocketTimeoutException -> "网络连接超时"
    is JsonParseException -> "数据解析错误"
    else -> message ?: "请求失败"
}

/** The server's numeric code for a failed request, or -1. */
fun Throwable.getCode(): Int = when (this) {
    is ParseException -> errorCode?.toIntOrNull() ?: -1
    else -> -1
}

fun getPhoneBrand(): String = Build.BRAND ?: ""

fun getPhoneModel(): String = Build.MODEL ?: ""

fun getPhoneVersion(): String = Build.VERSION.RELEASE ?: ""
