package com.brimerio.android.push.navigation

import android.content.Context
import com.brimerio.android.ui.collection.IDPScreen

class ItemLinkNavigator(
    private val context: Context,
    private val linkTaskStackStarter: LinkTaskStackStarter
) : LinkNavigator<Link.Item> {

    override fun navigateTo(link: Link.Item) {
        // The !! throws NullPointerException when the link has no deep link or provider; after it,
        // deepLink is read again with !! for the url, as it cannot be smart cast.
        linkTaskStackStarter.start(
            transition = IDPScreen.createTransition(context, link.parameters.id),
            deepLinkProvider = link.deepLink?.provider!!,
            deepLinkUrl = link.deepLink!!.url
        )
    }
}
