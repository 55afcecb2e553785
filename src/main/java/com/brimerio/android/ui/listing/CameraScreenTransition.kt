/*
 * Declares the routes the camera flow uses, to the listing, photo-editing and photo library
 * screens, each returned as a Transition so another implementation can be injected.
 */
package com.brimerio.android.ui.listing

import android.content.Context

import com.brimerio.android.service.Media
import com.brimerio.android.ui.framework.Transition

interface CameraScreenTransition {
    fun toListingScreen(context: Context, itemId: String, previous: Transition?, shouldAppearOver: Boolean, isCreating: Boolean): com.brimerio.android.ui.framework.Transition
    fun toEditPhotoScreen(context: Context, mediaItem: Media.Item, draftId: String, width: Int, height: Int): com.brimerio.android.ui.framework.Transition
    fun toPhotoLibraryScreen(context: Context, maxSelectPhotos: Int, id: String): com.brimerio.android.ui.framework.Transition
}
