/*
 * Binds fleet room cards: background by room type, owner avatar, name, tag, member count and a
 * join button whose text and selected state come from the room. setEnterRoomData only stores the
 * values passed to cdJumpCd and does not refresh rows, so it should be called before rows are
 * bound.
 */
package com.selverel.hbld.ui.adapter

import com.selverel.hbld.R
import com.selverel.hbld.app.util.BaseViewBindingAdapter
import com.selverel.hbld.app.util.BaseViewBindingHolder
import com.selverel.hbld.data.response.FleetRoomInfoPageResponse
import com.selverel.hbld.databinding.ItemFleetRoomBinding
import com.selverel.hbld.utils.cdJumpCd
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.loadBg
import com.selverel.hbld.utils.loadPlaceError
import me.hgj.mvvmhelper.ext.getStringExt

/**
 * FleetRoomsAdapter
 *
 * @desc 车队房
 */
class FleetRoomsAdapter : BaseViewBindingAdapter<FleetRoomInfoPageResponse, ItemFleetRoomBinding>() {
    private var getsIdentityPerson =0;
    private var superManger =false
    override fun convert(holder: BaseViewBindingHolder<ItemFleetRoomBinding>, item: FleetRoomInfoPageResponse) {
        val binding = holder.viewBind
        // Only fleetRoomType "GAME" gets the game background; any other value gets the sing one.
        if (item.fleetRoomType==("GAME")){
            loadBg(binding.llBg,R.mipmap.qty_game_bg_fc)
        }else{
            loadBg(binding.llBg,R.mipmap.qty_sing_bg_fc)
        }
        loadPlaceError(binding.rvRecommonedView,item.roomOwnerAvatar)
        binding.tvRoomName.text=item.roomName.isEmptyNotNull()

        binding.shapeTagView.text=item.fleetRoomTag.isEmptyNotNull()
        // Current over maximum members, e.g. 3 and 8 give "(3/8)".
        binding.tvNumberCount.text="("+item.fleetRoomCurrentMemberCount.toString()+"/"+item.fleetRoomMaximumMemberCount.toString()+")"
        // fleetRoomStatus 1 wins: a room with that status shows this text even when inFleetRoom is
        // 1.
        if(item.fleetRoomStatus==1){
            binding.shapeJoinView.text=getStringExt(R.string.qty_join_in_game_start)
        }else if(item.inFleetRoom==1){
            binding.shapeJoinView.text=getStringExt(R.string.qty_join_in_ed)
        }else{
            binding.shapeJoinView.text=getStringExt(R.string.qty_join_in)
        }
        val jumpType = cdJumpCd(item,getsIdentityPerson,superManger)
        // Jump types 0 and 1 leave the button unselected; any other value selects it.
        if (jumpType == 0 || jumpType == 1){
            binding.shapeJoinView.setSelected(false)
        }else{
            binding.shapeJoinView.setSelected(true)
        }
    }
    public fun setEnterRoomData(getsIdentityPerson:Int , superManger:Boolean){
        this.getsIdentityPerson = getsIdentityPerson
        this.superManger = superManger
    }

}
