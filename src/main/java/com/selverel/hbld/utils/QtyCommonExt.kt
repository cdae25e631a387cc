/*
 * Gathers app-wide helpers as top-level functions: clipboard access, null-tolerant string checks,
 * login state kept in mmkv, request signing, rich text building, Glide image loading, local music
 * scanning and debounced list clicks. Login state comes in through isNeedNotice (login flag, token
 * and IM keys) and saveLoginInfo (profile fields and identity). It is read back by getUserUID,
 * isLogined, isSuperManager and the guild-hall checks, and clearLoginInfo wipes it, leaves the
 * public IM group and logs out of IM and customer service. A request signature is built by
 * getSignMapList, then commaListSeparationAnd, then dataEncryption256. Many helpers exist both as
 * a Kotlin extension and as a plain function with its own JVM name, so Java code can call either
 * form.
 */
@file:JvmName("QtyCommonExt")

package com.selverel.hbld.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.graphics.drawable.NinePatchDrawable
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.MediaStore
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.documentfile.provider.DocumentFile
import com.blankj.utilcode.util.EncryptUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.drake.spannable.addSpan
import com.drake.spannable.setSpan
import com.drake.spannable.span.ColorSpan
import com.drake.spannable.span.GlideImageSpan
import com.google.gson.Gson
import com.hjq.gson.factory.GsonFactory
import com.hjq.toast.ToastUtils
import com.selverel.hbld.R
import com.selverel.hbld.app.api.glide.GlideApp
import com.selverel.hbld.app.enmutype.MimeType
import com.selverel.hbld.app.ext.LiveDataEvent
import com.selverel.hbld.app.ext.mmkv
import com.selverel.hbld.app.util.CanChangeConstantUtils
import com.selverel.hbld.app.util.QLog
import com.selverel.hbld.data.response.FleetRoomInfoPageResponse
import com.selverel.hbld.data.response.MessageContentBean
import com.selverel.hbld.data.response.MusicResponse
import com.selverel.hbld.data.response.UserInfo
import com.selverel.hbld.data.response.UserInfoBean
import com.sobot.chat.ZCSobotApi
import com.socks.library.KLog
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import me.hgj.mvvmhelper.base.appContext
import me.hgj.mvvmhelper.ext.dp
import me.hgj.mvvmhelper.ext.dp2px
import me.hgj.mvvmhelper.ext.getColorExt
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.textString
import me.hgj.mvvmhelper.ext.toast
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 公共方法集合
 */
private val gsonDelegate: Lazy<Gson> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { GsonFactory.getSingletonGson() }

/**
 * Built once by GsonFactory on first access, under a synchronized lazy, and then shared by every
 * caller, including toJson and saveLoginInfo.
 */
val gson: Gson get() = gsonDelegate.value

/** Read as getGson() by callers; the JVM name keeps it apart from the property getter. */
@JvmName("gsonInstance")
fun getGson(): Gson = gson

/**
 * 复制文本
 */
