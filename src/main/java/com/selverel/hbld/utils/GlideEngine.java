/*
 * Adapts PictureSelector's ImageEngine callbacks to Glide through one shared instance from
 * createGlideEngine. Each callback first checks the context with
 * ActivityCompatHelper.assertValidRequest and returns without loading when the check fails. Image
 * loads go through the app's GlideApp; pause and resume call Glide directly.
 */
package com.selverel.hbld.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;
import com.selverel.hbld.app.api.glide.GlideApp;

/**
 * PictureSelector 的图片加载引擎，用 Glide 实现
 */
public class GlideEngine implements ImageEngine {

    private GlideEngine() {
    }

    /**
     * Holder idiom: INSTANCE is created on the first call to createGlideEngine, and class
     * initialization guarantees it happens once.
     */
    private static final class InstanceHolder {
        static final GlideEngine INSTANCE = new GlideEngine();
    }

    public static GlideEngine createGlideEngine() {
        return InstanceHolder.INSTANCE;
    }

    /** 预览大图 */
    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        GlideApp.with(context).load(url).into(imageView);
    }

    /** 按最大宽高加载大图 */
    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // override caps the decoded size, so a large picture is not decoded at full resolution for
        // the preview.
        GlideApp.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
    }

    /** 相册目录封面：小图、圆角 */
    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Decodes a bitmap at a 180x180 target, which sizeMultiplier halves to about 90x90, then
        // center-crops it and rounds the corners by 8 px.
        GlideApp.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .sizeMultiplier(0.5f)
                .transform(new CenterCrop(), new RoundedCorners(8))
                .placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder)
                .into(imageView);
    }

    /** 列表缩略图 */
    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // A fixed 200x200 target with center crop makes every grid cell fill the same square.
        GlideApp.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder)
                .into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Affects only the requests tied to this context's RequestManager.
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).resumeRequests();
    }
}
