/*
 * Stores the new key and value, then passes the value as the new token for roomNumber both to the
 * connected push-pull service, if there is one, and to ZogoSingletonUtils.renewZgotToken.
 */
package com.selverel.hbld.ui.activity

import com.selverel.hbld.app.ext.mmkv
import com.selverel.hbld.data.response.KeyValueEntity
import com.selverel.hbld.utils.ZogoSingletonUtils

internal class ZegoRenewTokenCallback(val activity: MainActivity, val roomNumber: String) :
    (KeyValueEntity?) -> Unit {
    override fun invoke(value: KeyValueEntity?) {
        mmkv.putString("zegoKey_constant", value?.key)
        mmkv.putString("zegovalue_constant", value?.value)
        activity.mLivePushPullServiceconn?.livePushPullInterface?.renewToken(roomNumber,value?.value)
        // ---刷新token
        ZogoSingletonUtils.renewZgotToken(roomNumber,value?.value)
    }
}
