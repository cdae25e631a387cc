package com.selverel.hbld.ui.adapter

import com.selverel.hbld.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/**
 * Feeds drawable resource IDs to a banner view. Every page inflates the same layout and shows one
 * image resource.
 */
class SplashBannerAdapter : BaseBannerAdapter<Int>() {

    override fun bindData(holder: BaseViewHolder<Int>?, data: Int?, position: Int, pageSize: Int) {
        // A null holder has no views to bind, so the call ends here.
        if (holder == null) {
            return
        }
        // A null resource ID skips setImageResource, so the ImageView keeps whatever image it
        // already had.
        data?.let { holder.setImageResource(R.id.banner_img, it) }
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.layout_splach_banner
    }
}
