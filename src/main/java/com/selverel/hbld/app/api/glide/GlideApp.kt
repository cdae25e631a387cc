/*
 * Returns Glide with QtyAppGlideModule's components in place: the first get or with call registers
 * them directly, not through a generated module. Double-checked locking on the volatile flag
 * limits registration to once per process.
 */
package com.selverel.hbld.app.api.glide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * Glide 入口，代替注解处理器从 QtyAppGlideModule 生成的 GlideApp（这里不运行 Glide 的注解处理器）。
 * 第一次使用时把 QtyAppGlideModule 的组件注册到 Glide 上
 */
object GlideApp {

    /**
     * Volatile, so a thread that reads true also sees the finished registration.
     */
    @Volatile
    private var registered = false

    @JvmStatic
    fun get(context: Context): Glide {
        val glide = Glide.get(context)
        if (!registered) {
            synchronized(this) {
                if (!registered) {
                    QtyAppGlideModule().registerComponents(context.applicationContext, glide, glide.registry)
                    registered = true
                }
            }
        }
        return glide
    }

    @JvmStatic
    fun with(context: Context): RequestManager {
        get(context)
        // get runs first, so the OkHttp loader is registered before any request is built.
        return Glide.with(context)
    }
}