fun String?.copy(mContext: Context?, tip: String? = null) {
    // A null or empty string or a missing context leaves the clipboard untouched and shows no tip.
    if (isNullOrEmpty() || mContext == null) return
    try {
        // The application context is used so the clipboard service is not tied to an Activity that
        // may be finishing.
        val systemService: ClipboardManager? =
            mContext.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val mClipData = ClipData.newPlainText("qty", this)
        // 将ClipData内容放到系统剪贴板里。
        systemService?.setPrimaryClip(mClipData)
        // The tip is shown only after the clip is set; any exception before this point skips the
        // toast and is only printed.
        tip.toast()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * The extension above and this function would compile to the same JVM signature, copy(String,
 * Context, String), so the JvmName keeps them from clashing; the other "Of"/"Ext" pairs in this
 * file follow the same pattern.
 */
@JvmName("copyOf")
fun copy(text: String?, mContext: Context?, tip: String? = null) = text.copy(mContext, tip)

/**
 * 获取剪切板的数据
 */
fun getPrimarySystemServiceClip(mContext: Context?): String {
    // Returns the text of the first clip item and then empties the clipboard, so a given clip is
    // handed out only once.
    try {
        // apply is inline, so the return inside it leaves the whole function with the clip text.
        mContext?.apply {
            val systemService: ClipboardManager? =
                getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            val mClipData = systemService?.primaryClip
            // 判断剪切板是否有内容
            if (mClipData != null && mClipData.itemCount > 0) {
                //获取要显示的数据
                val mImage: CharSequence? = mClipData.getItemAt(0).text
                //判断是否有文本，读取后清空剪切板
                if (mImage != null) {
                    // An empty plain-text clip replaces the one just read; the next call then
                    // returns "".
                    systemService?.setPrimaryClip(ClipData.newPlainText(null, ""))
                    return mImage.toString()
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    // Reached when the context is null, the clipboard has no items, the first item has no text, or
    // an exception was thrown.
    return ""
}

/**
 * True for both null and "", which lets callers skip a separate null check.
 */
fun String?.isEmptyNull(): Boolean = TextUtils.isEmpty(this)

@JvmName("isEmptyNullOf")
fun isEmptyNull(str: String?): Boolean = str.isEmptyNull()

fun String?.isEmptyNotNull(): String = this ?: ""

@JvmName("isEmptyNotNullOf")
fun isEmptyNotNull(str: String?): String = str.isEmptyNotNull()

/**
 * Strips every ".00" occurrence and maps null to "", so ids stored as "12.00" compare equal to
 * "12".
 */
fun String?.isReplaceOnlyNumber(): String = this?.replace(".00","") ?: ""

@JvmName("isReplaceOnlyNumberOf")
fun isReplaceOnlyNumber(str: String?): String = str.isReplaceOnlyNumber()

/** 为空时返回默认值 */
fun String?.isEmptyNotNullDef(defStr: String): String {
    // The check covers null, so the !! below only runs on a non-empty string.
    if (isEmptyNull()) return defStr
    return this!!
}

@JvmName("isEmptyNotNullDefOf")
fun isEmptyNotNullDef(str: String?, defStr: String): String = str.isEmptyNotNullDef(defStr)

/**
 * 给View设置控件的高
 */
fun View?.setLayoutParamsHeight(height: Int?) {
    // A null view or a null height is a no-op. If the view has no layout params yet, the resulting
    // exception is caught and printed, and the height is not set.
    try {
        this?.run {
            height?.apply {
                val linearParams = layoutParams //取控件当前的布局参数
                linearParams.height = this// 控件的高强制设成this
                // Reassigning layoutParams is what makes the view request a new layout; changing
                // the height field alone would not.
                layoutParams = linearParams //使设置好的布局参数应用到控件
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * 设置View布局
 * layoutId 为 -1 时直接返回 ViewGroup 本身
 */
fun ViewGroup.inflate(layoutId: Int, attachToRoot: Boolean = true): View {
    // -1 returns the ViewGroup itself without inflating anything. With attachToRoot true,
    // LayoutInflater also returns the root rather than the new child.
    if (layoutId == -1) return this
    return LayoutInflater.from(this.context).inflate(layoutId, this, attachToRoot)
}

/**
 * Reads the system display density once and caches it for the process.
 */
private val dpDelegate: Lazy<Float> = lazy {
    val displayMetrics = Resources.getSystem().displayMetrics
    displayMetrics?.density ?: 0f
}
/**
 * The value comes from the cached density alone.
 */
val <T> T.dp: Float
    get() = dpDelegate.value

/**
 * Same density as above, truncated to Int; a density of 2.75 gives 2.
 */
private val dpiDelegate: Lazy<Int> = lazy {
    val displayMetrics = Resources.getSystem().displayMetrics
    displayMetrics?.density?.toInt() ?: 0
}
/**
 * The value comes from the cached density alone.
 */
val <T> T.dpi: Int
    get() = dpiDelegate.value

/**
 * 说明:Toast 显示中间
 */
fun String?.toastShowMiddle() {
    // Both toast helpers pass the string unchanged to ToastUtils.show.
    ToastUtils.show(this)
}

@JvmName("toastShowMiddleOf")
fun toastShowMiddle(str: String?) = str.toastShowMiddle()

fun String?.toastShowBootom() {
    ToastUtils.show(this)
}

@JvmName("toastShowBootomOf")
fun toastShowBootom(str: String?) = str.toastShowBootom()

/** 是否登录 */
fun isLogined(): Boolean = mmkv.getBoolean("app_islogin_constant", false)

/** 登录请求接口 保持登录信息 */
fun saveLoginInfo(mUserInfo: UserInfoBean?) {
    // A null user keeps whatever profile data is already stored.
    if (mUserInfo == null) return
    mUserInfo.apply {
        try {
            // The whole bean is stored as JSON; if serialising fails, the error is printed and the
            // single fields below are still written.
            mmkv.putString("userdata_constant", gson.toJson(this))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        mmkv.putString("user_id_user_name", nickname)
        mmkv.putString("user_avatar", avatar)
        mmkv.putString("user_id_uid", userId.toString())
        // Both ids pass through isReplaceOnlyNumber, so a server value such as "12.00" is stored
        // as "12"; getCurrentGuildHallFamilId reads this key.
        mmkv.putString("beautifulId_id", beautifulId.isReplaceOnlyNumber())
        mmkv.putString("GuildHallId", familyId.isReplaceOnlyNumber())
        // An empty identity keeps the previously stored one, because saveSuperManager ignores
        // empty input.
        saveSuperManager(bizIdentity)

    }
}

@JvmName("saveLoginInfoExt")
fun UserInfoBean?.saveLoginInfo() = saveLoginInfo(this)

/** 登录请求接口 保持登录信息 */
fun isNeedNotice(mUserInfo: UserInfo?) {
    // Stores the login flag, the access token and two key/value pairs for ZEGO and Tencent IM; a
    // null user or a null nested token writes null values under these keys.
    mmkv.putBoolean("app_islogin_constant", true)
    mmkv.putString("app_access_token", mUserInfo?.token)
    mmkv.putString("zegoKey_constant", mUserInfo?.zegoFlowToken?.key)
    mmkv.putString("zegovalue_constant", mUserInfo?.zegoFlowToken?.value)
    mmkv.putString("tencent_im_Key_constant", mUserInfo?.tencentImSign?.key)
    mmkv.putString("tencent_im_value_constant", mUserInfo?.tencentImSign?.value)
    // Posts true on the login event after all keys are written, so observers can read them when
    // they react.
    LiveDataEvent.loginEvent.value = true
}

/** 超管 */
fun isSuperManager(): Int {
    // Maps the identity stored by saveSuperManager to a code: PLATFORM_PATROL is 1, GUEST is 2,
    // ORDINARY_USER is 3, and empty or any other value is 0.
    val superManager =
        mmkv.getString("superManager", "")
    return when {
        superManager.isEmptyNull() -> {
            0
        }
        superManager == "PLATFORM_PATROL" -> { //平台巡管
            1
        }
        superManager == "GUEST" -> { //游客
            2
        }
        superManager == "ORDINARY_USER" -> { //普通用户
            3
        }
        else -> {
            0
        }
    }
}

/**
 * A null or empty identity is ignored, so an earlier value stays in place.
 */
fun saveSuperManager(bizIdentity: String?) {
    if (TextUtils.isEmpty(bizIdentity)) return
    mmkv.putString("superManager", bizIdentity)
}

/** 清除登录保存的第一阶段信息 */
fun clearLoginInfo() {
    // Clears the in-memory state first, then tells observers the user is logged out, then removes
    // the stored session keys.
    CanChangeConstantUtils.isDestory()
    LiveDataEvent.loginEvent.value = false
    mmkv.remove("app_access_token")
    mmkv.remove("app_islogin_constant")
    mmkv.remove("user_id_uid")
    mmkv.remove("user_id_user_name")
    mmkv.remove("beautifulId_id")
    mmkv.remove("user_avatar")
    mmkv.remove("GuildHallId")
    mmkv.remove("superManager")
    // 退出公聊频道
    quitImGroup("publicMessageRoom", false)
    // 登出IM
    V2TIMManager.getInstance().logout(object : V2TIMCallback {

        override fun onSuccess() {}

        override fun onError(code: Int, desc: String?) {
        }
    })
    
    // 退出客服
    ZCSobotApi.outCurrentUserZCLibInfo(appContext, R.string.qty_exit_login.getStringExt())
    QLog.i("退出登录")
}

/** 获取用户UID */
fun getUserUID(): String {
    // Returns "" when no uid is stored, which haveUserId and getBelongCurrenByUserId treat as not
    // logged in.
    return mmkv.getString("user_id_uid", "").isEmptyNotNull()
}

@get:JvmName("userUIDValue")
val userUID: String get() = getUserUID()

/** 获取是否加入了公会大厅 */
fun getJoinGuildHall(): Boolean {
    // The stored id is parsed as a number; only a value above zero counts as joined, and a
    // non-numeric value makes BigDecimal throw, which yields false.
    try {
        val currentGuildHallFamilId = getCurrentGuildHallFamilId()
        return BigDecimal(currentGuildHallFamilId) > BigDecimal.ZERO
    } catch (e: Exception) {
    }
    return false
}

@get:JvmName("joinGuildHallValue")
val joinGuildHall: Boolean get() = getJoinGuildHall()

/** 获取当前加入的公会Id */
fun getCurrentGuildHallFamilId(): String {
    // The default "0" and the ".00" stripping mean an absent key and a stored "0.00" both end up
    // as "0".
    val replaceOnlyNumber = mmkv.getString("GuildHallId", "0").isReplaceOnlyNumber()
    return if (replaceOnlyNumber.isEmptyNull()) "0" else replaceOnlyNumber
}

/** 当前加入的公会 */
fun getBelongCurrenJoinGuildHall(familyId: String?): Boolean {
    // Compares the given id as a string with the stored, ".00"-stripped id, so the caller must
    // pass the same form: "12.00" does not match a stored "12".
    if (familyId.isEmptyNull()) return false
    if (!getJoinGuildHall()) return false
    if (getCurrentGuildHallFamilId() == familyId) return true
    return false
}

/** 数组 拼接加密 */
fun getSignMapList(keyValues: Map<String, String>?): List<String> {
    // Builds "key=value" pieces in the map's iteration order and skips entries whose value is null
    // or empty; the order directly shapes the signature built from these pieces.
    val mList = mutableListOf<String>()
    keyValues?.apply {
        if (isNotEmpty()) {
            for (entry in entries) {
                val key = entry.key
                val value = entry.value
                if (value.isEmptyNull()) continue
                mList.add("${key}=$value")
            }
        }
    }
    return mList
}

/** 逗号拼接 数组 */
fun commaListSeparation(mList: List<String>?): String {
    // Joins with commas: an empty or null list gives "", one item gives that item, and
    // ["a","b","c"] gives "a,b,c".
    if (mList.isNullOrEmpty()) return ""
    if (mList.size == 1) {
        return if (mList[0] == null) "" else mList[0] ?: ""
    }
    val builder = StringBuilder()
    var isSetD = false
    mList.forEach { item ->
        if (isSetD) builder.append(",") else isSetD = true
        builder.append(item)
    }
    return builder.toString()
}

@JvmName("commaListSeparationExt")
fun List<String>?.commaListSeparation(): String = commaListSeparation(this)

/** & 拼接 数组 */
fun commaListSeparationAnd(mList: List<String>?): String {
    // Same join as commaListSeparation but with "&", so ["a=1","c=3"] becomes "a=1&c=3".
    if (mList.isNullOrEmpty()) return ""
    if (mList.size == 1) {
        return if (mList[0] == null) "" else mList[0] ?: ""
    }
    val builder = StringBuilder()
    var isSetD = false
    mList.forEach { item ->
        if (isSetD) builder.append("&") else isSetD = true
        builder.append(item)
    }
    return builder.toString()
}

/** 数据加密处理 */
fun dataEncryption256(maEncryption: String?): String {
    // Empty input gives "" without hashing; otherwise the HMAC-SHA256 hex digest under the fixed
    // key is returned in lower case.
    if (maEncryption.isEmptyNull()) return ""
    return EncryptUtils.encryptHmacSHA256ToString(maEncryption, "SIGN_KEY_PLACEHOLDER")
        .lowercase(Locale.ROOT)
}

/** 数据加密 Map */
fun dataEncryption256ByMap(keyValues: Map<String, String>?): String {
    // Example: {a=1, b="", c=3} gives pieces a=1 and c=3, joined to "a=1&c=3", which is then
    // hashed; callers must insert keys in the order the server expects.
    return dataEncryption256(commaListSeparationAnd(getSignMapList(keyValues)))
}

/** Null values count as empty and are left out of the signature, as empty ones are. */
@JvmName("dataEncryption256ByMapExt")
fun Map<String, String?>?.dataEncryption256ByMap(): String =
    dataEncryption256ByMap(this?.mapValues { it.value ?: "" })

/** 格式化时间 */
fun String?.toFormatChangeStr(
    format: String = "yyyy-MM-dd HH:mm:ss",
    changeFormat: String = "yyyy-MM-dd"
): String {
    // A blank string and a string that does not match format both give ""; parse failures from
    // toDateMills are caught here.
    if (isNullOrBlank()) return ""
    return try {
        // Parses with format into milliseconds in the default locale and time zone, then formats
        // the result with changeFormat.
        toDateMills(format).toDateString(changeFormat)
    } catch (e: Exception) {
        ""
    }
}

/** 将光标移动EditText中输入内容的末尾 */
fun EditText?.setSelectionEnd() {
    // Puts the cursor after the last character; a null EditText is a no-op.
    this?.setSelection(textString().length)
}

/**
 * True only when the string parses as a number above zero: "15" is true, while "0", "-3", "abc"
 * and "" are false.
 */
fun String?.haveUserId(): Boolean {
    if (isEmptyNull()) return false
    try {
        val curr = BigDecimal(this)
        return (curr > BigDecimal.ZERO)
    } catch (e: Exception) {
    }
    return false
}

@JvmName("haveUserIdOf")
fun haveUserId(str: String?): Boolean = str.haveUserId()

/** 当前登录用户 */
fun getBelongCurrenByUserId(userId: String?): Boolean {
    // An empty id, an empty stored uid or any non-numeric value makes BigDecimal throw or fail the
    // check, and the result is false.
    if (userId.isEmptyNull()) return false
    try {
        // BigDecimal.equals takes the scale into account, so "12" and "12.0" do not match, while
        // "012" and "12" do.
        if (BigDecimal(userId) == BigDecimal(getUserUID())) return true
    } catch (e: Exception) {
    }
    return false
}

@JvmName("getBelongCurrenByUserIdExt")
fun String?.getBelongCurrenByUserId(): Boolean = getBelongCurrenByUserId(this)

/**
 * Both ids must be non-empty; they are compared after stripping ".00", so "12.00" and "12" are
 * equal.
 */
fun getPanduanshifouxiangdeng(userId: String?, userIdTwo: String?): Boolean {
    if (userId.isEmptyNull()) return false
    if (userIdTwo.isEmptyNull()) return false
    return userId.isReplaceOnlyNumber() == userIdTwo.isReplaceOnlyNumber()
}

@JvmName("getPanduanshifouxiangdengExt")
fun String?.getPanduanshifouxiangdeng(userIdTwo: String?): Boolean = getPanduanshifouxiangdeng(this, userIdTwo)

/**
 * Maps a room role to a code: empty is -1, ADMIN is 1, ROOM_OWNER is 2, SECOND_ROOM_OWNER is 3,
 * and USER or any other value is 0; cdJumpCd relies on 2 and 3.
 */
fun String?.getsIdentityPerson(): Int {
    if (isEmptyNull()) return -1 // 游客
// "ADMIN", "ROOM_OWNER", "SECOND_ROOM_OWNER", "USER"
    return when {
        this == "ADMIN" -> {
            1
        }
        this == "ROOM_OWNER" -> {
            2
        }
        this == "SECOND_ROOM_OWNER" -> {
            3
        }
        this == "USER" -> {
            0
        }
        else -> {
            0
        }
    }
}

@JvmName("getsIdentityPersonOf")
fun getsIdentityPerson(str: String?): Int = str.getsIdentityPerson()

/** 处理公屏消息 */
fun handlerMessageByPublicScarn(
    mMessageList: List<MessageContentBean>?,
    mTextView: TextView?
): SpannableStringBuilder? {
    // A null or empty list gives null. Otherwise a builder is returned, which is empty if no item
    // produced text.
    if (mMessageList.isNullOrEmpty()) return null
    val mSpannableStringBuilder = SpannableStringBuilder()
    mMessageList.forEach { item ->
        if (item.type.isEmptyNull()) return@forEach
        when (item.type) {
            "TEXT" -> {
                if (!item.content.isEmptyNull()) {
                    // The text gets its own color, or white when the color is empty; a color that
                    // ColorSpan cannot parse also falls back to white.
                    mSpannableStringBuilder.addSpan(item.content!!, if (item.color.isEmptyNull()) {
                        ColorSpan("#FFFFFF")
                    } else {
                        try {
                            ColorSpan(item.color!!)
                        } catch (e: Exception) {
                            ColorSpan("#FFFFFF")
                        }
                    })
                }
            }
            "IMAGE" -> {
                // Image items are added only when a TextView is given, because GlideImageSpan
                // needs a view to redraw into once the image arrives.
                mTextView?.apply {
                    if (!item.content.isEmptyNull()) {
                        // The image is loaded at 20dp, center-cropped, with a default picture on
                        // error, and drawn at the same size with 4 pixels of margin on each side.
                        val mGlideIvSize = dp2px(20f)
                        // Glide 图片
                        val _Glide: RequestOptions = RequestOptions() //Glide设置加载图片的属性
                            .error(R.mipmap.qty_defalt_icon_image) //加入错误图片
                            .override(mGlideIvSize) //定义目标视图大小
                            .centerCrop() //裁剪中间
                        // A resource string serves as the text the image span covers, so the image
                        // takes that text's place in the builder.
                        mSpannableStringBuilder.addSpan(
                            R.string.qty_phone_number_not_null.getStringExt()
                                .setSpan(
                                    GlideImageSpan(
                                        this,
                                        item.content!!
                                    ).setAlign(GlideImageSpan.Align.CENTER)
                                        .setRequestOption(_Glide)
                                        .setDrawableSize(mGlideIvSize).setMarginHorizontal(4, 4)
                                ))
                    }
                }
            }
            else -> {
            }
        }
    }
    return mSpannableStringBuilder
}

/**
 * 根据文件夹查找该文件夹下的音乐文件信息
 *
 * @param context    上下文
 * @param folderPath 文件夹路径
 * @return 音乐文件信息列表
 */
@SuppressLint("Range")
fun querySongInfoInFolderByFolderPath(context: Context, folderPath: String): List<MusicResponse> {
    // Returns an empty list when the resolver returns no cursor.
    val musicInfoList: MutableList<MusicResponse> = ArrayList()
    // Matches rows whose file path starts with folderPath (LIKE with a trailing %), so files in
    // subfolders match too; rows come newest-added first.
    val cursor = context.contentResolver.query(
        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
        null, MediaStore.Audio.Media.DATA + " LIKE ?", arrayOf("$folderPath%"), MediaStore.Audio.AudioColumns.DATE_ADDED + " DESC"
    ) ?: return musicInfoList
    while (cursor.moveToNext()) {
        val info = MusicResponse()
        // Each row becomes one MusicResponse with path, artist, title and duration in
        // milliseconds; getColumnIndexOrThrow throws if a column is missing.
        info.musicUrl = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA))
        info.musicAuthor = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST))
        info.musicName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE))
        info.maxJindu = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION))
        musicInfoList.add(info)
    }
    cursor.close()
    return musicInfoList
}

/**
 * 获取适配器中点击时的 position
 */
fun getAdapterPostionByHelpHolder(helper: BaseViewHolder): Int {
    // This is RecyclerView's adapter position, which is -1 (NO_POSITION) when the holder is not
    // currently bound.
    return helper.adapterPosition
}

fun getMediaInfoByMediaMetadataRetriever(mContext: Context, uri: Uri?): MusicResponse? {
    // A null uri gives null without creating a retriever.
    uri?.apply {
        val mtmr = MediaMetadataRetriever()
        try {
            // setDataSource throws for unreadable or unsupported files; the error is printed and
            // the function returns null.
            mtmr.setDataSource(mContext.getApplicationContext(), this)
            // 歌手
            val mAuthor = mtmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST)
            // 歌名
            val mMusicName = mtmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE)
            val response = MusicResponse()
            response.musicUri = this
            // Missing artist or title tags come back as null and are stored as "".
            response.musicAuthor = mAuthor.realValue()
            response.musicName = mMusicName.realValue()
            return response
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // The retriever is released on both the success and the failure path.
            mtmr.release()
        }
    }
    return null
}

/**
 * 拿到实际的值
 */
private fun Any?.realValue(): String {
    // Null becomes "", and any other value is turned into a string with toString.
    return (this ?: "").toString()
}

/** 生成 9 图 chunk，拉伸区域取图片中心 */
fun getninePatchChunk(newBitmap: Bitmap): ByteArray? {
    // A fixed chunk in which only bytes 29 to 44 change: four Int values taken from the bitmap
    // size are written into them in turn.
    val chunk = byteArrayOf(
        0x01, 0x02, 0x02, 0x09,
        0x20, 0x00, 0x00, 0x00,
        0x28, 0x00, 0x00, 0x00,
        0x00, 0x00, 0x00, 0x00,
        0x00, 0x00, 0x00, 0x00,
        0x00, 0x00, 0x00, 0x00,
        0x00, 0x00, 0x00, 0x00,
        0x30, 0x00, 0x00, 0x00,
        0x00, 0x00, 0x00, 0x00,
        0x00, 0x00, 0x00, 0x00,
        0x00, 0x00, 0x00, 0x00,
        0x00, 0x00, 0x00, 0x00,
        0x01, 0x00, 0x00, 0x00,
        0x01, 0x00, 0x00, 0x00,
        0x01, 0x00, 0x00, 0x00,
        0x01, 0x00, 0x00, 0x00,
        -0x01, 0x46, -0x58, -0x4d,
        0x01, 0x00, 0x00, 0x00,
        0x01, 0x00, 0x00, 0x00,
        0x01, 0x00, 0x00, 0x00,
        0x01, 0x00, 0x00, 0x00
    )
    // Example for a 100×60 bitmap: width/2 = 50 and 51 go to bytes 29–36, and height/2 = 30 and 31
    // go to bytes 37–44.
    val p1 = ByteUtils.int2Bytes(newBitmap.getWidth() / 2)
    chunk[29] = p1.get(0)
    chunk[30] = p1.get(1)
    chunk[31] = p1.get(2)
    chunk[32] = p1.get(3)
    val p2 = ByteUtils.int2Bytes(newBitmap.getWidth() / 2 + 1)
    chunk[33] = p2.get(0)
    chunk[34] = p2.get(1)
    chunk[35] = p2.get(2)
    chunk[36] = p2.get(3)
    val p3 = ByteUtils.int2Bytes(newBitmap.getHeight() / 2)
    chunk[37] = p3.get(0)
    chunk[38] = p3.get(1)
    chunk[39] = p3.get(2)
    chunk[40] = p3.get(3)
    val p4 = ByteUtils.int2Bytes(newBitmap.getHeight() / 2 + 1)
    chunk[41] = p4.get(0)
    chunk[42] = p4.get(1)
    chunk[43] = p4.get(2)
    chunk[44] = p4.get(3)
    return chunk
}

fun loadDian9TuLoad(
    context: Context?,
    imageView: View,
    imgUrl: String?,
    positiveAction: () -> Unit = {}
) {
    // A null context, or an Activity that is already destroyed, makes the function return before
    // anything is loaded.
    if (context == null) return
    if (context is Activity) {
        if (context.isDestroyed) return
    }
    // The image is loaded as a Bitmap so that a NinePatchDrawable can be built from it with the
    // generated chunk.
    GlideApp.with(context)
        .asBitmap()
        .load(imgUrl)
        .into(object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                try {
                    val resources = context.resources
                    val chunk = getninePatchChunk(resource)
                    val rect = Rect()
                    // The padding rect is 8 on every side and is handed to NinePatchDrawable as
                    // its padding.
                    rect.left = 8.dp
                    rect.top = 8.dp
                    rect.right = 8.dp
                    rect.bottom = 8.dp
                    val ninePatchDrawable = NinePatchDrawable(resources, resource, chunk, rect, null)
                    imageView.background = ninePatchDrawable
                } catch (e: Exception) {
                    // positiveAction runs both when building the background throws and when the
                    // load fails, so callers can set a fallback background.
                    positiveAction()
                }
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                positiveAction()
            }
        })
}

