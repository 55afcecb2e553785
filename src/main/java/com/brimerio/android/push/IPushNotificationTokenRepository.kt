/*
 * Contract for the stored push token: read the current value or save a replacement.
 */
package com.brimerio.android.push

interface IPushNotificationTokenRepository {
    val token: String
    fun save(token: String): Boolean
}
