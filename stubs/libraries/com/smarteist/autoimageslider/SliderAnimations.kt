/*
 * Stand-in for the image slider library's page transforms (com.smarteist.autoimageslider): only
 * the one that DashboardFrag names.
 */
package com.smarteist.autoimageslider

enum class SliderAnimations {
    SIMPLETRANSFORMATION
}
