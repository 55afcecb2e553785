// Stand-in for the Appboy (Braze) SDK's notification-factory interface (not served here),
// implemented by push/appboy/TAppboyNotificationFactory.
package com.appboy;

import android.app.Notification;
import android.content.Context;
import android.os.Bundle;

import com.appboy.configuration.AppboyConfigurationProvider;
import com.appboy.models.push.BrazeNotificationPayload;

public interface IAppboyNotificationFactory {
    Notification createNotification(AppboyConfigurationProvider appboyConfigurationProvider, Context context,
            Bundle notificationExtras, Bundle appboyExtras);

    Notification createNotification(BrazeNotificationPayload payload);
}
