/*
 * Declares the screen builders reachable from the item detail flow, each taking a Context plus
 * destination data and returning a Transition rather than starting anything itself; it extends
 * ScreenTransition, so implementers must supply those members too.
 */
package com.brimerio.android.ui.util

import android.content.Context
import androidx.core.app.ActivityOptionsCompat
import com.brimerio.android.ui.framework.Transition

interface IDPScreenTransition : ScreenTransition {

    fun toHomeItemCollectionScreen(context: Context, title: String): Transition
    fun toListingCategoryScreen(context: Context, transition: Transition?, canGoBack: Boolean, isLoggedIn: Boolean): Transition
    fun toFavoritesScreen(context: Context): Transition
    fun toReportScreen(context: Context, itemId: String): Transition
    fun toAffirmInfoScreen(context: Context, totalPrice: Double): Transition
    fun toIDPGalleryScreen(context: Context, imageUrls: List<String>, openedImage: Int, options: ActivityOptionsCompat): Transition
    fun toListingScreen(context: Context, itemId: String, previous: Transition?, shouldAppearOver: Boolean, isCreating: Boolean): Transition
    /**
     * The itemId is not a destination argument of the signup screen itself; the implementation
     * uses it to build item screen transitions passed along to signup.
     */
    fun toSignupScreen(context: Context, isSignInEnabled: Boolean, source: String, itemId: String): Transition
}
