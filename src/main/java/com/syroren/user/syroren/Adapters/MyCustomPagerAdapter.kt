/*
 * Supplies a ViewPager with one centre-cropped ImageView per drawable id. Each page's view is also
 * its own key object, which is why isViewFromObject compares identity and destroyItem can cast the
 * key back to a View.
 */
package com.syroren.user.syroren.Adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter

/**
 * Pages of the dashboard's local carousel: one image page for each drawable in images.
 */
class MyCustomPagerAdapter(val context: Context, val images: IntArray) : PagerAdapter() {
    /**
     * An empty array gives a pager with no pages.
     */
    override fun getCount(): Int {
        return images.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = ImageView(context)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        imageView.setImageResource(images[position])
        container.addView(imageView)
        return imageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
