/*
 * Carries one toggled notification setting together with its position in the channel list.
 */
package com.brimerio.android.ui.profile.notifications

import com.brimerio.android.domain.model.PushNotificationSettingsResponse

data class NotificationChannelChange(
    val index: Int,
    val notification: PushNotificationSettingsResponse.Notification
)
