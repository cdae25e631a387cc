// Stand-in for BannerViewPager (com.zhpan.bannerview), not served here: a ViewPager2 of the given data with page
// clicks, and auto-play (every few seconds, while the registered lifecycle is resumed).
package com.zhpan.bannerview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.viewpager2.widget.ViewPager2

open class BannerViewPager<T> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    android.widget.RelativeLayout(context, attrs) {

    fun interface OnPageClickListener {
        fun onPageClick(clickedView: View, position: Int)
    }

    private val pager = ViewPager2(context)
    private var pageClickListener: OnPageClickListener? = null
    private var disallowParentIntercept = false
    private var playing = false

    private val nextPage = object : Runnable {
        override fun run() {
            val count = pager.adapter?.itemCount ?: 0
            if (count > 1) pager.setCurrentItem((pager.currentItem + 1) % count, true)
            postDelayed(this, AUTO_PLAY_INTERVAL_MS)
        }
    }

    init {
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    var adapter: BaseBannerAdapter<T>? = null

    /** The pages' data (empty before [create]). */
    val data: List<T>
        get() = adapter?.items ?: emptyList()

    fun setOnPageClickListener(listener: OnPageClickListener?): BannerViewPager<T> = apply {
        pageClickListener = listener
        adapter?.pageClickListener = listener
    }

    fun disallowParentInterceptDownEvent(disallow: Boolean): BannerViewPager<T> = apply {
        disallowParentIntercept = disallow
    }

    /** Plays while [lifecycle] is resumed. */
    fun registerLifecycleObserver(lifecycle: Lifecycle): BannerViewPager<T> = apply {
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> startLoop()
                Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_DESTROY -> stopLoop()
                else -> Unit
            }
        })
    }

    /** Shows the pages of [adapter], with [data] if given (set the adapter and listeners first). */
    @JvmOverloads
    fun create(data: List<T>? = null) {
        val a = adapter ?: error("BannerViewPager.create: no adapter")
        a.pageClickListener = pageClickListener
        pager.adapter = a
        a.setData(data)
    }

    fun refreshData(list: List<T>?) {
        val a = adapter ?: return
        if (pager.adapter !== a) pager.adapter = a
        a.setData(list)
        pager.setCurrentItem(0, false)
    }

    private fun startLoop() {
        if (playing) return
        playing = true
        postDelayed(nextPage, AUTO_PLAY_INTERVAL_MS)
    }

    private fun stopLoop() {
        playing = false
        removeCallbacks(nextPage)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                if (disallowParentIntercept) parent?.requestDisallowInterceptTouchEvent(true)
                removeCallbacks(nextPage)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (playing) {
                removeCallbacks(nextPage)
                postDelayed(nextPage, AUTO_PLAY_INTERVAL_MS)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (playing) {
            removeCallbacks(nextPage)
            postDelayed(nextPage, AUTO_PLAY_INTERVAL_MS)
        }
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(nextPage)
        super.onDetachedFromWindow()
    }

    private companion object {
        const val AUTO_PLAY_INTERVAL_MS = 3000L
    }
}
