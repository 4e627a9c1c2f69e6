/*
 * Feeds an image slider from SliderModel URLs that callers add one at a time through addItem. Each
 * page is built as an empty ImageView whose bitmap is filled in when its Volley download
 * completes, so a page stays blank until then.
 */
package com.syroren.user.syroren.Adapters

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.android.volley.Response
import com.android.volley.toolbox.ImageRequest
import com.android.volley.toolbox.Volley
import com.smarteist.autoimageslider.SliderViewAdapter
import com.syroren.user.syroren.MODELS.SliderModel

/**
 * Banner pages of the dashboard slider. Each page shows the image at its item's img URL, fetched
 * with Volley.
 */
class SliderAdapter(private val context: Context?) : SliderViewAdapter() {
    private val items = ArrayList<SliderModel>()

    fun addItem(item: SliderModel) {
        // Notifying after each add lets the slider pick up the new count at once.
        items.add(item)
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun onCreateView(parent: ViewGroup, position: Int): View {
        val imageView = ImageView(parent.context)
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        val queue = Volley.newRequestQueue(context)
        // This queue serves only this page's request, so it is stopped as soon as that request
        // finishes.
        queue.addRequestFinishedListener<Bitmap> { queue.stop() }
        // A width and height of 0 ask Volley for the image at its own size. With a null error
        // listener, a failed download leaves the page empty.
        queue.add(ImageRequest(items[position].getimg(), Response.Listener<Bitmap> { bitmap ->
            imageView.setImageBitmap(bitmap)
        }, 0, 0, ImageView.ScaleType.FIT_XY, Bitmap.Config.ARGB_8888, null))
        return imageView
    }
}
