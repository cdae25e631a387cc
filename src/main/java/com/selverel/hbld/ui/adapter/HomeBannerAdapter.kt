/*
 * Shows each carousel entry as one banner page by loading its chartUrl into the banner_img view; a
 * null holder or null data leaves the page as it was.
 */
package com.selverel.hbld.ui.adapter

import android.widget.ImageView
import com.selverel.hbld.R
import com.selverel.hbld.data.response.CarouselChartPageResponse
import com.selverel.hbld.utils.loadPlaceError
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class HomeBannerAdapter : BaseBannerAdapter<CarouselChartPageResponse>() {

    override fun bindData(
        holder: BaseViewHolder<CarouselChartPageResponse>?, data: CarouselChartPageResponse?,
        position: Int, pageSize: Int
    ) {
        if (holder == null || data == null) return
        val imageView = holder.findViewById<ImageView>(R.id.banner_img)
        imageView.loadPlaceError(data.chartUrl)
    }

    /**
     * Every page uses this one layout, whatever viewType is passed.
     */
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.layout_splach_banner
    }
}
