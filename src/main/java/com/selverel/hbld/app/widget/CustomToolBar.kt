/*
 * Inflates toolbar_layout_custom into this FrameLayout and exposes its Toolbar and the centred
 * title view through the binding.
 */
package com.selverel.hbld.app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import com.selverel.hbld.databinding.ToolbarLayoutCustomBinding

/**
 * The screens' title bar: a Toolbar (navigation icon) with a centred title, from toolbar_layout_custom.
 */
class CustomToolBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * With attachToParent true, the layout's root becomes this view's child during construction.
     */
    private val binding = ToolbarLayoutCustomBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Callers set the navigation icon and its click on this Toolbar.
     */
    val baseToolBar: Toolbar get() = binding.toolBar

    /**
     * Sets the centred title view, not the Toolbar's own title.
     */
    fun setCenterTitle(title: String) {
        binding.toolbarTitle.text = title
    }

    fun setCenterTitleColor(color: Int) {
        binding.toolbarTitle.setTextColor(color)
    }
}
