/*
 * Binds gift record rows: the other party's name and avatar, income gained, time, gift count and
 * cover. mWhre picks the party: 1 shows the target user, any other value the source user.
 */
package com.selverel.hbld.ui.adapter

import com.selverel.hbld.R
import com.selverel.hbld.app.util.BaseViewBindingAdapter
import com.selverel.hbld.app.util.BaseViewBindingHolder
import com.selverel.hbld.data.response.UserGiftRecordPackageResponse
import com.selverel.hbld.databinding.ItemGiftGivingReceivingRecordsBinding
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.isEmptyNull
import com.selverel.hbld.utils.load
import com.selverel.hbld.utils.loadPlaceError
import com.selverel.hbld.utils.toDateString
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.visible

/**
 * GiftGivingReceivingRecordsAdapter
 *
 * @desc 礼物收发记录
 */
class GiftGivingReceivingRecordsAdapter(var mWhre:Int) : BaseViewBindingAdapter<UserGiftRecordPackageResponse, ItemGiftGivingReceivingRecordsBinding>() {
    override fun convert(holder: BaseViewBindingHolder<ItemGiftGivingReceivingRecordsBinding>, item: UserGiftRecordPackageResponse) {
        val binding =holder.viewBind
        if (mWhre==1){
            binding.tvGetReson.text= item.dstNickname.isEmptyNotNull()//目标用户昵称
            loadPlaceError(binding.ivLeftImageView, item.dstAvatar)
        }   else{
            binding.tvGetReson.text= item.srcNickname.isEmptyNotNull()//来源用户昵称
            loadPlaceError(binding.ivLeftImageView, item.srcAvatar)
        }
        // Income always gets a "+" prefix and sits beside a fixed points icon.
        binding.tvintegralView.text= "+"+item.dstGetIncome.isEmptyNotNull()//目标用户积分变更
        binding.ivImage.setImageResource(R.mipmap.qty_feed_pet_point_icon)
        binding.tvDataTime.text= try {
            // gmtCreated is taken as seconds and scaled to milliseconds, e.g. "1700000000" becomes
            // 1700000000000. A null or non-numeric value throws, and the catch shows the raw value
            // instead.
            toDateString(item.gmtCreated?.toLong()!!*1000, "MM-dd HH:mm")
        }catch (e:Exception){
            item.gmtCreated.isEmptyNotNull()
        }
        binding.tvNumberCountView.text= "X"+item.giftCount.isEmptyNotNull()
        // An empty cover hides the gift image; otherwise it is made visible again, since recycled
        // rows may have hidden it.
        if(item.giftCover.isEmptyNull()) {
            binding.ivGiftImageView.gone()
        }else{
            binding.ivGiftImageView.visible()
            load(binding.ivGiftImageView,item.giftCover)
        }
    }

}