@JvmName("loadDian9TuLoadExt")
fun Context?.loadDian9TuLoad(imageView: View, imgUrl: String?, positiveAction: () -> Unit = {}) =
    loadDian9TuLoad(this, imageView, imgUrl, positiveAction)

/**
 * Returns one color int per input string, at the same index; any string that Color.parseColor
 * rejects becomes white.
 */
fun listToStringArray(list: List<String>): IntArray {
    val array = IntArray(list.size)
    list.forEachIndexed { index, s ->
        try {
            array[index] = Color.parseColor(s)
        } catch (e: Exception) {
            array[index] = R.color.white.getColorExt()
        }
    }
    return array
}

@JvmName("listToStringArrayExt")
fun List<String>.listToStringArray(): IntArray = listToStringArray(this)

//-1 不能动 0 等待 1 可以跳转
/**
 * @param mFleetRoomInfoPageResponse 包房信息
 * @param getsIdentityPerson 身份
 * @param superManger 是否超管
 */
fun cdJumpCd(mFleetRoomInfoPageResponse:FleetRoomInfoPageResponse?, getsIdentityPerson:Int, superManger:Boolean): Int {
    // Returns -1 for a null response. For a GAME room that has started, a member gets 0, and a
    // non-member gets 0 only as room owner (2), second owner (3) or super manager, otherwise -1. A
    // non-GAME room that has started always gives 0. A room that has not started gives -1 to
    // members and 1 to non-members.
    mFleetRoomInfoPageResponse?.apply {
        // The status and membership flags count as true only when they equal 1; any other value
        // counts as false.
        val fleetRoomStatusBoo: Boolean = fleetRoomStatus == 1   //true :开启
        val inFleetRoomBoo: Boolean = inFleetRoom == 1  //true :在这个房间内
        if(fleetRoomType == "GAME"){ //游戏包房
            if (fleetRoomStatusBoo) { //已经开局了这个时候需要看下是不是这个包房里面的成员
                if (inFleetRoomBoo) { //无动作 0
                    return 0
                } else {
                    //区别几个身份和超管身份，房主  超管  次房主 可以 跳转
                    if (getsIdentityPerson == 2|| getsIdentityPerson == 3 || superManger) {
                        return 0
                    } else {
                        return -1
                    }
                }
            } else { //没开局 只有不在这个包房才能入座
                if (inFleetRoomBoo) { //
                    return -1
                } else {
                    return 1 //显示入座
                }
            }
        }else{//普通包房
            if (fleetRoomStatusBoo) { //已经开局了这个时候需要看下是不是这个包房里面的成员
                if (inFleetRoomBoo) { //无动作 0
                    return 0
                } else {
                    return 0
                }
            } else { //没开局 只有不在这个包房才能入座
                if (inFleetRoomBoo) { //
                    return -1
                } else {
                    return 1 //显示入座
                }
            }
        }
    }
    return -1
}

