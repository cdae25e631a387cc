// Stand-in for DslTabLayout (com.angcyo.tablayout), not served here: a row of tab children, one selected
// (View.isSelected), chosen by a click or by setCurrentItem; index changes are reported to observers, and
// the default selection (the first child) once at the first layout, as the library does.
package com.angcyo.tablayout

import android.content.Context
import android.util.AttributeSet
import android.view.View

open class DslTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    android.widget.LinearLayout(context, attrs) {

    private val observers = ArrayList<(fromIndex: Int, toIndex: Int, reselect: Boolean, fromUser: Boolean) -> Unit>()

    /** The selected child's index; the first child added is selected, -1 when there are no children. */
    var currentItemIndex: Int = -1
        private set

    /** [action] gets (fromIndex, toIndex, reselect, fromUser) on each selection, including a reselection. */
    fun observeIndexChange(action: (fromIndex: Int, toIndex: Int, reselect: Boolean, fromUser: Boolean) -> Unit) {
        observers.add(action)
    }

    fun setCurrentItem(index: Int) {
        select(index, fromUser = false)
    }

    /** Whether a selection has been reported yet; the first layout reports the default one. */
    private var notified = false

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if (!notified && currentItemIndex >= 0) {
            notified = true
            observers.toList().forEach { it(-1, currentItemIndex, false, false) }
        }
    }

    internal fun select(index: Int, fromUser: Boolean) {
        if (index !in 0 until childCount) return
        notified = true
        val from = currentItemIndex
        currentItemIndex = index
        for (i in 0 until childCount) getChildAt(i).isSelected = i == index
        observers.toList().forEach { it(from, index, from == index, fromUser) }
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        child.setOnClickListener { select(indexOfChild(it), fromUser = true) }
        if (currentItemIndex < 0) {
            currentItemIndex = 0
            getChildAt(0).isSelected = true
        } else {
            child.isSelected = indexOfChild(child) == currentItemIndex
        }
    }

    override fun onViewRemoved(child: View) {
        super.onViewRemoved(child)
        child.isSelected = false
        if (currentItemIndex >= childCount) currentItemIndex = childCount - 1
        if (currentItemIndex >= 0) getChildAt(currentItemIndex).isSelected = true
    }
}
