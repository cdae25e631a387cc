/*
 * Sends a PS_REVOKE public message for the entity's psId using whatever edge response the activity
 * holds now, which may still be null, since no loading step runs first.
 */
package com.selverel.hbld.ui.activity

import com.selverel.hbld.data.response.PublicScarnContentBeanEntity

/**
 * 公屏撤回操作
 */
class PublicScarnRevokeAction(
    private val activity: LiveBroadcastRoomActivity,
    private val entity: PublicScarnContentBeanEntity
) : () -> Unit {

    override fun invoke() {
        activity.sendPublicMessage(
            activity.mEnterChatroomAfterEdgeDataResponse,
            "PS_REVOKE",
            entity.mSendMessageInfoRequestBean?.psId,
            null,
            null,
            false
        )
    }
}
