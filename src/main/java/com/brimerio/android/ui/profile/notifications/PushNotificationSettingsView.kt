/*
 * Lets the presenter drive a loading flag, replace the whole channel list, or replace one row.
 */
package com.brimerio.android.ui.profile.notifications

import com.brimerio.android.domain.model.PushNotificationSettingsResponse.Notification
import com.brimerio.android.ui.framework.ScreenView

interface PushNotificationSettingsView : ScreenView {
    var loading: Boolean

    fun setChannels(channels: List<Notification>)
    fun updateChannel(change: NotificationChannelChange)
}