/**
 * A null group id does nothing; with isNeedGropId the id "123" becomes "chatroom123". Success is
 * only logged, and errors are ignored.
 */
fun quitImGroup(groupId: String?,isNeedGropId: Boolean) {
    groupId?.apply {
        //告诉服务器我们要退出了
        V2TIMManager.getInstance().quitGroup(if( isNeedGropId) "chatroom${this}" else this,object : V2TIMCallback {
            //退出成功
            override fun onSuccess() {
                KLog.e("LGS====","退出成功====")
            }

            override fun onError(code: Int, desc: String?) {}
        })
    }
}

fun getIsHaveTexiaoPlay(): Boolean {
    // Defaults to true, so playback stays on until the user turns it off.
    return mmkv.getBoolean("qty_room_open_close_texiao", true)
}

val isHaveTexiaoPlay: Boolean get() = getIsHaveTexiaoPlay()

/** 青少年模式 开启 */
fun isOpenTeenageModel(): Boolean {
    // Teen mode counts as on only for a logged-in user whose uid equals the uid stored under the
    // teen-mode key.
    return !getUserUID().isEmptyNull() && mmkv.getString("Teenage_model_is_setting_constant", "").isEmptyNotNull() == getUserUID()
}

// 删除 开头到指定字符#**** 中的****
fun spliteOnlyLast(original:String?,charToRemoveBefore:String?):String{
    // Returns "" when either argument is empty.
    if (original.isEmptyNull()) return ""
    if (charToRemoveBefore.isEmptyNull()) return ""
    var mSubstring = original!!
    if (mSubstring.contains(charToRemoveBefore!!)) {
        // Drops everything up to and including the first match, so "ab#cd" with "#" gives "cd". A
        // match at index 0 is left in place, so "#cd" is returned unchanged.
        val i = mSubstring.indexOf(charToRemoveBefore)
        if (i > 0){
            mSubstring = mSubstring.substring(i + charToRemoveBefore.length);
        }
    }
    return mSubstring
}

