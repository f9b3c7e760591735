// Stand-in for Google Analytics v4 (com.google.android.gms.analytics; its play-services-analytics-impl is not served): the analytics singleton, keeping sent hits in memory, no network.
package com.google.android.gms.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * One instance per application. Trackers made by {@link #newTracker(String)} send their hits here;
 * hits wait in a local queue until {@link #dispatchLocalHits()} "dispatches" them. Nothing leaves
 * the process.
 */
public final class GoogleAnalytics {
    private static GoogleAnalytics instance;

    private final Context context;
    private final List<Map<String, String>> hits = new ArrayList<>();
    private final List<Map<String, String>> pending = new ArrayList<>();
    private final List<Map<String, String>> dispatched = new ArrayList<>();

    private GoogleAnalytics(Context context) {
        this.context = context;
    }

    /** The instance for this application (a new application, as in each Robolectric test, gets a new one). */
    public static synchronized GoogleAnalytics getInstance(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.context != app) {
            instance = new GoogleAnalytics(app);
        }
        return instance;
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker(this, trackingId);
    }

    /** Sends the queued hits now (here: moves them to the dispatched list). */
    public synchronized void dispatchLocalHits() {
        dispatched.addAll(pending);
        pending.clear();
    }

    synchronized void record(Map<String, String> hit) {
        Map<String, String> copy = Collections.unmodifiableMap(hit);
        hits.add(copy);
        pending.add(copy);
    }
}
