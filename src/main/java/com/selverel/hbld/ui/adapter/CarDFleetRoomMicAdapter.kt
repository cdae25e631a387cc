/*
 * Binds each seat in a voice room from a ChatroomMicInfoResponse that may be null. The first seat
 * gets an extra icon. Each seat shows either its occupant's avatar and nickname, or a default
 * image with placeholder text when haveUserId rejects the id.
 */
package com.selverel.hbld.ui.adapter

import com.selverel.hbld.R
import com.selverel.hbld.app.util.BaseViewBindingAdapter
import com.selverel.hbld.app.util.BaseViewBindingHolder
import com.selverel.hbld.data.response.ChatroomMicInfoResponse
import com.selverel.hbld.databinding.ItemCarDFleetRoomMicBinding
import com.selverel.hbld.utils.haveUserId
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.load
import com.selverel.hbld.utils.loadPlaceError
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.inVisible
import me.hgj.mvvmhelper.ext.visible

/**
 * @Description 语音聊天房间麦列表
 */
class CarDFleetRoomMicAdapter()  : BaseViewBindingAdapter<ChatroomMicInfoResponse?, ItemCarDFleetRoomMicBinding>(){
    override fun convert(
        holder: BaseViewBindingHolder<ItemCarDFleetRoomMicBinding>,
        item: ChatroomMicInfoResponse?
    ) {
        // Only position 0 shows ivDzIconView. The else branch must hide it explicitly, because a
        // recycled holder may still show it from position 0.
        if (holder.adapterPosition==0){
            holder.viewBind.ivDzIconView.visible()
        }else{
            holder.viewBind.ivDzIconView.inVisible()
        }
        // A null item or userId becomes the string "null" here, and haveUserId decides from that
        // text whether the seat is taken.
        if ((item?.userId.toString()).haveUserId()){
            holder.viewBind.rvYaoyaoImageView.loadPlaceError(item?.avatar)
            holder.viewBind.tvNickNameView.text=(item?.nickname).isEmptyNotNull()
        }else{
            holder.viewBind.rvYaoyaoImageView.load(R.mipmap.qty_yw_room_mic_normal)
            holder.viewBind.tvNickNameView.text=R.string.qty_xuweiyidai.getStringExt()
        }
    }
}
