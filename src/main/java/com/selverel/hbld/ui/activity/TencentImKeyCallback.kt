/*
 * Stores the received IM key and value in MMKV and then asks MainActivity to log in; a null reply
 * still leads to loginIm, with nulls passed to storage.
 */
package com.selverel.hbld.ui.activity

import com.selverel.hbld.app.ext.mmkv
import com.selverel.hbld.data.response.KeyValueEntity

internal class TencentImKeyCallback(val activity: MainActivity) : (KeyValueEntity?) -> Unit {
    override fun invoke(value: KeyValueEntity?) {
        mmkv.putString("tencent_im_Key_constant", value?.key)
        mmkv.putString("tencent_im_value_constant", value?.value)
        activity.loginIm()
    }
}
