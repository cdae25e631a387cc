/*
 * Saves the received key and value to MMKV under "zegoKey_constant" and "zegovalue_constant",
 * passing nulls when the reply is null.
 */
package com.selverel.hbld.ui.activity

import com.selverel.hbld.app.ext.mmkv
import com.selverel.hbld.data.response.KeyValueEntity

internal object ZegoKeyCallback : (KeyValueEntity?) -> Unit {
    override fun invoke(value: KeyValueEntity?) {
        mmkv.putString("zegoKey_constant", value?.key)
        mmkv.putString("zegovalue_constant", value?.value)
    }
}
