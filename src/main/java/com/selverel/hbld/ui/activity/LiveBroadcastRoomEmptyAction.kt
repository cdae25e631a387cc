/*
 * A callback that does nothing, for places that need a () -> Unit.
 */
package com.selverel.hbld.ui.activity

internal object LiveBroadcastRoomEmptyAction : () -> Unit {
    override fun invoke() {

    }
}
