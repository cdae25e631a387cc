/*
 * Runs the revoke choice from the long-press menu: if the message has a psId, it sends PS_REVOKE
 * right away when the edge response is loaded, otherwise it loads that data first and revokes from
 * the callback.
 */
package com.selverel.hbld.ui.activity

import com.selverel.hbld.data.response.PublicScarnContentBeanEntity
import com.selverel.hbld.utils.isEmptyNull

/**
 * 选择长按菜单后的具体回调逻辑
 */
class PublicScarnLongClickAction(
    private val entity: PublicScarnContentBeanEntity,
    private val activity: LiveBroadcastRoomActivity
) : () -> Unit {

    override fun invoke() {
        // Without a psId there is nothing to revoke, so the action does nothing.
        if (!entity.mSendMessageInfoRequestBean?.psId.isEmptyNull()) {
            // 进房数据未加载时先加载，再撤回
            if (activity.mEnterChatroomAfterEdgeDataResponse != null) {
                activity.sendPublicMessage(
                    activity.mEnterChatroomAfterEdgeDataResponse,
                    "PS_REVOKE",
                    entity.mSendMessageInfoRequestBean?.psId,
                    null,
                    null,
                    false
                )
            } else {
                // PublicScarnEnterThenRevokeAction repeats the same send once enterAfterData
                // finishes.
                activity.enterAfterData(PublicScarnEnterThenRevokeAction(activity, entity), false)
            }
        }
    }
}
