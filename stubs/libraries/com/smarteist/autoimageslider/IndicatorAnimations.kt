/*
 * Stand-in for the image slider library's indicator animations (com.smarteist.autoimageslider):
 * only the one that DashboardFrag names.
 */
package com.smarteist.autoimageslider

enum class IndicatorAnimations {
    THIN_WORM
}
