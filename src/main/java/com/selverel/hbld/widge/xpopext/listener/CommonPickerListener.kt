package com.selverel.hbld.widge.xpopext.listener

/**
 * What CommonPickerPopup reports: the confirmed row (its index in the picker data and its text),
 * or a cancel. The popup closes itself after either.
 */
interface CommonPickerListener {
    fun onItemSelected(index: Int, data: String)

    fun onCancel()
}
