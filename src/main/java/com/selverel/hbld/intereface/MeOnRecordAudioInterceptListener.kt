/*
 * Handles the selector's record-audio entry: it requests RECORD_AUDIO through the selector's
 * PermissionChecker, and once granted it starts the system sound recorder for a result on the
 * fragment under the selector's requestCode. If no recorder app exists, or the permission is
 * denied, a toast is shown.
 */
package com.selverel.hbld.intereface

import android.content.Intent
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import com.luck.picture.lib.interfaces.OnRecordAudioInterceptListener
import com.luck.picture.lib.permissions.PermissionChecker
import com.luck.picture.lib.permissions.PermissionResultCallback
import com.luck.picture.lib.utils.ToastUtils
import com.selverel.hbld.R

/**
 * The picture selector's "record audio" entry: asks for the microphone, then opens the system
 * sound recorder, whose result comes back to the fragment under requestCode.
 */
open class MeOnRecordAudioInterceptListener : OnRecordAudioInterceptListener {
    override fun onRecordAudio(fragment: Fragment, requestCode: Int) {
        val recordAudio = arrayOf("android.permission.RECORD_AUDIO")
        PermissionChecker.getInstance().requestPermissions(fragment, recordAudio, object : PermissionResultCallback {
            override fun onGranted() {
                val intent = Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION)
                // resolveActivity is null when no app handles RECORD_SOUND_ACTION; starting it
                // anyway would throw. requireActivity throws if the fragment is detached.
                if (intent.resolveActivity(fragment.requireActivity().packageManager) != null) {
                    fragment.startActivityForResult(intent, requestCode)
                } else {
                    ToastUtils.showToast(fragment.context, fragment.getString(R.string.no_support_msg))
                }
            }

            override fun onDenied() {
                // A denial shows the microphone explanation string.
                ToastUtils.showToast(fragment.context, fragment.getString(R.string.common_permission_microphone))
            }
        })
    }
}
