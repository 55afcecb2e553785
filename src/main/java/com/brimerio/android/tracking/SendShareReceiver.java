/*
 * Receives the chooser's result after a share and rebroadcasts the chosen app's package name
 * inside the app under ACTION with EXTRA_APP.
 */
package com.brimerio.android.tracking;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class SendShareReceiver extends BroadcastReceiver {

    public static String ACTION = "product.shared";
    public static String EXTRA_APP = "app";

    @Override
    public void onReceive(Context context, Intent intent) {
        ComponentName componentName = intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT);
        // If the chooser supplied no component, nothing is broadcast.
        if (componentName != null) {
            Intent send = new Intent(ACTION);
            send.putExtra(EXTRA_APP, componentName.getPackageName());
            LocalBroadcastManager.getInstance(context).sendBroadcast(send);
        }
    }

}