/**
 * BaseQtyActivity calls these helpers through the Java facade name QtyCommonExtKt, which Kotlin
 * cannot see; this file's facade is named QtyCommonExt instead, and the object takes the old name.
 */
object QtyCommonExtKt {
    /**
     * JvmStatic makes these static methods on the class, so Java can call
     * QtyCommonExtKt.isEmptyNull(...) without INSTANCE.
     */
    @JvmStatic
    fun isEmptyNull(str: String?): Boolean = str.isEmptyNull()

    @JvmStatic
    fun isEmptyNotNull(str: String?): String = str.isEmptyNotNull()

    @JvmStatic
    fun isReplaceOnlyNumber(str: String?): String = str.isReplaceOnlyNumber()

    @JvmStatic
    fun haveUserId(str: String?): Boolean = str.haveUserId()

    @JvmStatic
    fun toastShowBootom(str: String?) = str.toastShowBootom()

    /**
     * The full name points to the top-level function; a plain call would resolve to this member
     * and call itself.
     */
    @JvmStatic
    fun getUserUID(): String = com.selverel.hbld.utils.getUserUID()
}

/** 转 json */
fun Any?.toJson(): String = gson.toJson(this)

/** 当前是否为可调试（debug）包 */
fun isModelDebug(): Boolean = (appContext.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

/** 今天是本周第几天：周一为 0，周日为 6 */
fun getCurrentWeekDay(): Int = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7

/** 毫秒时间戳格式化 */
fun Long.toDateString(format: String = "yyyy-MM-dd HH:mm:ss"): String =
    SimpleDateFormat(format, Locale.getDefault()).format(Date(this))

/**
 * Java entry point; the default format only applies to Kotlin callers, since there is no
 * JvmOverloads.
 */
@JvmName("toDateStringOf")
fun toDateString(millis: Long, format: String = "yyyy-MM-dd HH:mm:ss"): String = millis.toDateString(format)

/** 时间字符串转毫秒时间戳，格式不符时抛出 ParseException */
fun String.toDateMills(format: String = "yyyy-MM-dd HH:mm:ss"): Long =
    SimpleDateFormat(format, Locale.getDefault()).parse(this)!!.time

/** 解析 html 文本 */
fun String.toHtml(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)

/**
 * 追加一段可点击的文字
 * targetTextStartFormIndex 为 true 时在已有文字里找到 lineText 并设为可点击，找不到时仍追加在末尾
 */
fun TextView.appendClickSpan(
    lineText: String?,
    lineTextColor: Int,
    targetTextStartFormIndex: Boolean = false,
    underline: Boolean = false,
    clickEvent: () -> Unit
): TextView {
    // A null or empty lineText leaves the TextView unchanged and returns it, so calls can still be
    // chained.
    if (lineText.isNullOrEmpty()) return this
    val builder = SpannableStringBuilder(text ?: "")
    // Example: with text "Agree terms", lineText "terms" and the flag set, start is 6 and the span
    // covers 6 to 11; when the text is not found, start is the old length and the text is
    // appended.
    var start = if (targetTextStartFormIndex) builder.indexOf(lineText) else -1
    if (start < 0) {
        start = builder.length
        builder.append(lineText)
    }
    builder.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            clickEvent()
        }

        override fun updateDrawState(ds: TextPaint) {
            // The color and underline are set on the span's paint, so the clickable text is styled
            // without a separate color span.
            ds.color = lineTextColor
            ds.isUnderlineText = underline
        }
    }, start, start + lineText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    text = builder
    // 点击事件需要 LinkMovementMethod，去掉点击时的高亮底色
    movementMethod = LinkMovementMethod.getInstance()
    // Without a transparent highlight, LinkMovementMethod shows a colored background on the text
    // while it is pressed.
    highlightColor = Color.TRANSPARENT
    return this
}

