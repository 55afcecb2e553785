/*
 * Keeps the locally stored push token in line with the current FCM token and registers any new
 * token with appboy. A sync fetches the FCM token and saves it only when it differs from the
 * stored one. getTokenSyncedWithFcm syncs first and then reads the repository. resetToken deletes
 * the FCM token before syncing so that the sync picks up a fresh token.
 */
package com.brimerio.android.push

import com.brimerio.android.push.appboy.TAppboy
import com.brimerio.android.util.TTimber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class DefaultPushNotificationTokenController(
    private val appboy: TAppboy,
    private val pushNotificationTokenRepository: IPushNotificationTokenRepository,
    internal val fcmController: FcmController
) : PushNotificationTokenController {

    private var syncJob : Job? = null

    override suspend fun syncStoredTokenWithFcm() {
        syncJob?.cancel()
        val start = System.currentTimeMillis()
        // coroutineScope returns only after the launched child finishes, so the measured duration
        // covers the whole fetch and store.
        syncJob = coroutineScope {
            launch(Dispatchers.Main) {
                val token = fcmController.getToken()
                storeToken(token)
            }
        }
        val duration = System.currentTimeMillis() - start
        TTimber.v { "Got token from FCM and stored it locally in $duration ms" }
    }

    override suspend fun getTokenSyncedWithFcm() : String {
        syncStoredTokenWithFcm()
        return pushNotificationTokenRepository.token
    }

    internal fun storeToken(token: String) {
        // An unchanged token skips both the save and the appboy registration, so repeated syncs do
        // nothing.
        if (token != pushNotificationTokenRepository.token) {
            pushNotificationTokenRepository.save(token)
            appboy.registerAppboyPushMessages(token)
        }
    }

    override suspend fun resetToken(): String {
        fcmController.deleteToken()
        return getTokenSyncedWithFcm()
    }
}
