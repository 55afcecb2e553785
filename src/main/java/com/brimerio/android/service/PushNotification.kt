package com.brimerio.android.service

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.media.RingtoneManager
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import com.google.gson.annotations.SerializedName
import com.brimerio.android.R
import com.brimerio.android.domain.Scheduler
import com.brimerio.android.push.PushNotificationHelper
import com.brimerio.android.tracking.segment.model.Campaign
import com.brimerio.android.util.TTimber
import com.brimerio.android.util.fromJsonToOrNull
import kotlin.jvm.JvmStatic
import rx.Observable
import rx.Subscriber
import rx.Subscription
import rx.android.MainThreadSubscription
import java.util.LinkedList

interface PushNotification {
    enum class NotificationAction {
        CLOSET_OPEN_ACTIVE,
        CLOSET_OPEN_DRAFTS,
        CLOSET_OPEN_REMOVED,
        CLOSET_OPEN_SOLD,
        INBOX_NEW_MESSAGE,
        INBOX_OPEN_ARCHIVE,
        INBOX_OPEN_THREAD,
        ITEM_OPEN_ITEM,
        PURCHASES_OPEN_MESSAGE,
        PURCHASES_OPEN_PURCHASE,
        PURCHASES_ORDER,
        SALES_OPEN_COMPLETED,
        SALES_OPEN_ENTER_TRACKING,
        SALES_OPEN_PENDING,
        SALES_OPEN_SALE,
        SEARCH_WITH_QUERY,
        SEARCH_WITH_URL,
        SELL_OPEN_DRAFT,
        SELL_OPEN_LISTING,
        NONE
    }

    enum class Category(
        val list: List<NotificationAction> = emptyList()
    ) {
        BAG(),
        CLOSET(),
        HOME(),
        INBOX(
            listOf(
                NotificationAction.INBOX_NEW_MESSAGE,
                NotificationAction.INBOX_OPEN_ARCHIVE,
                NotificationAction.INBOX_OPEN_THREAD
            )
        ),
        ITEM(),
        LOVES(),
        PROFILE(),
        PURCHASES(),
        SALES(
            listOf(
                NotificationAction.SALES_OPEN_COMPLETED,
                NotificationAction.SALES_OPEN_ENTER_TRACKING,
                NotificationAction.SALES_OPEN_PENDING,
                NotificationAction.SALES_OPEN_SALE
            )
        ),
        SEARCH(),
        SELL(),
        NONE()
    }

    data class Action(
        val id: String,
        val name: String
    ) {
        companion object {
            const val ID_MESSAGE_REPLY = "message-reply"
            const val ID_CONFIRM_SALE = "confirm-sale"
            const val ID_SHIP_ADD_TRACKING = "ship-add-tracking"
        }
    }

    interface OnUpdateListener {
        fun onUpdate(pushNotification: PushNotification)
    }

    enum class Source {
        BRIMERIO_PUSH,
        BRAZE_PUSH,
        APPS_FLYER,
        BRIMERIO_URL,
        NONE
    }

    val channelId: String
    val context: Context
    val countName: String
    /**
     * The count is stored in the SharedPreferences file named `name` under countName and reads 0
     * when unset. The write uses apply(), so it is committed asynchronously.
     */
    var count: Int
        get() = preferences.getInt(countName, 0)
        set(count) {
            preferences.edit().putInt(countName, count).apply()
        }
    val image: Image
    val listeners: LinkedList<OnUpdateListener>
    val name: String
    val groupKey: String
    val notificationType: String
    val scheduler: Scheduler
    var updateSubscription: Subscription?

    fun constructNotification(data: Map<String, String>): Observable<Notification>
    fun createUpdateSubscription(): Subscription

