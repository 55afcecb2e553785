/*
 * Contract for holding listeners of type T, exposed as a Set.
 */
package com.brimerio.android.feature.common

interface IObservable<T: Any> {
    fun registerListener(listener: T)
    fun unregisterListener(listener: T)
    fun getListeners(): Set<T>
}
