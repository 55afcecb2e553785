/*
 * Implements ListingScreenTransition by forwarding each call to the matching screen's
 * createTransition factory. The class is stateless. The home screen transition is built in one
 * private helper, which toHomeScreen returns directly and toIDPScreen passes to the item screen
 * factory, so both paths build home the same way.
 */
package com.brimerio.android.ui.util

import android.content.Context
import android.content.Intent
import com.brimerio.android.ui.collection.IDPScreen
import com.brimerio.android.ui.framework.Transition
import com.brimerio.android.ui.home.HomeScreen
import com.brimerio.android.ui.listing.ListingPublishedScreen
import com.brimerio.android.ui.listing.ListingShippingScreen
import com.brimerio.android.ui.profile.SelectAddressScreen

class ListingScreenTransitionWrapper : ListingScreenTransition {
    /**
     * Passes a freshly built home transition as the factory's third argument and forwards canExit
     * unchanged. FLAG_ACTIVITY_CLEAR_TOP then makes an item screen already in the task come to the
     * front, with the screens above it, such as the listing steps, closed instead of a new copy
     * being stacked.
     */
    override fun toIDPScreen(context: Context, itemId: String, canExit: Boolean): Transition {
        return IDPScreen.createTransition(context, itemId, createHomeScreenTransition(context), canExit)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }

    override fun toListingPublishedScreen(context: Context, draftId: String, shippingMethod: String): Transition {
        return ListingPublishedScreen.createTransition(context, draftId, shippingMethod)
    }

    override fun toSelectAddressScreen(
        context: Context,
        type: String,
        previous: Transition?,
        next: Transition?
    ): Transition {
        return SelectAddressScreen.createTransition(context,type,previous, next)
    }

    override fun toListingShippingScreen(
        context: Context,
        draftId: String,
        next: Transition?
    ): Transition {
        return ListingShippingScreen.createTransition(context,draftId,next)
    }

    override fun toHomeScreen(context: Context): Transition {
        return createHomeScreenTransition(context)
    }

    /**
     * Single place where the home transition is built, called by both toHomeScreen and
     * toIDPScreen.
     */
    private fun createHomeScreenTransition(context: Context): Transition {
        return HomeScreen.createTransition(context)
    }
}
