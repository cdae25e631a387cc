/*
 * Supplies the empty-state view for the load-state helper, inflated from layout_state_qty_empty.
 * When that root is a NestedScrollView, a gesture detector sees each touch first. A single tap
 * reads the base Callback's private reload listener and calls its onReload with the view. Scrolls
 * are left to the scroll view itself.
 */
package com.selverel.hbld.widge.state

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.core.widget.NestedScrollView
import com.selverel.hbld.R
import me.hgj.mvvmhelper.loadsir.callback.Callback

class QtyEmptyCallBack : Callback() {
    override fun onCreateView(): Int {
        return R.layout.layout_state_qty_empty
    }

    override fun onViewCreate(context: Context, view: View) {
        super.onViewCreate(context, view)
        if (view is NestedScrollView) {
            val gestureDetector = GestureDetector(
                context,
                object : GestureDetector.SimpleOnGestureListener() {
                    override fun onScroll(
                        e1: MotionEvent?,
                        e2: MotionEvent,
                        distanceX: Float,
                        distanceY: Float
                    ): Boolean {
                        // Returning false leaves scroll moves unconsumed, so the touch listener
                        // below passes them to the scroll view.
                        return false
                    }

                    override fun onSingleTapUp(e: MotionEvent): Boolean {
                        try {
                            // invoke the parent Callback's private reload listener via reflection
                            val field =
                                this@QtyEmptyCallBack.javaClass.superclass!!.getDeclaredField("onReloadListener")
                            field.isAccessible = true
                            // With no listener set, the null value fails the non-null Any check
                            // and lands in the catch.
                            val onReLoadListener: Any = field[this@QtyEmptyCallBack]
                            val method =
                                onReLoadListener.javaClass.getMethod("onReload", View::class.java)
                            method.invoke(onReLoadListener, view)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        // The tap counts as consumed even if the reload failed, so the view's own
                        // onTouchEvent is skipped for it.
                        return true
                    }
                })
            // The view's onTouchEvent gets only the events the detector does not consume.
            view.setOnTouchListener { view, event ->
                if (!gestureDetector.onTouchEvent(event))
                    view.onTouchEvent(event)
                false
            }
        }
    }
}
