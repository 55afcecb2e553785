/*
 * Wraps the FirebaseMessaging singleton so callers can suspend while the registration token is
 * fetched or deleted, logging each step. Await turns each Firebase Task into a suspend call that
 * throws if the task fails.
 */
package com.brimerio.android.push

import com.google.firebase.messaging.FirebaseMessaging
import com.brimerio.android.util.TTimber
import kotlinx.coroutines.tasks.await

object DefaultFcmController : FcmController {

    override suspend fun getToken() : String {
        TTimber.v { "Try to get FirebaseMessagingToken" }
        val token = FirebaseMessaging.getInstance().token.await()
        TTimber.i { "Got FirebaseMessagingToken: $token" }
        return token
    }

    override suspend fun deleteToken() {
        TTimber.v { "Try to delete FirebaseMessagingToken" }
        // Once the token is deleted, the next getToken call yields a new token.
        FirebaseMessaging.getInstance().deleteToken().await()
        TTimber.v { "Deleted FirebaseMessagingToken" }
    }

}
