/*
 * Opens the gallery picker for one image, with GIFs allowed, and compresses the pick before
 * returning it. Permission prompts, denials and the record-audio intercept go to the shared
 * listener classes. The result goes to PictureResultListener along with the popup, so a finished
 * upload can refresh the expression dialog.
 */
package com.selverel.hbld.ui.activity

import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity

import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.lxj.xpopup.core.BasePopupView
import com.selverel.hbld.intereface.MeOnPermissionDeniedListener
import com.selverel.hbld.intereface.MeOnPermissionDescriptionListener
import com.selverel.hbld.intereface.MeOnRecordAudioInterceptListener
import com.selverel.hbld.utils.GlideEngine

import top.zibin.luban.Luban

import java.util.Locale

/**
 * 选择图片
 */
class PickImageAction(activity: LiveBroadcastRoomActivity, mBasePopupView: BasePopupView?) : Function0<Unit> {
    private var activity = activity
    /**
     * May be null; it is only passed through to the result listener.
     */
    private var mBasePopupView = mBasePopupView
    override fun invoke() {
        // Luban's ignoreBy(100) leaves files under 100 KB as they are. The filter also excludes
        // empty paths and any path ending in .gif, checked case-insensitively, so animated images
        // keep their frames. CompressResultListener returns the outcome through call.
        PictureSelector.create(activity as AppCompatActivity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .isMaxSelectEnabledMask(true)
                .setMaxSelectNum(1)
        .isGif(true)
            .setCompressEngine(CompressFileEngine { context, source, call ->
                // GIF 不压缩
                Luban.with(context).load(source).ignoreBy(100).filter { path ->
                    !(TextUtils.isEmpty(path) || path.lowercase(Locale.getDefault()).endsWith(".gif"))
                }.setCompressListener(CompressResultListener(call)).launch()
            })
            .setPermissionDescriptionListener(MeOnPermissionDescriptionListener())
            .setPermissionDeniedListener(MeOnPermissionDeniedListener())
            .setRecordAudioInterceptListener(MeOnRecordAudioInterceptListener())
            .forResult(PictureResultListener(activity, mBasePopupView))

    }

}
