/*
 * Process-wide holder, created once by initialize from the application context, that lazily builds
 * one Google Analytics tracker per Target and reuses it afterwards. getInstance hands back
 * whatever initialize stored and yields null until then, and repeat initialize calls are ignored.
 */
package melletec.crdapp.application;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the app's Google Analytics trackers; initialize must run before getInstance.
 */
public final class AnalyticsTracker {

    public enum Target {
        APP
    }

    private static final String TRACKING_ID = "UA-00000000-0";

    private static AnalyticsTracker sInstance;

    private final Map<Target, Tracker> mTrackers = new HashMap<>();
    private final Context mContext;

    private AnalyticsTracker(Context context) {
        mContext = context.getApplicationContext();
    }

    public static synchronized void initialize(Context context) {
        if (sInstance == null) {
            sInstance = new AnalyticsTracker(context);
        }
    }

    public static synchronized AnalyticsTracker getInstance() {
        return sInstance;
    }

    /**
     * Synchronized so that two threads asking for the same target at the same moment still share a
     * single tracker. With one enum value, the map holds at most one entry.
     */
    public synchronized Tracker get(Target target) {
        if (!mTrackers.containsKey(target)) {
            mTrackers.put(target, GoogleAnalytics.getInstance(mContext).newTracker(TRACKING_ID));
        }
        return mTrackers.get(target);
    }
}
