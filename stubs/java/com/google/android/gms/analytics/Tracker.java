// Stand-in for Google Analytics v4's Tracker (its play-services-analytics-impl is not served): adds its own fields to each hit and records it in GoogleAnalytics.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Sends hits for one tracking id. Each sent hit holds the tracker's fields ("&tid" tracking id,
 * "&cd" screen name once set, anything set with {@link #set}) overlaid by the hit's own fields.
 */
public class Tracker {
    private final GoogleAnalytics analytics;
    private final Map<String, String> fields = new HashMap<>();

    Tracker(GoogleAnalytics analytics, String trackingId) {
        this.analytics = analytics;
        if (trackingId != null) fields.put("&tid", trackingId);
    }

    public void setScreenName(String screenName) {
        set("&cd", screenName);
    }

    public void set(String key, String value) {
        if (key == null) throw new NullPointerException("Key should be non-null");
        synchronized (fields) {
            if (value == null) fields.remove(key); else fields.put(key, value);
        }
    }

    public String get(String key) {
        synchronized (fields) {
            return fields.get(key);
        }
    }

    public void send(Map<String, String> params) {
        Map<String, String> hit = new LinkedHashMap<>();
        synchronized (fields) {
            hit.putAll(fields);
        }
        if (params != null) hit.putAll(params);
        analytics.record(hit);
    }
}
