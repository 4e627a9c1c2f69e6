/*
 * Stand-in for SliderView of the image slider library com.smarteist.autoimageslider, which no
 * registry reached here serves. Written from DashboardFrag's calls, with only those members: it
 * shows its adapter's pages in a ViewPager with a dot for each page in the two indicator colours,
 * and turns the pages by itself every scrollTimeInSec seconds in the auto-cycle direction. It
 * draws no indicator or transform animation: pages slide as a ViewPager's do.
 */
package com.smarteist.autoimageslider

import android.content.Context
import android.database.DataSetObserver
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager

/**
 * Pages turn through a Runnable that posts itself again after each turn. startAutoCycle removes
 * any pending run before posting, and detaching from the window stops the loop. Back-and-forth
 * reverses its step at either end, so three pages are visited 0, 1, 2, 1, 0, and fewer than two
 * pages never turn. The dots are rebuilt whenever a page is selected or the adapter reports a
 * change.
 */
class SliderView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    companion object {
        const val LAYOUT_DIRECTION_LTR = View.LAYOUT_DIRECTION_LTR
        const val LAYOUT_DIRECTION_RTL = View.LAYOUT_DIRECTION_RTL
        const val AUTO_CYCLE_DIRECTION_BACK_AND_FORTH = 2
    }

    private val pager = ViewPager(context)
    private val dots = LinearLayout(context)
    private var direction = LAYOUT_DIRECTION_LTR
    private var step = 1
    private var intervalMillis = 2000L
    var indicatorSelectedColor = Color.WHITE
    var indicatorUnselectedColor = Color.GRAY
    var scrollTimeInSec: Int
        get() = (intervalMillis / 1000).toInt()
        set(value) {
            intervalMillis = value * 1000L
        }

    private val cycle = object : Runnable {
        override fun run() {
            turn()
            postDelayed(this, intervalMillis)
        }
    }

    init {
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        dots.gravity = Gravity.CENTER
        addView(dots, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                showDots()
            }
        })
    }

    fun setSliderAdapter(adapter: SliderViewAdapter) {
        pager.adapter = adapter
        adapter.registerDataSetObserver(object : DataSetObserver() {
            override fun onChanged() {
                showDots()
            }
        })
        showDots()
    }

    fun setIndicatorAnimation(animation: IndicatorAnimations) {}

    fun setSliderTransformAnimation(animation: SliderAnimations) {}

    fun setAutoCycleDirection(direction: Int) {
        this.direction = direction
    }

    fun setScrollTimeInMillis(millis: Int) {
        intervalMillis = millis.toLong()
    }

    fun startAutoCycle() {
        removeCallbacks(cycle)
        postDelayed(cycle, intervalMillis)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(cycle)
        super.onDetachedFromWindow()
    }

    private fun turn() {
        val count = pager.adapter?.count ?: 0
        if (count < 2) return
        val current = pager.currentItem
        val next = when (direction) {
            LAYOUT_DIRECTION_RTL -> (current + count - 1) % count
            AUTO_CYCLE_DIRECTION_BACK_AND_FORTH -> {
                if (current + step !in 0 until count) step = -step
                current + step
            }
            else -> (current + 1) % count
        }
        pager.setCurrentItem(next, true)
    }

    private fun showDots() {
        dots.removeAllViews()
        val size = (8 * resources.displayMetrics.density).toInt()
        for (i in 0 until (pager.adapter?.count ?: 0)) {
            val dot = View(context)
            val shape = GradientDrawable()
            shape.shape = GradientDrawable.OVAL
            shape.setColor(if (i == pager.currentItem) indicatorSelectedColor else indicatorUnselectedColor)
            dot.background = shape
            val params = LinearLayout.LayoutParams(size, size)
            params.setMargins(size / 2, size, size / 2, size)
            dots.addView(dot, params)
        }
    }
}
