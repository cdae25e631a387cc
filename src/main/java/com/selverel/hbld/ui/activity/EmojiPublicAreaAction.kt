/*
 * Deferred action that, when invoked, sends the chosen emoji's URL as a PS_EMOJI public message
 * through the live room activity, using the activity's stored chatroom entry data.
 */
package com.selverel.hbld.ui.activity

import com.selverel.hbld.data.response.EmojiLibraryResponse

class EmojiPublicAreaAction(
    private val activity: LiveBroadcastRoomActivity,
    private val itemEmojiLibraryResponse: EmojiLibraryResponse?
) : Function0<Unit> {

    override fun invoke() {
        activity.apply {
            sendPublicMessage(mEnterChatroomAfterEdgeDataResponse, "PS_EMOJI", itemEmojiLibraryResponse?.emojiUrl, null, null, true)
        }
    }
}
