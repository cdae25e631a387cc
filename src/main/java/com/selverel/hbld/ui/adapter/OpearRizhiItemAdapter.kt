/*
 * Binds each chatroom operation log entry to a row by showing only its logDesc text, after passing
 * it through isEmptyNotNull.
 */
package com.selverel.hbld.ui.adapter

import com.selverel.hbld.app.util.BaseViewBindingAdapter
import com.selverel.hbld.app.util.BaseViewBindingHolder
import com.selverel.hbld.data.response.ChatroomOperationLogPageResponse
import com.selverel.hbld.databinding.ItemOpearRizhiRoomBinding
import com.selverel.hbld.utils.isEmptyNotNull

class OpearRizhiItemAdapter :
    BaseViewBindingAdapter<ChatroomOperationLogPageResponse, ItemOpearRizhiRoomBinding>() {
    override fun convert(
        holder: BaseViewBindingHolder<ItemOpearRizhiRoomBinding>,
        item: ChatroomOperationLogPageResponse
    ) {
        holder.viewBind.tvOperNameView.text = item.logDesc.isEmptyNotNull()
    }
}
