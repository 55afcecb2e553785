/*
 * Builds navigation Transition objects for the app's screens. Each default method passes its
 * arguments unchanged and in the same order to the target screen's createTransition factory, then
 * returns the result. An implementing class can therefore override only the builders it needs to
 * change and keep the rest.
 */
package com.brimerio.android.ui.util

import android.content.Context

import com.brimerio.android.ui.checkout.BagScreen
import com.brimerio.android.ui.collection.IDPScreen
import com.brimerio.android.ui.framework.Transition
import com.brimerio.android.ui.framework.UrlScreen
import com.brimerio.android.ui.messages.MessageFeedScreen
import com.brimerio.android.ui.messages.MessageThreadScreen
import com.brimerio.android.ui.profile.ClosetScreen
import com.brimerio.android.ui.profile.MeHubScreen
import com.brimerio.android.ui.search.SearchScreen

interface ScreenTransition {
    fun toSearchScreen(context: Context): Transition = SearchScreen.createTransition(context)
    fun toMeHubScreen(context: Context): Transition = MeHubScreen.createTransition(context)
    fun toBagScreen(context: Context): Transition = BagScreen.createTransition(context)
    fun toMessageFeedScreen(context: Context): Transition = MessageFeedScreen.createTransition(context)
    /**
     * The seller id and the item id reach MessageThreadScreen in this order.
     */
    fun toMessageThreadScreen(context: Context, sellerId: String, itemId: String): Transition = MessageThreadScreen.createTransition(context, sellerId, itemId)
    fun toIDPScreen(context: Context, id: String): Transition = IDPScreen.createTransition(context, id)
    fun toClosetScreen(context: Context, sellerId: String): Transition = ClosetScreen.createTransition(context, sellerId)
    fun toUrlScreen(context: Context, urlText: String, idpHelpSupportText: String): Transition = UrlScreen.createTransition(context, urlText, idpHelpSupportText)
    /**
     * This overload of toIDPScreen also hands a home Transition to IDPScreen, which the
     * two-argument form above leaves out.
     */
    fun toIDPScreen(context: Context, id: String, home: Transition): Transition = IDPScreen.createTransition(context, id, home)
}
