package com.selverel.hbld.app.util

import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BaseViewBindingHolder<VB : ViewBinding>(
    viewBind: VB
) : BaseViewHolder(viewBind.root) {

    /**
     * The binding whose root backs this holder; reach child views through it.
     */
    var viewBind: VB = viewBind

    /** Read as getViewBind() by some adapters; the JVM name keeps it apart from the property getter. */
    @JvmName("viewBindOf")
    fun getViewBind(): VB = viewBind

}