/** 追加一段带颜色的文字 */
fun TextView.appendColorSpan(lineText: String?, lineTextColor: Int): TextView {
    // Wrapping the current text keeps its existing spans, so repeated appends add up.
    if (lineText.isNullOrEmpty()) return this
    val builder = SpannableStringBuilder(text ?: "")
    val start = builder.length
    builder.append(lineText)
    builder.setSpan(ForegroundColorSpan(lineTextColor), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    text = builder
    return this
}

/** 追加一段文字，proportion 为相对当前字号的倍数 */
fun TextView.appendSizeSpan(lineText: String?, proportion: Float): TextView {
    // A proportion of 1.5 draws the appended text at one and a half times the TextView's text
    // size.
    if (lineText.isNullOrEmpty()) return this
    val builder = SpannableStringBuilder(text ?: "")
    val start = builder.length
    builder.append(lineText)
    builder.setSpan(RelativeSizeSpan(proportion), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    text = builder
    return this
}

/** 所在 Activity 已销毁时 Glide 不能再发起加载 */
private fun View.canLoadImage(): Boolean {
    // Only checks a context that is itself an Activity; views inside a destroyed Activity wrapped
    // by another context still pass.
    val mContext = context
    return !(mContext is Activity && mContext.isDestroyed)
}

/** 加载图片，src 可为地址、资源 id、Uri、File 等 */
fun ImageView.load(
    src: Any?,
    placeHolder: Int = R.mipmap.qty_defalt_icon_image,
    error: Int = R.mipmap.qty_defalt_icon_image
) {
    // Placeholder and error default to the same app icon image.
    if (!canLoadImage()) return
    GlideApp.with(context).load(src).placeholder(placeHolder).error(error).into(this)
}

/** 加载本地资源图片（含动图） */
fun ImageView.load(resourceId: Int) {
    if (!canLoadImage()) return
    // A plain Int argument selects this overload, so a resource id loads without placeholder or
    // error images.
    GlideApp.with(context).load(resourceId).into(this)
}

@JvmName("loadOf")
fun load(
    imageView: ImageView,
    src: Any?,
    placeHolder: Int = R.mipmap.qty_defalt_icon_image,
    error: Int = R.mipmap.qty_defalt_icon_image
) = imageView.load(src, placeHolder, error)

/** 加载图片，带默认占位图和错误图 */
fun ImageView.loadPlaceError(url: Any?) {
    if (!canLoadImage()) return
    GlideApp.with(context).load(url)
        .placeholder(R.mipmap.qty_defalt_icon_image)
        .error(R.mipmap.qty_defalt_icon_image)
        .into(this)
}

@JvmName("loadPlaceErrorOf")
fun loadPlaceError(imageView: ImageView, url: Any?) = imageView.loadPlaceError(url)

/** 加载图片，带默认占位图和错误图，原图和结果都做磁盘缓存 */
fun ImageView.loadPlaceCachError(url: Any?) {
    if (!canLoadImage()) return
    GlideApp.with(context).load(url)
        .placeholder(R.mipmap.qty_defalt_icon_image)
        .error(R.mipmap.qty_defalt_icon_image)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(this)
}

@JvmName("loadPlaceCachErrorOf")
fun loadPlaceCachError(imageView: ImageView, url: Any?) = imageView.loadPlaceCachError(url)

/** 加载图片并做磁盘缓存，placeholder 同时作为错误图 */
fun ImageView.loadCache(url: Any?, placeholder: Int = R.mipmap.qty_defalt_icon_image) {
    if (!canLoadImage()) return
    GlideApp.with(context).load(url)
        .placeholder(placeholder)
        .error(placeholder)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(this)
}

/** 加载礼物图（可能是动图），完整显示不裁剪，并做磁盘缓存 */
fun ImageView.loadPlaceGifeCacheError(url: Any?) {
    if (!canLoadImage()) return
    GlideApp.with(context).load(url)
        .placeholder(R.mipmap.qty_defalt_icon_image)
        .error(R.mipmap.qty_defalt_icon_image)
        .fitCenter()
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(this)
}

/** 加载礼物图（可能是动图），完整显示不裁剪 */
fun ImageView.loadPlaceGifeError(url: Any?) {
    if (!canLoadImage()) return
    GlideApp.with(context).load(url)
        .placeholder(R.mipmap.qty_defalt_icon_image)
        .error(R.mipmap.qty_defalt_icon_image)
        .fitCenter()
        .into(this)
}

@JvmName("loadPlaceGifeErrorOf")
fun loadPlaceGifeError(imageView: ImageView, url: Any?) = imageView.loadPlaceGifeError(url)

/** 把图片加载成 View 的背景 */
private fun View.intoBackground(src: Any?, placeholder: Int?) {
    if (!canLoadImage()) return
    var request = GlideApp.with(context).load(src)
    // The placeholder doubles as the error image; when it is null, neither is set.
    if (placeholder != null) request = request.placeholder(placeholder).error(placeholder)
    request.into(object : CustomTarget<Drawable>() {
        override fun onLoadStarted(placeholder: Drawable?) {
            // Sets the placeholder as the background while the load runs, if there is one.
            if (placeholder != null) background = placeholder
        }

        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            background = resource
            // Animated drawables such as GIFs do not play when set as a background until start is
            // called.
            if (resource is Animatable) resource.start()
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            if (errorDrawable != null) background = errorDrawable
        }

        override fun onLoadCleared(placeholder: Drawable?) {
            // Runs when Glide releases the resource; the view must drop the old drawable here, and
            // the placeholder may be null, which clears the background.
            background = placeholder
        }
    })
}

/** 加载网络图片作为背景，placeholder 同时作为错误图 */
fun View.loadBg(url: String?, placeholder: Int) = intoBackground(url, placeholder)

/** 加载资源图片作为背景 */
fun View.loadBg(res: Int) = intoBackground(res, null)

/**
 * Both loadBgOf functions share one JVM name but differ in parameters, so Java sees them as
 * ordinary overloads.
 */
@JvmName("loadBgOf")
fun loadBg(view: View, url: String?, placeholder: Int) = view.loadBg(url, placeholder)

@JvmName("loadBgOf")
fun loadBg(view: View, res: Int) = view.loadBg(res)

/**
 * 读取用户选择的本地文件夹（ACTION_OPEN_DOCUMENT_TREE 返回的 uri）及其子文件夹中的 mp3，
 * 读不到信息的文件跳过；耗时，需在子线程调用
 */
fun loadLocalMusic(uri: Uri?, context: Context, musicList: MutableList<MusicResponse>) {
    // A null uri, or one that DocumentFile cannot open as a tree, adds nothing.
    if (uri == null) return
    val folder = DocumentFile.fromTreeUri(context, uri) ?: return
    loadLocalMusic(folder, context, musicList)
}

/**
 * Walks the tree depth-first and appends to the caller's list, so results from several calls pile
 * up unless the caller clears the list.
 */
private fun loadLocalMusic(folder: DocumentFile, context: Context, musicList: MutableList<MusicResponse>) {
    folder.listFiles().forEach {
        if (it.isDirectory) {
            loadLocalMusic(it, context, musicList)
        } else if (it.isFile && it.canRead() && MimeType.isMp3(it.type)) {
            // Files whose metadata cannot be read give null and are skipped.
            getMediaInfoByMediaMetadataRetriever(context, it.uri)?.let { music ->
                musicList.add(music)
            }
        }
    }
}

/** 防抖的条目点击，interval 毫秒内只响应一次 */
fun BaseQuickAdapter<*, *>.setNbOnItemClickListener(
    interval: Long = 500,
    action: (adapter: BaseQuickAdapter<*, *>, view: View, position: Int) -> Unit
) {
    // One timestamp is shared by all positions of this adapter, so a click on any row blocks
    // clicks on every row until the interval has passed.
    var lastClickTime = 0L
    setOnItemClickListener { adapter, view, position ->
        val currentTime = System.currentTimeMillis()
        // With the default 500, clicks at 1000 and 1300 ms run only the first, and a click at 1600
        // runs again; the first click always passes because the timestamp starts at 0.
        if (currentTime - lastClickTime >= interval) {
            lastClickTime = currentTime
            action(adapter, view, position)
        }
    }
}

/** 防抖的条目子控件点击，interval 毫秒内只响应一次 */
fun BaseQuickAdapter<*, *>.setNbOnItemChildClickListener(
    interval: Long = 500,
    action: (adapter: BaseQuickAdapter<*, *>, view: View, position: Int) -> Unit
) {
    // Child clicks keep their own timestamp, separate from the item-click listener, so an item
    // click does not block a child click.
    var lastClickTime = 0L
    setOnItemChildClickListener { adapter, view, position ->
        val currentTime = System.currentTimeMillis()
        // Same interval rule as setNbOnItemClickListener: a click within interval of the last
        // accepted one is dropped.
        if (currentTime - lastClickTime >= interval) {
            lastClickTime = currentTime
            action(adapter, view, position)
        }
    }
}
