/*
 * Overwrites the stored key and value in MMKV, then asks the live push-pull service, if connected,
 * to log in again; with no service connection only the storage step runs.
 */
package com.selverel.hbld.ui.activity

import com.selverel.hbld.app.ext.mmkv
import com.selverel.hbld.data.response.KeyValueEntity

internal class ZegoRenewCallback(val activity: MainActivity) : (KeyValueEntity?) -> Unit {
    override fun invoke(value: KeyValueEntity?) {
        mmkv.putString("zegoKey_constant", value?.key)
        mmkv.putString("zegovalue_constant", value?.value)
    activity.mLivePushPullServiceconn?.livePushPullInterface?.reLoginZogetAgain()
    }

}
