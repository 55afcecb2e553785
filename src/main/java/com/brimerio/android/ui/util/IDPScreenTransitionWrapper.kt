/*
 * Implements IDPScreenTransition by forwarding each call to the matching screen's createTransition
 * factory, passing the arguments through in the same order. It holds no state, so one instance can
 * serve any number of callers. Only toSignupScreen does more than forward: it builds item screen
 * transitions itself before handing them to the signup factory.
 */
package com.brimerio.android.ui.util

import android.content.Context
import android.content.Intent
import androidx.core.app.ActivityOptionsCompat
import com.brimerio.android.ui.checkout.AffirmInfoScreen
import com.brimerio.android.ui.collection.IDPGalleryScreen
import com.brimerio.android.ui.collection.ReportScreen
import com.brimerio.android.ui.framework.Transition
import com.brimerio.android.ui.home.HomeItemCollectionScreen
import com.brimerio.android.ui.listing.ListingCategoryScreen
import com.brimerio.android.ui.listing.ListingScreen
import com.brimerio.android.ui.login.SignupScreen
import com.brimerio.android.ui.profile.FavoritesScreen

class IDPScreenTransitionWrapper : IDPScreenTransition {

    override fun toHomeItemCollectionScreen(context: Context, title: String): Transition {
        return HomeItemCollectionScreen.createTransition(context, title)
    }

    override fun toAffirmInfoScreen(context: Context, totalPrice: Double): Transition {
        return AffirmInfoScreen.createTransition(context, totalPrice)
    }

    override fun toFavoritesScreen(context: Context): Transition {
        return FavoritesScreen.createTransition(context)
    }

    override fun toReportScreen(context: Context, itemId: String): Transition {
        return ReportScreen.createTransition(context, itemId)
    }

    override fun toListingCategoryScreen(context: Context, transition: Transition?, canGoBack: Boolean, isLoggedIn: Boolean): Transition {
        return ListingCategoryScreen.createTransition(context, transition, canGoBack, isLoggedIn)
    }

    override fun toIDPGalleryScreen(context: Context, imageUrls: List<String>, openedImage: Int, options: ActivityOptionsCompat): Transition {
        return IDPGalleryScreen.createTransition(context, imageUrls, openedImage, options)
    }

    override fun toListingScreen(context: Context, itemId: String, previous: Transition?, shouldAppearOver: Boolean, isCreating: Boolean): Transition {
        return ListingScreen.createTransition(context, itemId, previous, shouldAppearOver, isCreating)
    }

    /**
     * toIDPScreen is called twice, once for each of the last two factory arguments, so neither
     * argument is reused for the other. Each gets FLAG_ACTIVITY_CLEAR_TOP, so if the item screen
     * is already in the task, the screens above it are closed rather than a second copy being
     * stacked.
     */
    override fun toSignupScreen(context: Context, isSignInEnabled: Boolean, source: String, itemId: String): Transition {
        return SignupScreen.createTransition(
            context,
            isSignInEnabled,
            source,
            toIDPScreen(context, itemId).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP),
            toIDPScreen(context, itemId).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        )
    }
}
