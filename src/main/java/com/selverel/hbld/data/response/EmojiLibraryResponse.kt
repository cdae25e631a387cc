package com.selverel.hbld.data.response

/**
 * Both ids default to 0 when omitted; emojiUrl has no default and may be null.
 */
data class EmojiLibraryResponse (
    var userEmojiId: Int = 0,
    var userId: Int = 0,
    var emojiUrl: String?,
) {
    /** The emoji's id as read by the delete call; the same value as userEmojiId. */
    val id: Int get() = userEmojiId
}
