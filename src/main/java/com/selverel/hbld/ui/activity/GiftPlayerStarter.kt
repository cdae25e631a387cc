/*
 * Plays a downloaded gift file on one of ten player views in the live room activity's binding. The
 * constructor fixes which slot index to use, and each call gets a file path.
 */
package com.selverel.hbld.ui.activity

import com.selverel.hbld.databinding.ActivityLiveBroadcastRoomBinding
import java.io.File

/** 按 index 选择对应 PlayerView，播放下载好的文件。 */
internal class GiftPlayerStarter(
    private val index: Int,
    private val activity: LiveBroadcastRoomActivity,
) : (String) -> Unit {
    /**
     * The argument is a filesystem path, which is wrapped in a File before it goes to startPlay.
     */
    override fun invoke(it: String) {
        // Indexes 0 through 9 map to the ten player views in order. Any other index matches no
        // branch, so nothing plays.
        when (index) {
            0 -> activity.mBind.giftPlayerView.startPlay(File(it))
            1 -> activity.mBind.giftPlayerViewOne.startPlay(File(it))
            2 -> activity.mBind.giftPlayerViewTwo.startPlay(File(it))
            3 -> activity.mBind.giftPlayerViewThree.startPlay(File(it))
            4 -> activity.mBind.giftPlayerViewFour.startPlay(File(it))
            5 -> activity.mBind.giftPlayerViewFive.startPlay(File(it))
            6 -> activity.mBind.giftPlayerViewSix.startPlay(File(it))
            7 -> activity.mBind.giftPlayerViewSeven.startPlay(File(it))
            8 -> activity.mBind.giftPlayerViewEight.startPlay(File(it))
            9 -> activity.mBind.giftPlayerViewNine.startPlay(File(it))
        }
    }
}
