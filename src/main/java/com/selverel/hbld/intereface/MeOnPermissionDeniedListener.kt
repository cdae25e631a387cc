/*
 * Handles a denied permission request from the PictureSelector library by showing a RemindDialog
 * whose text depends on the first requested permission. The dialog has a button that calls
 * PermissionUtil.goIntentSetting with the fragment and request code, then closes the dialog. The
 * class is open, so subclasses may override onDenied.
 */
package com.selverel.hbld.intereface

import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.luck.picture.lib.dialog.RemindDialog
import com.luck.picture.lib.interfaces.OnCallbackListener
import com.luck.picture.lib.interfaces.OnPermissionDeniedListener
import com.luck.picture.lib.permissions.PermissionConfig
import com.luck.picture.lib.permissions.PermissionUtil

open class MeOnPermissionDeniedListener: OnPermissionDeniedListener {
    /**
     * This requires a non-empty permissionArray, because element 0 is read directly and an empty
     * array would throw ArrayIndexOutOfBoundsException.
     */
    override fun onDenied(
        fragment: Fragment,
        permissionArray: Array<String>,
        requestCode: Int,
        call: OnCallbackListener<Boolean>
    ) {
        var content: String
        // Only the first element is matched. For example, a request of CAMERA followed by
        // RECORD_AUDIO shows the camera text.
        if (TextUtils.equals(permissionArray[0], PermissionConfig.CAMERA[0])) {
            content = "缺少相机权限\n可能会导致不能使用摄像头功能"
        } else if (TextUtils.equals(permissionArray[0], "android.permission.RECORD_AUDIO")) {
            content = "缺少录音权限\n访问您设备上的音频、媒体内容和文件"
        } else {
            // Any other first permission, not just storage ones, falls through to this storage
            // text.
            content = "缺少存储权限\n访问您设备上的照片、媒体内容和文件"
        }
        // fragment.context is nullable and is passed to buildDialog as it is.
        var dialog: RemindDialog = RemindDialog.buildDialog(fragment.context, content)
        dialog.setButtonText("去设置")
        dialog.setButtonTextColor(-0x828201)
        // 0xFF333333 is beyond Int range, so Kotlin types the literal as a Long, and toInt() is
        // needed to pass it as an ARGB Int.
        dialog.setContentTextColor(0xFF333333.toInt())
        // The clicked view is ignored, so any click runs the settings call and then dismisses the
        // dialog.
        dialog.setOnDialogClickListener { view ->
            PermissionUtil.goIntentSetting(fragment, requestCode)
            dialog.dismiss()
        }
        dialog.show()
    }
}
