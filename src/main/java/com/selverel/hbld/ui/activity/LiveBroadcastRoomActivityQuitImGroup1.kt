/*
 * IM SDK callback for quitting a group that ignores both success and errors.
 */
package com.selverel.hbld.ui.activity

import com.tencent.imsdk.v2.V2TIMCallback

class LiveBroadcastRoomActivityQuitImGroup1 : V2TIMCallback{
    override fun onError(code: Int, desc: String) {

    }

    override fun onSuccess() {

    }

}
