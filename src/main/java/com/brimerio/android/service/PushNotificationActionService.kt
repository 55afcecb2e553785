/*
 * Handles taps on push-notification action buttons: builds the intents those buttons send and,
 * when one arrives, records the tap and runs the matching action. Dagger fills the injected fields
 * in onCreate, before onStartCommand reads the extras the companion factories wrote. A
 * confirm-sale tap confirms a sale, and a message-reply tap reads the typed text from RemoteInput
 * and posts it to an inbox thread. Each request reports on the UI scheduler, dismisses the
 * notification on success, toasts on failure and stops the service when it terminates; when no
 * request starts, onStartCommand stops the service at once.
 */
package com.brimerio.android.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.os.Parcelable
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.RemoteInput
import com.brimerio.android.App
import com.brimerio.android.R
import com.brimerio.android.domain.Scheduler
import com.brimerio.android.domain.Brimerio
import com.brimerio.android.domain.model.InboxReplyRequest
import com.brimerio.android.domain.model.InboxReplyResponse
import com.brimerio.android.domain.model.Response
import com.brimerio.android.internal.di.components.DaggerServiceComponent
import com.brimerio.android.tracking.Tracking
import com.brimerio.android.tracking.segment.model.Campaign
import com.brimerio.android.ui.util.toast
import com.brimerio.android.util.TTimber
import javax.inject.Inject
import rx.Subscription

class PushNotificationActionService : Service() {

    /**
     * These stay null until onCreate injects them, so the code below checks or unwraps them before
     * use.
     */
    @Inject @JvmField var brimerio: Brimerio? = null
    @Inject @JvmField var userSession: UserSession? = null
    @Inject @JvmField var context: Context? = null
    @Inject @JvmField var tracking: Tracking? = null
    @Inject @JvmField var sales: Sales? = null
    @Inject @JvmField var scheduler: Scheduler? = null

    override fun onCreate() {
        super.onCreate()

        TTimber.d { "PushNotificationActionService started" }

        // Builds a per-service component from the application's component; the cast throws unless
        // the application object is App.
        DaggerServiceComponent.builder()
                .appComponent((application as App).component)
                .build()
                .inject(this)
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        val actionId = intent.getStringExtra(NOTIFICATION_ACTION_ID_KEY)
        // This is -1 when the intent has no notification id; it is only passed on to
        // cancelNotification.
        val notificationId = intent.getIntExtra(NOTIFICATION_ID_KEY, -1)
        val campaign = intent.getParcelableExtra<Campaign>(CAMPAIGN_KEY)
        // The local copy lets the null check smart-cast; a missing tracker is logged, not fatal.
        val tr = tracking
        if (tr == null) {
            TTimber.wtf { "No tracking" }
        } else {
            tr.pushNotificationTapped(campaign, actionId)
        }

        // Only these two action ids do any work; any other action is just tracked. The service
        // stops once the request a tap sends has ended, or at once when none is sent.
        if (actionId == "confirm-sale") {
            if (!confirmSale(intent.getStringExtra(SALE_ID_KEY), notificationId)) stopSelf()
        } else if (actionId == "message-reply") {
            val replyKey = intent.getStringExtra(REPLY_KEY_KEY)
            if (!sendMessage(
                    intent
                    , intent.getStringExtra(THREAD_ID_KEY)
                    , intent.getStringExtra(TO_ID_KEY)
                    , replyKey
                    , notificationId
            )) stopSelf()
        } else {
            stopSelf()
        }

        // If the process is killed, the system does not recreate the service just to redeliver
        // this intent.
        return Service.START_NOT_STICKY
    }

    /**
     * Returns false when no request was started, so the caller stops the service; otherwise
     * doAfterTerminate stops it. Inside the nested lets, it names the sales object, not saleId.
     */
    fun confirmSale(saleId: String?, notificationId: Int): Boolean {
        // The error callback may also clear this, but only if it runs before the method returns.
        var returnValue = true
        saleId?.let {
            sales?.let {
                scheduler?.let { scheduler ->
                    it.confirm(saleId, "push-notification")
                            .observeOn(scheduler.ui())
                            .doAfterTerminate { stopSelf() }
                            .subscribe({
                                R.string.notification_sale_confirmed.toast(this)
                                cancelNotification(notificationId)
                            }, { e ->
                                TTimber.e(throwable = e) { "Failed to confirm sale"}
                                R.string.notification_sale_confirmed_fail.toast(this)
                                returnValue = false
                            })
                } ?: run {
                    TTimber.e { "No sales found; missing scheduler!!"}
                    R.string.notification_sale_confirmed_fail.toast(this)
                    returnValue = false
                }
            } ?: run {
                TTimber.e { "No purchaseId provided to confirm sale quick action"}
                R.string.notification_sale_confirmed_fail.toast(this)
                returnValue = false
            }
        } ?: run {
            TTimber.e { "No sales found; missing saleId"}
            R.string.notification_sale_confirmed_fail.toast(this)
            returnValue = false
        }
        return returnValue
    }

