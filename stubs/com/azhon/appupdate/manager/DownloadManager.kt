// Stand-in for AppUpdate (com.azhon.appupdate.manager), not served here: downloads the apk with OkHttp on a
// background thread into the app's external cache dir (or cache dir) under apkName; no dialog, no install.
package com.azhon.appupdate.manager

import android.content.Context
import android.os.Build
import android.util.Log
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File

class DownloadManager private constructor(builder: Builder) {
    private val context: Context = builder.context
    val apkUrl = builder.apkUrl
    val apkName = builder.apkName
    val smallIcon = builder.smallIcon
    val apkVersionCode = builder.apkVersionCode
    val apkVersionName = builder.apkVersionName
    val apkSize = builder.apkSize
    val forcedUpgrade = builder.forcedUpgrade
    val apkDescription = builder.apkDescription

    /** The file the apk is written to. */
    val apkFile: File
        get() = File(context.externalCacheDir ?: context.cacheDir, apkName)

    /** Starts the download, unless [apkVersionCode] is set and not newer than the installed app. */
    fun download() {
        if (apkVersionCode > 0 && apkVersionCode <= installedVersionCode()) return
        val target = apkFile
        // Nothing reports progress or completion to the caller and no notification is posted,
        // while the library can show a download notification using smallIcon. A failure here is
        // only logged.
        Thread({
            try {
                val request = Request.Builder().url(apkUrl).build()
                OkHttpClient().newCall(request).execute().use { response ->
                    val body = response.body
                    if (!response.isSuccessful || body == null) error("HTTP ${response.code} for $apkUrl")
                    val part = File(target.path + ".part")
                    part.outputStream().use { out -> body.byteStream().use { it.copyTo(out) } }
                    if (!part.renameTo(target)) error("cannot write $target")
                }
                Log.i(TAG, "downloaded $apkUrl to $target")
            } catch (e: Exception) {
                Log.e(TAG, "download of $apkUrl failed", e)
            }
        }, "apk-download").start()
    }

    private fun installedVersionCode(): Long {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        return if (Build.VERSION.SDK_INT >= 28) info.longVersionCode else @Suppress("DEPRECATION") info.versionCode.toLong()
    }

    class Builder(context: Context) {
        internal val context: Context = context.applicationContext ?: context
        internal var apkUrl = ""
        internal var apkName = "update.apk"
        internal var smallIcon = 0
        internal var apkVersionCode = Int.MIN_VALUE
        internal var apkVersionName = ""
        internal var apkSize = ""
        internal var forcedUpgrade = false
        internal var apkDescription = ""

        fun apkUrl(apkUrl: String): Builder = apply { this.apkUrl = apkUrl }
        fun apkName(apkName: String): Builder = apply { this.apkName = apkName }
        fun smallIcon(smallIcon: Int): Builder = apply { this.smallIcon = smallIcon }
        fun apkVersionCode(apkVersionCode: Int): Builder = apply { this.apkVersionCode = apkVersionCode }
        fun apkVersionName(apkVersionName: String): Builder = apply { this.apkVersionName = apkVersionName }
        fun apkSize(apkSize: String): Builder = apply { this.apkSize = apkSize }
        fun forcedUpgrade(forcedUpgrade: Boolean): Builder = apply { this.forcedUpgrade = forcedUpgrade }
        fun apkDescription(apkDescription: String): Builder = apply { this.apkDescription = apkDescription }
        fun build(): DownloadManager = DownloadManager(this)
    }

    private companion object {
        const val TAG = "DownloadManager"
    }
}
