/*
 * An empty no-argument callback object; calling it has no effect.
 */
package com.selverel.hbld.ui.activity

internal object LiveBroadcastRoomActivitySetAdminForRoom1 : () -> Unit {
    override fun invoke() {
    }
}
