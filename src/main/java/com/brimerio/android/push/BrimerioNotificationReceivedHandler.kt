/*
 * Handles an incoming push data map for the current user. It first checks that the session is
 * logged in and that the map's "userId" equals the session's userId. It then picks the inbox or
 * sales PushNotification whose notificationType equals the map's "type", and builds the
 * notification through that handler's constructNotification Observable. The result is paired with
 * an id and posted through NotificationManagerCompat. Logged-out sessions, other users and
 * unmatched types are only logged, and errors anywhere in the chain are logged with the type.
 */
package com.brimerio.android.push

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.brimerio.android.App
import com.brimerio.android.domain.functional.Tuple
import com.brimerio.android.service.PushNotification
import com.brimerio.android.util.TTimber
import com.brimerio.android.util.pretty
import rx.Observable

object BrimerioNotificationReceivedHandler {

    fun onMessageReceived(context: Context, data: Map<String, String>) {

        TTimber.v { "Brimerio notification data:\n${data.pretty()}" }

        val app = context.applicationContext as App
        val appComponent = app.component

        val userSession = appComponent.userSession()

        when {
            // A logged-out session only logs a warning, and no notification is built.
            userSession.isLoggedIn == false -> TTimber.w { "User is not logged in" }
            // A message addressed to a different user is only logged and never shown.
            userSession.userId != data.get("userId") -> {
                TTimber.w { "Message isn't for current user ${userSession.userId}.\n" +
                        "It's for ${data.get("userId")}" }
            }
            else -> {
                // Determine notification type
                val type = data.get("type")

                // The inbox and sales handlers are the only candidates, and the first whose
                // notificationType matches wins. defaultIfEmpty(null) turns "no match" into a
                // single null item, so first() does not fail on an empty stream.
                Observable.from(arrayOf(
                        appComponent.inbox() as PushNotification,
                        appComponent.sales() as PushNotification))
                        .filter { pushNotification ->
                            pushNotification.notificationType == type
                        }
                        .defaultIfEmpty(null)
                        .first()
                        // If it returns null, push null for Tuple<Notification, Int>,
                        // otherwise switch to PushNotification's notify Observable
                        .flatMap { pushNotification ->
                            if (pushNotification == null) {
                                TTimber.w { "No pushNotification, so null Tuple<Notification, Int>" }
                                // This null passes on down the chain and is removed by the filter
                                // after flatMap, so an unknown type never reaches notify.
                                Observable.just(null)
                            } else {
                                TTimber.i { "PushNotification.Content *** data: ${data.pretty(2)}" }
                                // Every notification emitted by constructNotification is paired
                                // with the id from getNotificationId(data), and that id is later
                                // used as the notify id.
                                pushNotification.constructNotification(data).map { notification ->
                                    val notificationId = pushNotification.getNotificationId(data)
                                    TTimber.v { "Tuple2<Notification, Int> with id: $notificationId" }
                                    Tuple.create(notification, pushNotification.getNotificationId(data))
                                }
                            }
                        }
                        .filter { it?.val0 != null }.map { it!! }
                        .subscribe({ notificationPair ->

                            TTimber.v {
                                "issueNotification\n" +
                                        "id: ${notificationPair.val1}\n" +
                                        "notification: ${notificationPair.val0}"
                            }

                            with(NotificationManagerCompat.from(context)) {
                                // Posting with an id that is already shown replaces that
                                // notification instead of adding a second one.
                                notify(
                                        notificationPair.val1,
                                        notificationPair.val0)
                            }

                        }, { e ->
                            TTimber.e(throwable = e) { "Failed to create notification for type: $type" }
                        })
            }
        }
    }
}
