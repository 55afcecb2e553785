// Stand-in for the Appboy (Braze) SDK's push payload (not served here), read by
// push/appboy/TAppboyNotificationFactory.
package com.appboy.models.push;

import android.content.Context;
import android.os.Bundle;

public class BrazeNotificationPayload {
    private final Context context;
    private final Bundle notificationExtras;

    public BrazeNotificationPayload(Context context, Bundle notificationExtras) {
        this.context = context;
        this.notificationExtras = notificationExtras;
    }

    public Context getContext() {
        return context;
    }

    public Bundle getNotificationExtras() {
        return notificationExtras;
    }
}
