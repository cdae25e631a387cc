/*
 * Base adapter for BaseQuickAdapter lists whose rows come from a ViewBinding rather than a layout
 * id. The layout id passed up is 0, and onCreateDefViewHolder inflates the binding class VB, found
 * by reflection, and wraps it in a BaseViewBindingHolder. Subclasses either name a concrete VB in
 * their superclass declaration or override inflateBinding.
 */
package com.selverel.hbld.app.util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import java.lang.reflect.ParameterizedType

abstract class BaseViewBindingAdapter<T, VB : ViewBinding>(
    data: MutableList<T> = ArrayList()
) : BaseQuickAdapter<T, BaseViewBindingHolder<VB>>(0, data) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewBindingHolder<VB> {
        val inflater = LayoutInflater.from(context)
        return BaseViewBindingHolder<VB>(inflateBinding(inflater, parent, false))
    }

    /**
     * Inflates the binding class given as VB by the subclass's declaration, through the static
     * inflate(LayoutInflater, ViewGroup, boolean) that every generated binding has.
     */
    @Suppress("UNCHECKED_CAST")
    protected open fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean): VB {
        // Walks up from the runtime class to the class that directly extends
        // BaseViewBindingAdapter, whose second type argument must be a concrete binding class for
        // the cast to Class to hold.
        var clazz: Class<*> = javaClass
        while (true) {
            val type = clazz.genericSuperclass
            if (type is ParameterizedType && type.rawType == BaseViewBindingAdapter::class.java) {
                val bindingClass = type.actualTypeArguments[1] as Class<VB>
                val inflate = bindingClass.getMethod(
                    "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
                )
                return inflate.invoke(null, inflater, parent, attachToParent) as VB
            }
            clazz = clazz.superclass
        }
    }
}
