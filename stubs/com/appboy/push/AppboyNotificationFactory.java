// Stand-in for the Appboy (Braze) SDK's stock notification factory (not served here), called by
// push/appboy/TAppboyNotificationFactory. Builds a plain notification from the push's title ("t")
// and text ("a") extras.
package com.appboy.push;

import android.app.Notification;
import android.content.Context;
import android.os.Bundle;

import com.appboy.IAppboyNotificationFactory;
import com.appboy.configuration.AppboyConfigurationProvider;
import com.appboy.models.push.BrazeNotificationPayload;

public class AppboyNotificationFactory implements IAppboyNotificationFactory {
    private static final AppboyNotificationFactory INSTANCE = new AppboyNotificationFactory();

    public static AppboyNotificationFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public Notification createNotification(AppboyConfigurationProvider appboyConfigurationProvider, Context context,
            Bundle notificationExtras, Bundle appboyExtras) {
        Notification.Builder builder = new Notification.Builder(context, "default")
                .setSmallIcon(context.getApplicationInfo().icon);
        if (notificationExtras != null) {
            builder.setContentTitle(notificationExtras.getString("t"));
            builder.setContentText(notificationExtras.getString("a"));
        }
        return builder.build();
    }

    @Override
    public Notification createNotification(BrazeNotificationPayload payload) {
        return createNotification(null, payload.getContext(), payload.getNotificationExtras(), null);
    }
}
