/*
 * Checks the system ConnectivityManager afresh on each call; no network state is cached.
 */
package com.brimerio.android.service;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Answers whether the device currently has a connected network.
 */
public class Connectivity {
    private final Context context;

    public Connectivity(Context context) {
        this.context = context;
    }

    public boolean hasNetworkAccess() {
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null manager or no active network gives null, so the result is false; a network that
        // is still connecting also gives false.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
