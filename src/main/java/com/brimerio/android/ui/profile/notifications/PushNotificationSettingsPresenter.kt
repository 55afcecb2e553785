/*
 * Loads the signed-in user's notification settings when the view attaches, and sends each toggle
 * the view reports to the service. Both requests are skipped when the session has no user id,
 * which leaves the subscription null. Results are delivered on the UI scheduler: a failed load is
 * only logged, while a failed update flips the setting back in the view and shows a snackbar.
 * Detaching unsubscribes both requests.
 */
package com.brimerio.android.ui.profile.notifications

import com.brimerio.android.R
import com.brimerio.android.domain.Scheduler
import com.brimerio.android.domain.model.Response
import com.brimerio.android.service.PushNotificationSettingsService
import com.brimerio.android.service.UserSession
import com.brimerio.android.ui.framework.Presenter
import rx.Subscription
import timber.log.Timber

class PushNotificationSettingsPresenter(
    var userSession: UserSession,
    var scheduler: Scheduler,
    var service: PushNotificationSettingsService
) : Presenter<PushNotificationSettingsView>() {

    private var notificationSettingsSubscription: Subscription? = null
    private var notificationChangeSubscription: Subscription? = null

    override fun onViewAttached(view: PushNotificationSettingsView?) {
        if (view == null) return

        // Set before the request goes out; doAfterTerminate clears it on both success and error.
        view.loading = true

        notificationSettingsSubscription = userSession.userId?.let { userId ->
            service.settings(userId)
                .compose(Response.success())
                .observeOn(scheduler.ui())
                .doAfterTerminate { view.loading = false }
                .subscribe(
                    { response -> view.setChannels(response.notifications) },
                    { e -> Timber.e(e, "Failed to retrieve notification settings") }
                )
        }
    }

    override fun onViewDetached() {
        notificationSettingsSubscription?.unsubscribe()
        notificationChangeSubscription?.unsubscribe()

        super.onViewDetached()
    }

    fun onChannelChange(change: NotificationChannelChange) {
        // Each toggle replaces the stored subscription, so detaching cancels only the most recent
        // update request.
        notificationChangeSubscription = userSession.userId?.let { userId ->
            service.updateSetting(userId, change.notification, userSession)
                .compose(Response.success())
                .observeOn(scheduler.ui())
                .subscribe(
                   {},
                    { e ->
                        // Revert the toggle since the backend rejected the change
                        val newChange = change.copy(notification = change.notification.toggle())
                        // Reuses the reported index, so the adapter swaps that row back and
                        // redraws it.
                        view.updateChannel(newChange)
                        view.showSnackbar(R.string.notification_setting_save_failed, 0)

                        Timber.e(e, "Failed to update notification setting on backend")
                    }
                )
        }
    }
}
