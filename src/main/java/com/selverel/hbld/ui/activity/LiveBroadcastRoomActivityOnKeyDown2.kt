/*
 * An empty no-argument callback object; calling it does nothing.
 */
package com.selverel.hbld.ui.activity

internal object LiveBroadcastRoomActivityOnKeyDown2 : () -> Unit {
    override fun invoke() {
    }
}
