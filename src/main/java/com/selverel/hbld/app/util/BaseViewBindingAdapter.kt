package com.selverel.hbld.app.util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Layout id 0 is passed because item views come from inflateBinding, not a layout resource.
 */
abstract class BaseViewBindingAdapter<T, VB : ViewBinding>(
    data: MutableList<T> = ArrayList()
) : BaseQuickAdapter<T, BaseViewBindingHolder<VB>>(0, data) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewBindingHolder<VB> {
        val inflater = LayoutInflater.from(context)
        // false: the RecyclerView attaches the row itself.
        return BaseViewBindingHolder<VB>(inflateBinding(inflater, parent, false))
    }
}
