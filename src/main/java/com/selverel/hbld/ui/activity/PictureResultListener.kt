/*
 * Takes the picker's result and uploads the first image. When the upload reply has code 200, the
 * returned data is saved as a user emoji, then a success toast is shown and the expression dialog
 * is told to refresh. Other codes and failures show the message as a toast.
 */
package com.selverel.hbld.ui.activity

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.core.BasePopupView
import com.selverel.hbld.R
import com.selverel.hbld.ui.dialog.LiveExpressionDialog
import com.selverel.hbld.ui.viewmodel.LiveBroadcastRoomViewModel
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.isEmptyNull
import com.selverel.hbld.utils.toastShowBootom

/**
 * 选择图片响应
 */
class PictureResultListener(activity: LiveBroadcastRoomActivity, mBasePopupView: BasePopupView?) :
    OnResultCallbackListener<LocalMedia> {
    private var activity = activity
    private var mBasePopupView = mBasePopupView

    override fun onResult(result: ArrayList<LocalMedia>) {
        // An empty result does nothing. Only the first item is used, which matches the picker's
        // one-image limit.
        if (result.isNotEmpty()) {
            result[0]?.also {
                val filePath = it.availablePath
                // Paths that isEmptyNull rejects are not uploaded.
                if (!filePath.isEmptyNull()) {
                    // Of the three callbacks, the first is empty, the second checks the reply code
                    // and the third shows the error message.
                    activity.mViewModel.uploadImageFile(
                        true, filePath, "ef", {
                        }, {
                            if(it.code=="200"){
                                (activity.mViewModel as LiveBroadcastRoomViewModel).saveEmoji(it.data.isEmptyNotNull())
                                    ?.observe(activity) {
                                        // Runs on each value the save LiveData emits while the
                                        // activity is active.
                                        toastShowBootom(activity.getString(R.string.qty_sc_success))
                                        (mBasePopupView as? LiveExpressionDialog)?.updateSuccessneedRefreshData()
                                    }
                            }else{
                                toastShowBootom(it.message)
                            }
                        }, {
                            toastShowBootom(it.message)
                        }
                    )
                }
            }
        }
    }

    /**
     * Cancelling the picker takes no action.
     */
    override fun onCancel() {

    }

}
