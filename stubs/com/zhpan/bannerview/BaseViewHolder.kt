// Stand-in for BannerViewPager (com.zhpan.bannerview), not served here: the holder of one banner page.
package com.zhpan.bannerview

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun <V : View> findViewById(id: Int): V = itemView.findViewById<V>(id) ?: error("no view with id $id in the page")

    fun setImageResource(viewId: Int, resId: Int) {
        findViewById<ImageView>(viewId).setImageResource(resId)
    }
}
