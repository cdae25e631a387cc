/*
 * Deferred callback that sends a PS_REVOKE public message for the entity's psId once
 * enterAfterData has finished loading the room's edge data.
 */
package com.selverel.hbld.ui.activity

import com.selverel.hbld.data.response.PublicScarnContentBeanEntity

/**
 * 进房数据加载完成后的撤回操作
 */
class PublicScarnEnterThenRevokeAction(
    private val activity: LiveBroadcastRoomActivity,
    private val entity: PublicScarnContentBeanEntity
) : () -> Unit {

    override fun invoke() {
        // By the time this runs the edge response should be loaded; a null psId is passed through
        // as it is.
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
