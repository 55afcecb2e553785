/*
 * Default camera routing: each method forwards its arguments, in the same order, to the matching
 * screen's createTransition factory and returns that Transition unchanged.
 */
package com.brimerio.android.ui.listing

import android.content.Context

import com.brimerio.android.service.Media
import com.brimerio.android.ui.framework.Transition

class DefaultCameraScreenTransition: CameraScreenTransition {
    override fun toListingScreen(context: Context, itemId: String, previous: Transition?, shouldAppearOver: Boolean, isCreating: Boolean): com.brimerio.android.ui.framework.Transition {
        // previous may be null; it is handed to ListingScreen without a check.
        return ListingScreen.createTransition(
            context,
            itemId,
            previous,
            shouldAppearOver,
            isCreating
        )
    }

    override fun toEditPhotoScreen(context: Context, mediaItem: Media.Item, draftId: String, width: Int, height: Int): com.brimerio.android.ui.framework.Transition {
        // width and height are forwarded here without any range check.
        return EditPhotoScreen.createTransition(context, mediaItem, draftId, width, height)
    }

    override fun toPhotoLibraryScreen(context: Context, maxSelectPhotos: Int, id: String): com.brimerio.android.ui.framework.Transition {
        // No limit is applied to maxSelectPhotos here; the value reaches PhotoLibraryScreen
        // unchanged.
        return PhotoLibraryScreen.createTransition(
            context,
            maxSelectPhotos,
            id
        )
    }
}
