/*
 * Glide configuration that replaces the GlideUrl-to-InputStream loader with OkHttpLoader, backed
 * by one OkHttpClient per process. GlideApp calls registerComponents itself.
 */
package com.selverel.hbld.app.api.glide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import okhttp3.OkHttpClient
import java.io.InputStream

/**
 * 应用的 Glide 配置：网络图片改由 OkHttp 加载
 */
@GlideModule
class QtyAppGlideModule : AppGlideModule() {

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // replace removes the loaders already registered for this model and data pair, so GlideUrl
        // images load only through OkHttp.
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpLoader.Factory(client))
    }

    /** 不再读取清单里旧式的 GlideModule */
    override fun isManifestParsingEnabled(): Boolean = false

    companion object {
        /**
         * Created on first registration and then reused.
         */
        private val client by lazy { OkHttpClient() }
    }
}
