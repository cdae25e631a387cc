/*
 * Loads a URL or a resource into an ImageView with GlideApp, using the view's own context when no
 * context is given. A destroyed Activity is skipped, and a URL that fails to load shows the
 * default image.
 */
package com.selverel.hbld.utils

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import com.selverel.hbld.R
import com.selverel.hbld.app.api.glide.GlideApp

/**
 * Glide 加载图片
 */
object GlideUtils {

    /** 加载网络图片，带默认占位图和错误图 */
    fun loadImage(context: Context?, url: String?, imageView: ImageView) {
        val mContext = context ?: imageView.context
        // 页面已销毁时 Glide 不能再发起加载
        if (mContext is Activity && mContext.isDestroyed) return
        GlideApp.with(mContext).load(url)
            .placeholder(R.mipmap.qty_defalt_icon_image)
            .error(R.mipmap.qty_defalt_icon_image)
            .into(imageView)
    }

    /** 加载资源图片（含动图） */
    fun loadImage(context: Context?, resourceId: Int, imageView: ImageView) {
        val mContext = context ?: imageView.context
        if (mContext is Activity && mContext.isDestroyed) return
        GlideApp.with(mContext).load(resourceId).into(imageView)
    }
}
