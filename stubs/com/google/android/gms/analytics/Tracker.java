// Stand-in for Google Analytics' Tracker (play-services-analytics-impl, not served here), used by
// tracking/Tracking, tracking/TrackerExtensions, service/UserSession and ui/framework/UrlScreen.
// Hits are kept in memory with the tracker's fields merged in, as the real tracker would send them.
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker {
    private final Map<String, String> fields = new HashMap<>();
    public final List<Map<String, String>> sent = new ArrayList<>();

    public void set(String key, String value) {
        if (value == null) fields.remove(key);
        else fields.put(key, value);
    }

    public void setScreenName(String screenName) {
        set("&cd", screenName);
    }

    public void send(Map<String, String> params) {
        Map<String, String> hit = new HashMap<>(fields);
        hit.putAll(params);
        sent.add(hit);
    }
}
