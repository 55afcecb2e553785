/*
 * Creates HTTP clients: createClient returns a new OkHttpClient on each call, with no extra
 * configuration.
 */
package com.brimerio.android.service;

import com.squareup.okhttp.OkHttpClient;

import javax.net.ssl.SSLSession;

public class NetworkUtils {
    public static OkHttpClient createClient(){
        return new OkHttpClient();
    }

    private static boolean verifyHostname(String hostname, SSLSession session) {
        return true;
    }
}
