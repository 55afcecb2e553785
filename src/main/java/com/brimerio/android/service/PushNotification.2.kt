package com.brimerio.android.service

import rx.android.MainThreadSubscription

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
