/*
 * Supplies the error-state view for the load-state helper, inflated from layout_state_qty_error.
 * When the root is a NestedScrollView, a single tap on it calls onReload on the base Callback's
 * private reload listener through reflection. Scroll gestures still reach the scroll view.
 */
package com.selverel.hbld.widge.state

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.core.widget.NestedScrollView
import com.selverel.hbld.R
import me.hgj.mvvmhelper.loadsir.callback.Callback

class QtyErrorCallBack : Callback() {
    override fun onCreateView(): Int {
        return R.layout.layout_state_qty_error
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
                        // A false result lets the touch listener hand the scroll to the view's own
                        // onTouchEvent.
                        return false
                    }

                    override fun onSingleTapUp(e: MotionEvent): Boolean {
                        try {
                            // invoke the parent Callback's private reload listener via reflection
                            val field =
                                this@QtyErrorCallBack.javaClass.superclass!!.getDeclaredField("onReloadListener")
                            field.isAccessible = true
                            // A missing listener yields null, which fails the non-null Any check
                            // and is caught below.
                            val onReLoadListener: Any = field[this@QtyErrorCallBack]
                            val method =
                                onReLoadListener.javaClass.getMethod("onReload", View::class.java)
                            method.invoke(onReLoadListener, view)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        // The tap is reported as consumed whether or not the reload call
                        // succeeded.
                        return true
                    }
                })
            // The detector sees each event first. Events it does not consume go to the view's own
            // touch handling.
            view.setOnTouchListener { view, event ->
                if (!gestureDetector.onTouchEvent(event))
                    view.onTouchEvent(event)
                false
            }
        }
    }
}
