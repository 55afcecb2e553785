/*
 * Starts the activity for a deep-link transition with the home screen placed beneath it, so both
 * open together as one new back stack.
 */
package com.brimerio.android.push.navigation

import android.content.Context
import androidx.core.app.TaskStackBuilder
import com.brimerio.android.ui.framework.Transition
import com.brimerio.android.ui.home.HomeScreen

class LinkTaskStackStarter(private val context: Context) {

    fun start(transition: Transition, deepLinkProvider: String, deepLinkUrl: String?) {
        val stackBuilder = TaskStackBuilder.create(context)
        val deepLinkIntent = transition.asDeepLinkIntent(deepLinkProvider, deepLinkUrl)

        // Home is added first so that pressing back from the deep-linked screen lands on home
        // rather than leaving the app.
        stackBuilder.addNextIntent(HomeScreen.createTransition(context).intent)
        stackBuilder.addNextIntent(deepLinkIntent)
        stackBuilder.startActivities()
    }
}
