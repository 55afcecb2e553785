/*
 * Exposes a user's push notification settings as Rx observables from Brimerio: one call fetches
 * them and one sends back a single changed notification. Both subscribe on the scheduler's network
 * scheduler, so the request work runs there and not on the subscriber's thread.
 */
package com.brimerio.android.service

import com.brimerio.android.domain.Scheduler
import com.brimerio.android.domain.Brimerio
import com.brimerio.android.domain.model.PushNotificationSettingsResponse
import com.brimerio.android.domain.model.Response
import com.brimerio.android.domain.model.UpdatePushNotificationSettingsRequest

class PushNotificationSettingsService(val brimerio: Brimerio, val scheduler: Scheduler) {

    fun settings(userId: String): rx.Observable<PushNotificationSettingsResponse> {
        return brimerio.pushNotificationSettings(userId).subscribeOn(scheduler.network())
    }

    fun updateSetting(userId: String, notification: PushNotificationSettingsResponse.Notification,
                      userSession: UserSession): rx.Observable<Response> {
        // The request wraps exactly one notification, copying its list and enabled values, and has
        // the user session applied through session before it is sent.
        return brimerio
                .updatePushNotificationSetting(userId, UpdatePushNotificationSettingsRequest(listOf(
                        UpdatePushNotificationSettingsRequest.Notification(
                                notification.list,
                                notification.enabled
                        ))).session(userSession))
                .subscribeOn(scheduler.network())
    }
}
