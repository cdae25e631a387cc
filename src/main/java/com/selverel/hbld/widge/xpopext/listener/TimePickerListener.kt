package com.selverel.hbld.widge.xpopext.listener

import android.view.View
import java.util.Date

/**
 * What TimePickerPopup reports. onTimeChanged comes while the wheels turn, onTimeConfirm (with the
 * confirm button) or onCancel when the popup closes.
 */
interface TimePickerListener {
    fun onTimeConfirm(date: Date, view: View?)

    fun onTimeChanged(date: Date?)

    fun onCancel()
}
