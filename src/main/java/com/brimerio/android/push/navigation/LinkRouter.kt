/*
 * Sends each link to the handler for its kind: branch links go to DeepLink, item and search links
 * go to their navigators.
 */
package com.brimerio.android.push.navigation

import com.brimerio.android.service.DeepLink
import timber.log.Timber

class LinkRouter(
    private val deepLink: DeepLink,
    private val searchLinkNavigator: SearchLinkNavigator,
    private val itemLinkNavigator: ItemLinkNavigator
) {

    fun route(link: Link) {
        // A branch link may carry no deep link, so DeepLink then receives null provider and url.
        // Any other kind is logged as an error and does not navigate.
        when (link) {
            is Link.Branch -> deepLink.handle(link.deepLink?.provider, link.deepLink?.url)
            is Link.Item -> itemLinkNavigator.navigateTo(link)
            is Link.Search -> searchLinkNavigator.navigateTo(link)
            else -> Timber.e("Unrecognized notification link")
        }
    }
}
