/*
 * Thin wrapper over the Appboy SDK: each call fetches the SDK instance for the stored context
 * through getAppboy and forwards to it, so no instance is cached here.
 */
package com.brimerio.android.push.appboy

import android.content.Context
import android.content.Intent
import com.appboy.Appboy

class TAppboy(
    val context: Context
) {

    fun getAppboy(): Appboy {
        return Appboy.getInstance(context)
    }

    fun logPushNotificationOpened(intent: Intent) {
        getAppboy().logPushNotificationOpened(intent)
    }

    fun registerAppboyPushMessages(token: String?) {
        getAppboy().registerAppboyPushMessages(token)
    }

    /**
     * Logging in maps onto Appboy's changeUser with the given id.
     */
    fun login(userId: String) {
        getAppboy().changeUser(userId)
    }

}
