/*
 * Hands a Branch link's deep-link provider and url to DeepLink.handle, passing null when missing.
 */
package com.brimerio.android.push.navigation

import com.brimerio.android.service.DeepLink

class BranchLinkNavigator(
    val deepLink: DeepLink
) : LinkNavigator<Link.Branch> {

    override fun navigateTo(link: Link.Branch) {
        deepLink.handle(link.deepLink?.provider, link.deepLink?.url)
    }
}