    fun observableNotification(
        data: Map<String, String>,
        notificationItemId: String,
        category: String,
        priority: Int,
    ): Observable<Notification> {
        val notificationId = getNotificationId(data)

        // Truncating the millisecond clock to Int keeps only its low 32 bits, so the code can be
        // negative. Calls made in different milliseconds get different request codes and so
        // separate PendingIntents. Two calls in the same millisecond share a code, and
        // FLAG_CANCEL_CURRENT then cancels the earlier intent.
        val requestCode: Int = System.currentTimeMillis().toInt()

        // with(Content) brings the companion's Map.from() extension into scope. A null result logs
        // and emits a null Notification instead of erroring.
        return with(Content) { data.from() }?.let { content ->
            val analyticsCampaign = Campaign(
                content.subtitle,
                null,
                "Brimerio",
                content.body
            )

            // A missing PendingIntent also emits null, so subscribers of this Observable must
            // accept a null Notification.
            val pendingIntent: PendingIntent = pendingIntent(
                notificationItemId, analyticsCampaign, requestCode
            ) ?: return Observable.just(null)

            // notificationItemId is passed as the builder's channel id.
            val builder = NotificationCompat.Builder(context, notificationItemId)
                .observableNotificationBaseNotification()
                .setPriority(priority)
                .setCategory(category)
                .setGroup(groupKey)
                .setGroupSummary(false)
                .setContentIntent(pendingIntent)
                .setContentTitle(content.title)
                .setContentText(content.body)
                .setSubText(content.subtitle)
                .setStyle(NotificationCompat.BigTextStyle().bigText(content.body))

            PushNotificationHelper
                .setChannelOnAndroidOOrHigher(builder)
                .addActions(
                    arrayOfActions = content.actions,
                    notificationId = notificationId,
                    campaign = analyticsCampaign,
                    data = data
                )
                .addImage(content.imageUrl)
        } ?: run {
            TTimber.w("1694M") { "content is null" }
            return Observable.just(null)
        }
    }

    fun getNotificationId(data: Map<String, String>): Int

    fun requestUpdate() {
        // Cancelling the previous poll first keeps at most one update subscription in flight.
        updateSubscription?.unsubscribe()
        updateSubscription = createUpdateSubscription()
    }

    fun <T> update(
        what: String = "source",
        doNext: (T) -> Unit = { TTimber.v { "Update" } }
    ): Subscriber<T> {
        return object : Subscriber<T>() {
            override fun onCompleted() {
                TTimber.d {
                    "Succeeded to poll $what so update all ${listeners.size} listeners"
                }
                // Listeners are notified only when the poll completes, never when it fails.
                listeners.forEach { listener: OnUpdateListener -> listener.onUpdate(this@PushNotification) }
                unsubscribe()
                // Clearing the field after completion or error lets the next requestUpdate start
                // from a null subscription.
                updateSubscription = null
            }

            override fun onError(e: Throwable) {
                TTimber.w { "Failed to poll $what" }
                unsubscribe()
                updateSubscription = null
            }

            override fun onNext(t: T) {
                doNext(t)
            }
        }
    }

    /**
     * This clears the whole preferences file for `name`, including the stored count.
     */
    fun clearSharedPreferences() {
        preferences.edit().clear().apply()
    }

