/*
 * Default draft-editing routing: both methods delegate to the target screen's createTransition,
 * forwarding every argument in order.
 */
package com.brimerio.android.ui.listing

import android.content.Context

import com.brimerio.android.ui.framework.Transition
import com.brimerio.android.ui.profile.ProfileRackScreen

class EditDraftScreenTransitionWrapper: EditDraftScreenTransition {
    override fun toProfileRackScreen(context: Context, title: String, userId: String, type: String): Transition {
        // Three String parameters: keep their order matching ProfileRackScreen.createTransition,
        // since a swap would still compile.
        return ProfileRackScreen.createTransition(context, title, userId, type)
    }

    override fun toListingScreen(context: Context, itemId: String, previous: Transition?, shouldAppearOver: Boolean, isCreating: Boolean): Transition {
        return ListingScreen.createTransition(
            context,
            itemId,
            previous,
            shouldAppearOver,
            isCreating
        )
    }
}
