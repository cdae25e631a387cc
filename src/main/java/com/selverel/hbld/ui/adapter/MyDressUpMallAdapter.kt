/*
 * Binds the user's owned dress-up items with a selection mark, an expiry line, an icon and an
 * in-use label. The constructor value mPostion chooses the layout variant. When it is 8, a block
 * with a second image and two lines (propsName plus spareField) replaces the main image. The
 * selected index lives in isSelectPostion, and setSelectPostion lets the caller decide whether to
 * redraw right away.
 */
package com.selverel.hbld.ui.adapter

import com.selverel.hbld.R
import com.selverel.hbld.app.util.BaseViewBindingAdapter
import com.selverel.hbld.app.util.BaseViewBindingHolder
import com.selverel.hbld.data.response.ConfigPropsNicknameColorResponse
import com.selverel.hbld.databinding.ItemDressUpMyMallBinding
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.loadPlaceCachError
import com.selverel.hbld.utils.toDateString
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.inVisible
import me.hgj.mvvmhelper.ext.visible

/**
 * 我的装扮
 */
class MyDressUpMallAdapter(var mPostion: Int) : BaseViewBindingAdapter<ConfigPropsNicknameColorResponse, ItemDressUpMyMallBinding>() {

    private var isSelectPostion = 0

    /**
     * With isNeedNotice false only the index is stored, so visible rows keep their old mark until
     * they are bound again.
     */
    fun setSelectPostion(mSelectPostion: Int, isNeedNotice: Boolean) {
        isSelectPostion = mSelectPostion
        if (isNeedNotice) {
            notifyDataSetChanged()
        }
    }

    fun getSelctPostion(): Int {
        return isSelectPostion
    }


    override fun convert(holder: BaseViewBindingHolder<ItemDressUpMyMallBinding>, item: ConfigPropsNicknameColorResponse) {
        val binding = holder.viewBind


        //选中
        if (isSelectPostion == holder.adapterPosition) {
            binding.shapeSelectLayout.setSelected(true)
            binding.ivSelectView.visible()
        } else {
            binding.shapeSelectLayout.setSelected(false)
            binding.ivSelectView.inVisible()
        }


        // endTime is multiplied by 1000, which treats it as seconds and turns it into milliseconds
        // before formatting; for example, 1,700,000,000 becomes 1,700,000,000,000.
        binding.tvGoodName.text = String.format(getStringExt(R.string.qty_have_youxiaoqi), (item.endTime * 1000).toDateString("MM-dd HH:mm"))

        binding.ivGoodImageView.loadPlaceCachError(item.iconUrl)


        if (item.dressUpFlag) {
            binding.tvPointMoney.text = getStringExt(R.string.qty_peidai_zhong)
            binding.tvPointMoney.visible()
        } else {
            binding.tvPointMoney.inVisible()
        }

        // Both branches set the visibility of llRiguan and ivGoodImageView so that recycled
        // holders reset; the second image and tvRiguan are filled only when the value is 8.
        if ((mPostion == 8)) {
            binding.llRiguan.visible()
            binding.ivGoodImageView.gone()
            binding.ivGoodImageViewTwo.loadPlaceCachError(item.iconUrl)
            binding.tvRiguan.text = "${item.propsName.isEmptyNotNull()}\n${String.format(getStringExt(R.string.qty_have_guanmingnr), item.spareField.isEmptyNotNull())}"
        } else {
            binding.llRiguan.gone()
            binding.ivGoodImageView.visible()
        }


    }


}
