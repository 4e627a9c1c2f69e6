/*
 * Stand-in for the adapter base of the image slider library com.smarteist.autoimageslider, which
 * no registry reached here serves: a PagerAdapter whose subclass makes the view of each page.
 */
package com.smarteist.autoimageslider

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

abstract class SliderViewAdapter : PagerAdapter() {
    abstract fun onCreateView(parent: ViewGroup, position: Int): View

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = onCreateView(container, position)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }
}
