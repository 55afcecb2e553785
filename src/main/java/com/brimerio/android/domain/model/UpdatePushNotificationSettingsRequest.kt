/*
 * Request body sending each notification list's name with its enabled flag.
 */
package com.brimerio.android.domain.model

data class UpdatePushNotificationSettingsRequest(val notifications: List<Notification>) : Request() {
    data class Notification(val list: String, val enabled: Boolean = false)
}