    fun sharedPreferences(name: String): SharedPreferences {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE)
    }

    private fun NotificationCompat.Builder.observableNotificationBaseNotification(): NotificationCompat.Builder {
        return setSmallIcon(R.drawable.ic_notification_t)
            .setAutoCancel(true)
            .setSound(
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            )
            .setColor(ContextCompat.getColor(context, R.color.black))
    }

    private fun NotificationCompat.Builder.addImage(urlString: String): Observable<Notification> {
        // An empty URL skips image loading and builds the notification synchronously.
        return if (TextUtils.isEmpty(urlString)) {
            Observable.just(build())
        } else {
            val url = Image.correct(urlString, 96, 96)
            // The bitmap loads on the network scheduler and the result is delivered on the UI
            // scheduler. A failed load still builds the notification, just without the large icon.
            image.load(url).bitmap()
                .subscribeOn(scheduler.network())
                .map { bitmap: Bitmap? -> setLargeIcon(bitmap).build() }
                .onErrorReturn { throwable: Throwable? -> build() }
                .observeOn(scheduler.ui())
        }
    }

    private fun pendingIntent(
        notificationItemId: String,
        campaign: Campaign,
        requestCode: Int
    ): PendingIntent? {
        return transitionTaskStackBuilder(notificationItemId, campaign)
            .getPendingIntent(
                requestCode,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_CANCEL_CURRENT
            ) ?: run {
            // getPendingIntent is called here without FLAG_NO_CREATE, so a null result is
            // unexpected and is logged as an error.
            TTimber.e("1694M") { "pendingIntent is null without PendingIntent.FLAG_NO_CREATE!" }
            null
        }
    }

    fun transitionTaskStackBuilder(
        notificationItemId: String,
        campaign: Campaign
    ): TaskStackBuilder

    fun NotificationCompat.Builder.addActions(
        arrayOfActions: List<Action>?,
        notificationId: Int,
        campaign: Campaign,
        data: Map<String, String>
    ): NotificationCompat.Builder {
        return apply {
            TTimber.v {
                "Add content actions to builder from data"
            }

            // A null list logs "No actions", but an empty list adds nothing and logs nothing.
            arrayOfActions?.let {
                if (it.isNotEmpty()) {
                    it.forEach { action ->
                        addAction(action, campaign, notificationId, data)
                    }
                }
            } ?: run {
                TTimber.w { "No actions" }
            }
        }
    }

    fun NotificationCompat.Builder.addAction(
        action: PushNotification.Action,
        campaign: Campaign,
        notificationId: Int,
        data: Map<String, String>
    )

    private val preferences: SharedPreferences
        get() = sharedPreferences(name)

    data class Content(
        @SerializedName(value = "image_url")
        val imageUrl: String,
        val subtitle: String,
        val title: String,
        val body: String,
        val message: String?,
        val actions: List<PushNotification.Action>
    ) {
        companion object {
            private const val KEY = "content"

            @JvmStatic
            fun Map<String, Any>.from(): Content? {
                // getValue throws if the "content" key is absent, and the cast throws if the value
                // is not a String. Null is returned only when the JSON fails to parse into
                // Content.
                return (getValue(KEY) as String).fromJsonToOrNull(Content::class.java)
            }
        }
    }
}

const val PUSH_TYPE_SALES_OPEN_SALE = "salesOpenSale"
const val PUSH_TYPE_INBOX_NEW_MESSAGE = "inboxNewMessage"

inline fun <reified T: PushNotification> PushNotification.subscription(): rx.Observable<T> {
    return subscription<T>({}, {})
}

// Inlined so the `as T` cast works, an extension function so it can be inlined, `crossinline` so the lambdas work.
inline fun <reified T: PushNotification> PushNotification.subscription(
        crossinline addSubscriptions: () -> Unit,
        crossinline removeSubscriptions: () -> Unit): rx.Observable<T> {
    return rx.Observable.create<T> { subscriber ->
        val listener = object : PushNotification.OnUpdateListener {
            override fun onUpdate(pushNotification: PushNotification) {
                subscriber.onNext(pushNotification as T)
            }
        }
        listeners.add(listener)
        // Runs on every subscribe, not only the first.
        addSubscriptions()
        subscriber.add(object : MainThreadSubscription() {
            override fun onUnsubscribe() {
                // Runs removeSubscriptions only when the last listener goes; a repeated
                // unsubscribe returns false from remove and does nothing.
                if (listeners.remove(listener) && listeners.isEmpty()) {
                    removeSubscriptions()
                }
            }
        })
        // Emits the current state at once, so a new subscriber gets a value before any update
        // arrives.
        subscriber.onNext(this as T)
    }.observeOn(scheduler.ui())
}
