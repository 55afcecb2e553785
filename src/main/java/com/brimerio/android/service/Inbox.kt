package com.brimerio.android.service

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.RemoteInput
import androidx.core.app.TaskStackBuilder
import com.brimerio.android.domain.Brimerio
import com.brimerio.android.domain.Scheduler
import com.brimerio.android.domain.model.InboxRequest
import com.brimerio.android.domain.model.InboxResponse
import com.brimerio.android.domain.model.Response
import com.brimerio.android.tracking.segment.model.Campaign
import com.brimerio.android.ui.home.HomeScreen
import com.brimerio.android.ui.messages.MessageFeedScreen
import com.brimerio.android.ui.messages.MessageThreadScreen
import com.brimerio.android.util.DbUtils
import com.brimerio.android.util.TTimber
import rx.Observable
import rx.Subscription
import java.util.LinkedList

/**
 * The user's message threads: polls POST /inbox into the local Db, keeps the unread thread count,
 * and shows "inboxNewMessage" pushes with a reply action.
 */
class Inbox(
        override val context: Context,
        private val db: Db,
        private val brimerio: Brimerio,
        override val scheduler: Scheduler,
        private val userSession: UserSession,
        override val image: Image
) : PushNotification {
    override val notificationType: String = PUSH_TYPE_INBOX_NEW_MESSAGE

    override var updateSubscription: Subscription? = null
    override val listeners: LinkedList<PushNotification.OnUpdateListener> = LinkedList()

    override val name: String = "inbox"
    override val countName: String = "unread.count"
    override val channelId: String = "CHANNEL_ID_INBOX"
    override val groupKey: String = "group.inbox.message"

    /** Watches the Db's unread thread count while anyone observes this service. */
    private var unreadSubscription: Subscription? = null

    val unreadCount
        get() = count

    override fun NotificationCompat.Builder.addAction(action: PushNotification.Action,
            campaign: Campaign,
            notificationId: Int,
            data: Map<String, String>) {
        // Only the reply action is offered; its text goes to PushNotificationActionService.
        if (action.id != PushNotification.Action.ID_MESSAGE_REPLY) {
            TTimber.w { "No action taken for: ${action.name}" }
            return
        }
        val intent = PushNotificationActionService.createReplyMessageIntent(context, notificationId,
                action.id, KEY_REPLY, data[KEY_THREAD_ID], data[KEY_FROM_ID], campaign)
        val pendingIntent = PendingIntent.getService(context, notificationId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_ONE_SHOT)
        val remoteInput = RemoteInput.Builder(KEY_REPLY).setLabel(action.name).build()
        addAction(NotificationCompat.Action.Builder(android.R.drawable.ic_menu_send, action.name, pendingIntent)
                .addRemoteInput(remoteInput)
                .build())
    }

    override fun createUpdateSubscription(): Subscription {
        return brimerio.inbox(InboxRequest.builder()
                .filter(InboxRequest.FILTER_ALL)
                .build()
                .session(userSession))
                .compose(Response.success())
                .subscribeOn(scheduler.network())
                // The threads are stored before the count changes, so observers reading the Db see
                // them.
                .doOnNext { DbUtils.write(db, it.inbox.asList()) }
                .observeOn(scheduler.ui())
                .subscribe(update<InboxResponse>(name) { response ->
                    count = response.inbox.count { it.unread }
                })
    }

    override fun constructNotification(data: Map<String, String>): Observable<Notification> {
        // A push without "threadId" emits a null notification, as Sales does without "saleId".
        val threadId = data[KEY_THREAD_ID] ?: run {
            TTimber.w("1694M") { "push notification thread id is null" }
            return Observable.just(null)
        }
        // A new message changes the inbox, so it is fetched again.
        requestUpdate()
        return observableNotification(data, threadId, NotificationCompat.CATEGORY_MESSAGE,
                NotificationCompat.PRIORITY_HIGH)
    }

    /**
     * One notification per thread: a newer message in the same thread replaces the older one.
     */
    override fun getNotificationId(data: Map<String, String>): Int = data[KEY_THREAD_ID]?.hashCode() ?: 0

    override fun transitionTaskStackBuilder(notificationItemId: String, campaign: Campaign): TaskStackBuilder {
        // Back from the opened thread goes to the message feed, then home.
        return context.applicationContext.let { applicationContext ->
            TaskStackBuilder.create(applicationContext)
                    .addNextIntent(HomeScreen.createTransition(applicationContext).intent)
                    .addNextIntent(MessageFeedScreen.createTransition(applicationContext).intent)
                    .addNextIntent(MessageThreadScreen.createTransition(applicationContext, notificationItemId)
                            .asPushNotificationOpened(campaign))
        }
    }

    /**
     * Emits this service at once and again whenever the unread count changes, on the UI scheduler.
     * The Db count is watched only while there is at least one subscriber.
     */
    fun observe(): Observable<Inbox> = subscription<Inbox>({
        if (unreadSubscription == null) {
            unreadSubscription = db.unreadThreadsCount()
                    .subscribeOn(scheduler.disk())
                    .observeOn(scheduler.ui())
                    .subscribe({ unread ->
                        count = unread
                        listeners.forEach { it.onUpdate(this) }
                    }, { e -> TTimber.e(throwable = e) { "Failed to observe unread threads" } })
        }
    }, {
        unreadSubscription?.unsubscribe()
        unreadSubscription = null
    })

    companion object {
        const val KEY_THREAD_ID = "threadId"
        const val KEY_FROM_ID = "fromId"
        const val KEY_REPLY = "reply"
    }
}
