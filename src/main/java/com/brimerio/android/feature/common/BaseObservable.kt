package com.brimerio.android.feature.common

/**
 * Keeps listeners in registration order, each at most once; views implement IObservable by
 * delegating to one of these.
 */
class BaseObservable<T : Any> : IObservable<T> {
    private val listeners = LinkedHashSet<T>()

    override fun registerListener(listener: T) {
        listeners.add(listener)
    }

    override fun unregisterListener(listener: T) {
        listeners.remove(listener)
    }

    override fun getListeners(): Set<T> = listeners
}
