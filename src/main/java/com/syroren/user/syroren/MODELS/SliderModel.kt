package com.syroren.user.syroren.MODELS

/**
 * One banner of the dashboard slider: the URL of its image.
 */
class SliderModel(private var img: String?) {
    /**
     * img may be null; SliderAdapter passes it straight to its image request.
     */
    fun getimg(): String? {
        return img
    }

    fun setimg(img: String?) {
        this.img = img
    }
}
