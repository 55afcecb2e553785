// Stand-in for the Appboy (Braze) SDK's configuration provider (not served here); only passed
// through by push/appboy/TAppboyNotificationFactory.
package com.appboy.configuration;

import android.content.Context;

public class AppboyConfigurationProvider {
    public AppboyConfigurationProvider(Context context) {
    }
}