    /**
     * Returns true only when the inbox request was subscribed. It returns false when threadId is
     * null, the intent has no RemoteInput results, or those results have no text under replyKey.
     */
    fun sendMessage(intent: Intent?, threadId: String?, toId: String?, replyKey: String?, notificationId: Int): Boolean {
        var sub: Subscription? = null
        if (threadId == null) {
            TTimber.e { "No threadId provided to reply message quick action"}
            R.string.notification_mesasge_reply_fail.toast(this)
            return false
        }
        // This is the text typed into the notification's inline reply field, or null when the
        // intent has no RemoteInput bundle.
        val remoteInput = RemoteInput.getResultsFromIntent(intent)
        remoteInput?.let {
            val message = remoteInput.getCharSequence(replyKey)?.toString() ?: return false
            val inboxReplyRequest = InboxReplyRequest(toId, message)
            val tr = brimerio
            if (tr != null) {
                // The call runs on the network scheduler and reports on the UI scheduler, where
                // the notification is dismissed only on success.
                sub = tr.inboxReply(threadId, inboxReplyRequest.session(userSession))
                        .compose(Response.success<InboxReplyResponse>())
                        .subscribeOn(scheduler!!.network())
                        .observeOn(scheduler!!.ui())
                        .doAfterTerminate { stopSelf() }
                        .subscribe({
                            cancelNotification(notificationId)
                        }, { e ->
                            TTimber.e(throwable = e) { "Failed to send message" }
                            R.string.notification_mesasge_reply_fail.toast(this)
                        })
            }
            // sub stays null only when brimerio was null, because the request is never built.
            sub ?: TTimber.wtf { "Brimerio is null" }
        }
        return sub != null
    }

    fun cancelNotification(id: Int) {
        NotificationManagerCompat.from(this).cancel(id)
    }

    /**
     * The service is only started, never bound.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    companion object {

        /**
         * Both the factories and onStartCommand use these keys; changing one side alone makes the
         * service read null or -1.
         */
        const val NOTIFICATION_ID_KEY = "notificationId"
        const val NOTIFICATION_ACTION_ID_KEY = "actionId"
        const val SALE_ID_KEY = "saleId"
        const val THREAD_ID_KEY = "threadId"
        const val TO_ID_KEY = "toId"
        const val REPLY_KEY_KEY = "replyKey"
        const val CAMPAIGN_KEY = "campaign"

        @JvmStatic
        fun createConfirmSaleIntent(context: Context, notificationId: Int, actionId: String, saleId: String?, campaign: Campaign): Intent {
            return createBaseIntent(context, notificationId, actionId, campaign).apply {
                putExtra(SALE_ID_KEY, saleId)
            }
        }

        @JvmStatic
        fun createReplyMessageIntent(context: Context, notificationId: Int, actionId: String, replyKey: String?, threadId: String?, toId: String?, campaign: Campaign): Intent {
            return createBaseIntent(context, notificationId, actionId, campaign).apply {
                putExtra(REPLY_KEY_KEY, replyKey)
                putExtra(THREAD_ID_KEY, threadId)
                putExtra(TO_ID_KEY, toId)
            }
        }

        private fun createBaseIntent(context: Context, notificationId: Int, actionId: String, campaign: Campaign): Intent {
            return Intent(context, PushNotificationActionService::class.java).apply {
                putExtra(NOTIFICATION_ID_KEY, notificationId)
                putExtra(NOTIFICATION_ACTION_ID_KEY, actionId)
                // The cast selects the Parcelable overload of putExtra, so Campaign must implement
                // Parcelable for getParcelableExtra to read it back.
                putExtra(CAMPAIGN_KEY, campaign as Parcelable)
            }
        }
    }
}
