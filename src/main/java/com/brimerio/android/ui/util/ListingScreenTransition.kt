/*
 * Declares the screen builders used by the listing flow, covering shipping, the published result,
 * address selection, the item screen and home, each returning a Transition built from a Context
 * and destination data.
 */
package com.brimerio.android.ui.util

import android.content.Context
import com.brimerio.android.ui.framework.Transition

interface ListingScreenTransition : ScreenTransition {
    fun toListingShippingScreen(context: Context, draftId: String, next: Transition?): Transition
    fun toListingPublishedScreen(context: Context, draftId: String, shippingMethod: String): Transition
    fun toIDPScreen(context: Context, itemId: String, canExit: Boolean): Transition
    fun toSelectAddressScreen(context: Context, type: String, previous: Transition?, next: Transition?): Transition
    fun toHomeScreen(context: Context): Transition

}
