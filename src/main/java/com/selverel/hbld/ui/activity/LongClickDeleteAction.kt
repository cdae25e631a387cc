/*
 * A long-press action that deletes one user emoji through the room view model. When the returned
 * LiveData emits, it shows a success toast and removes that item from the adapter.
 */
package com.selverel.hbld.ui.activity

import androidx.lifecycle.Observer

import com.chad.library.adapter.base.BaseQuickAdapter
import com.selverel.hbld.R
import com.selverel.hbld.data.response.EmojiLibraryResponse
import com.selverel.hbld.ui.viewmodel.LiveBroadcastRoomViewModel
import com.selverel.hbld.utils.toastShowBootom

class LongClickDeleteAction(mEmojiLibraryResponse: EmojiLibraryResponse?,
    activity: LiveBroadcastRoomActivity, mBaseAdapter: BaseQuickAdapter<*, *>?, longClickPostion: Int)  : Function0<Unit> {
    private var mEmojiLibraryResponse = mEmojiLibraryResponse
    private var activity = activity
    private var mBaseAdapter = mBaseAdapter
    private var longClickPostion = longClickPostion
    override fun invoke() {
        // A null emoji skips the whole deletion. The emoji id is sent as a string.
        mEmojiLibraryResponse?.apply {
            (activity.mViewModel as LiveBroadcastRoomViewModel).delUserEmoji(userEmojiId.toString())
                ?.observe(activity, Observer {
                    toastShowBootom(activity.getString(R.string.qty_delet_success))
                    // Removes by the position captured when the action was built, so if items
                    // shifted before the reply arrives, a different row is removed.
                    mBaseAdapter?.removeAt(longClickPostion)
                })

        }
    }
}
