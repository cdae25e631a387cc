/*
 * Callback that forwards to the activity's choseFile when invoked.
 */
package com.selverel.hbld.ui.activity

class MusicPlayChoseFileAction(private val livebroadcastRoomActivity: LiveBroadcastRoomActivity) :
    () -> Unit {
    override fun invoke() {
        livebroadcastRoomActivity.choseFile()
    }
}
