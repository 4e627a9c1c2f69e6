/*
 * Stand-in for MDToast of the toast library com.valdesekamdem.library.mdtoast, which no registry
 * reached here serves. Written from DashboardFrag's calls: a Toast that shows its text in white on
 * a colour that its type picks, where setGravity places it.
 */
package com.valdesekamdem.library.mdtoast

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import android.widget.Toast

class MDToast(context: Context) : Toast(context) {
    companion object {
        private val TYPE_COLOURS = intArrayOf(
            Color.rgb(25, 118, 210), Color.rgb(56, 142, 60), Color.rgb(245, 124, 0), Color.rgb(211, 47, 47)
        )

        fun makeText(context: Context?, message: String?, duration: Int, type: Int): MDToast {
            val toast = MDToast(context!!)
            // Only text here; the real MDToast also shows an icon for its type.
            val text = TextView(context)
            text.text = message
            text.setTextColor(Color.WHITE)
            text.setPadding(32, 24, 32, 24)
            text.setBackgroundColor(TYPE_COLOURS[type % TYPE_COLOURS.size])
            toast.view = text
            toast.duration = if (duration == LENGTH_SHORT) LENGTH_SHORT else LENGTH_LONG
            return toast
        }
    }
}
