/*
 * Connects the live room's CP request dialog to the room activity: it opens a room picker, submits
 * the filled request through the activity's view model, and replaces one image slot with a picked
 * and uploaded picture. Each callback reaches into the activity's `mViewModel` and uses the
 * activity as the LiveData lifecycle owner, so results are delivered only while that screen is
 * active. The image path runs in order: permission callback, single-image gallery pick, Luban
 * compression, upload, then the dialog slot update.
 */
package com.selverel.hbld.ui.activity

import android.text.TextUtils
import android.widget.ImageView
import com.lxj.xpopup.core.BasePopupView
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.selverel.hbld.R
import com.selverel.hbld.app.util.XpopDialogUtils
import com.selverel.hbld.intereface.CpPmContentListener
import com.selverel.hbld.intereface.MeOnPermissionDeniedListener
import com.selverel.hbld.intereface.MeOnPermissionDescriptionListener
import com.selverel.hbld.intereface.MeOnRecordAudioInterceptListener
import com.selverel.hbld.ui.dialog.CpPmContentDialog
import com.selverel.hbld.utils.GlideEngine
import com.selverel.hbld.utils.isEmptyNull
import com.selverel.hbld.utils.loadPlaceError
import com.selverel.hbld.utils.toastShowBootom
import me.hgj.mvvmhelper.ext.visible
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import java.io.File
import java.util.Locale

/**
 * Holds no state of its own; every action goes through the wrapped activity.
 */
class CpPmContentListenerImpl(private val activity: LiveBroadcastRoomActivity) : CpPmContentListener {
    override fun selectRoomToPmListener(mCpPmContentDialog: CpPmContentDialog?) {
        XpopDialogUtils.cpPmContentRoomSelect(activity)?.show()
    }

    override fun submitAddsaveCpMicListener(
        mCpPmContentDialog: BasePopupView?,
        id: String,
        cpMicChatroomId: String,
        content: String,
        price: String,
        images: List<String>
    ) {
        // saveApply may return null, in which case nothing is observed and the dialog stays open;
        // otherwise every value the LiveData emits shows the success toast and dismisses the
        // popup.
        activity.mViewModel.saveApply(id, cpMicChatroomId, content, price, images)
            ?.observe(activity) {
                toastShowBootom(activity.getString(R.string.qty_reply_success))
                mCpPmContentDialog?.dismiss()
            }
    }

    override fun updateScXxzByPostionToUpload(mCpPmContentDialog: CpPmContentDialog?, updatePostion: Int, uploadImage: ImageView?) {
        // The gallery is opened only inside the block handed to getPermissionByKaihei, so the
        // picker and upload never start unless that call runs the block.
        activity.getPermissionByKaihei {
            PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .isMaxSelectEnabledMask(true)
                .setMaxSelectNum(1)
                .isGif(true)
                .setCompressEngine(CompressFileEngine { context, source, call ->
                    Luban.with(context).load(source)
                        .ignoreBy(100)
                        // GIFs and empty paths are passed through uncompressed
                        .filter {
                            // Luban's ignoreBy(100) already leaves files under 100 KB as they are;
                            // this filter also passes through GIFs and empty paths, with the
                            // lower-casing matching ".GIF" as well.
                            !(TextUtils.isEmpty(it) || it.lowercase(Locale.getDefault())
                                .endsWith(".gif"))
                        }
                        .setCompressListener(object : OnNewCompressListener {
                            override fun onStart() {
                            }

                            // Hands the compressed file's absolute path back to the picker for
                            // this source.
                            override fun onSuccess(source: String?, compressFile: File?) {
                                if (call != null) {
                                    call.onCallback(source, compressFile?.absolutePath)
                                }
                            }

                            // On a compression failure the picker is told the compressed path is
                            // null for this source.
                            override fun onError(source: String?, e: Throwable?) {
                                if (call != null) {
                                    call.onCallback(source, null)
                                }
                            }
                        }).launch()
                })
                .setPermissionDescriptionListener(MeOnPermissionDescriptionListener())
                .setPermissionDeniedListener(MeOnPermissionDeniedListener())
                .setRecordAudioInterceptListener(MeOnRecordAudioInterceptListener())
                .forResult(object : OnResultCallbackListener<LocalMedia?> {
                    override fun onResult(result: ArrayList<LocalMedia?>) {
                        // With setMaxSelectNum(1), only the first result is used.
                        if (!result.isEmpty()) {
                            result[0]?.availablePath?.let {
                                // The return is non-local because let is inline, so an empty path
                                // ends onResult without uploading.
                                if (it.isEmptyNull()) return
                                // Of the three callbacks, the first is empty, the second receives
                                // the server response and the third receives a failure.
                                activity.mViewModel.uploadImageFile(
                                    true,
                                    it,
                                    "ef",
                                    {
                                    },
                                    { PostUploadImageResponse ->
                                        if (PostUploadImageResponse.code == "200") {
                                            // A "200" code means data holds the uploaded image
                                            // reference, which is used both for the preview and
                                            // for the dialog.
                                            toastShowBootom(activity.getString(R.string.qty_sc_success))
                                            uploadImage?.loadPlaceError(PostUploadImageResponse.data)
                                            uploadImage?.visible()
                                            // Stores the uploaded image in the dialog at
                                            // updatePostion so the later submit can send it among
                                            // images.
                                            mCpPmContentDialog?.setXxzByPostion(
                                                PostUploadImageResponse.data,
                                                updatePostion
                                            )
                                        } else {
                                            // Any other code only shows the server's message and
                                            // leaves the slot unchanged.
                                            toastShowBootom(PostUploadImageResponse.message)
                                        }
                                    },
                                    {
                                        // Request failures surface the throwable's message and
                                        // change nothing else.
                                        toastShowBootom(it.message)
                                    }
                                )
                            }
                        }
                    }

                    override fun onCancel() {
                    }
                })
        }
    }
}
