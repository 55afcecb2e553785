/*
 * Interface for turning an image string plus width and height into a string.
 */
package com.brimerio.android.ui.util

interface ImageUrlWrapper {
    fun correct(image: String, width: Int, height: Int): String
}
