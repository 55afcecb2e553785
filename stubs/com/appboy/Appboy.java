// Stand-in for the Appboy (Braze) SDK's Appboy class (com.appboy:android-sdk-*, not served here), used
// by push/appboy/TAppboy. Marketing push is not rebuilt: the calls only update this in-memory
// record and send nothing anywhere.
package com.appboy;

import android.content.Context;
import android.content.Intent;

public class Appboy {
    private static Appboy instance;

    /** The last values the app handed over; kept in memory only. */
    public String currentUserId;
    public String pushToken;
    public int openedNotifications;
    /** The factory the app registers at start (App); the stand-in builds no notifications itself. */
    public static IAppboyNotificationFactory customNotificationFactory;

    public static void setCustomAppboyNotificationFactory(IAppboyNotificationFactory factory) {
        customNotificationFactory = factory;
    }

    public static synchronized Appboy getInstance(Context context) {
        if (instance == null) instance = new Appboy();
        return instance;
    }

    public void logPushNotificationOpened(Intent intent) {
        openedNotifications++;
    }

    public void registerAppboyPushMessages(String token) {
        pushToken = token;
    }

    public void changeUser(String userId) {
        currentUserId = userId;
    }
}
