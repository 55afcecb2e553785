/*
 * Handles search links by applying the link's filter parameters and then opening the home
 * item-collection screen. It starts that screen through LinkTaskStackStarter, so home sits beneath
 * it.
 */
package com.brimerio.android.push.navigation

import android.content.Context
import com.brimerio.android.push.SearchLinkFilterConfigurator
import com.brimerio.android.ui.framework.Transition
import com.brimerio.android.ui.home.HomeItemCollectionScreen
import com.brimerio.android.util.toEmptyStringIfNull

class SearchLinkNavigator(
    private val context: Context,
    private val linkTaskStackStarter: LinkTaskStackStarter,
    private val filterConfigurator: SearchLinkFilterConfigurator
) : LinkNavigator<Link.Search> {

    override fun navigateTo(link: Link.Search) {
        // The link is destructured into its first two components, the search parameters and the
        // deep link.
        val (parameters, deepLink) = link
        // The filters are applied before the screen is created and started.
        filterConfigurator.configure(parameters)

        val transition: Transition = HomeItemCollectionScreen.createTransition(context, parameters.title.toEmptyStringIfNull())

        // The provider must not be null here, while the url may be null.
        linkTaskStackStarter.start(transition, deepLink.provider, deepLink.url)
    }
}
