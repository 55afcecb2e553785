/*
 * Implements the image string rewrite by passing all three arguments unchanged to Image.correct.
 */
package com.brimerio.android.ui.util

import com.brimerio.android.service.Image

class ImageUrlWrapperImpl : ImageUrlWrapper {
    override fun correct(image: String, width: Int, height: Int): String {
        return Image.correct(image, width, height)
    }
}
