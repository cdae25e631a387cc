/*
 * Callback that scans the folder at scarnPath for songs and hands the resulting list to the
 * activity's music list dialog.
 */
package com.selverel.hbld.ui.activity

import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.isEmptyNull
import com.selverel.hbld.utils.querySongInfoInFolderByFolderPath

class MusicPlayPermissionScanAction(
    private val scarnPath: String?,
    private val livebroadcastRoomActivity: LiveBroadcastRoomActivity,
) : () -> Unit {
    override fun invoke() {
        // No scan happens when the isEmptyNull check on the path passes.
        if (!scarnPath.isEmptyNull()) {
            livebroadcastRoomActivity.mMusicPlayListDialog?.toScarnMusicSet(
                querySongInfoInFolderByFolderPath(
                    livebroadcastRoomActivity, scarnPath.isEmptyNotNull()
                ).toMutableList()
            )
        }
    }
}
