/*
 * Starts the push token controller's stored-token sync in a coroutine and gives Java callers a
 * Future that completes when it finishes.
 */
package com.brimerio.android.ui.framework

import com.brimerio.android.push.PushNotificationTokenController

import java.util.concurrent.Future

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.future.future

/**
 * Runs on the main dispatcher in GlobalScope, so no screen lifecycle cancels it.
 */
fun syncStoredTokenWithFcm(pushNotificationTokenController: PushNotificationTokenController): Future<Unit> = GlobalScope.future(Dispatchers.Main) {
    pushNotificationTokenController.syncStoredTokenWithFcm()
}
