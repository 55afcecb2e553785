/*
 * Suspending calls to get, sync or reset the FCM push token.
 */
package com.brimerio.android.push

interface PushNotificationTokenController {

    suspend fun getTokenSyncedWithFcm(): String

    suspend fun syncStoredTokenWithFcm()

    suspend fun resetToken(): String
}
