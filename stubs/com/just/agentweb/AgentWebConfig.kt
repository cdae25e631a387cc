// Stand-in for AgentWeb (com.just.agentweb), not served here: clears the WebView disk caches of the app.
package com.just.agentweb

import android.content.Context
import java.io.File

object AgentWebConfig {
    @JvmStatic
    fun clearDiskCache(context: Context) {
        File(context.cacheDir, "WebView").deleteRecursively()
        File(context.cacheDir, "org.chromium.android_webview").deleteRecursively()
        File(context.applicationInfo.dataDir, "app_webview/Default/HTTP Cache").deleteRecursively()
    }
}
