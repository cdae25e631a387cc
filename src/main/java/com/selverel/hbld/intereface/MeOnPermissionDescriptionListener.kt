/*
 * Fills the picture selector's permission hooks. When a request starts, it adds a tagged white
 * TextView at the top of the fragment's root; on dismiss it removes the view with that tag. The
 * text is the microphone string when RECORD_AUDIO is among the permissions, and otherwise the raw
 * permission names, one per line.
 */
package com.selverel.hbld.intereface

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.luck.picture.lib.interfaces.OnPermissionDescriptionListener
import com.selverel.hbld.R

/**
 * While the picture selector asks for a permission, shows at the top of its screen why it is
 * needed; the note goes away once the request is answered.
 */
open class MeOnPermissionDescriptionListener : OnPermissionDescriptionListener {
    override fun onPermissionDescription(fragment: Fragment, permissionArray: Array<String>) {
        // With no fragment view, or a root that isn't a ViewGroup, no note is shown.
        val root = fragment.view as? ViewGroup ?: return
        val description = TextView(root.context)
        description.tag = TAG
        description.setBackgroundColor(Color.WHITE)
        description.setTextColor(Color.BLACK)
        description.setPadding(32, 32, 32, 32)
        // One RECORD_AUDIO entry is enough for the microphone text, even if other permissions are
        // requested as well.
        description.text = if (permissionArray.any { it == "android.permission.RECORD_AUDIO" }) {
            root.context.getString(R.string.common_permission_microphone)
        } else {
            permissionArray.joinToString("\n")
        }
        // Gravity.TOP takes effect when the root is a FrameLayout.
        root.addView(
            description,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP)
        )
    }

    override fun onDismiss(fragment: Fragment) {
        val root = fragment.view as? ViewGroup ?: return
        // Removes the first view found with the tag; if there is none, nothing happens.
        root.findViewWithTag<TextView>(TAG)?.let { root.removeView(it) }
    }

    private companion object {
        const val TAG = "permission_description"
    }
}
