/*
 * A RecyclerView that never takes over a touch stream from a child view, so children keep control
 * of gestures they start.
 */
package com.selverel.hbld.widge

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class ParentRecyclerView : RecyclerView {
    /**
     * Each constructor needs a non-null context, because the !! throws on null.
     */
    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context!!, attrs, defStyle)
    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        return false
    }
}
