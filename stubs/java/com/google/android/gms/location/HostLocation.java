// Stand-in for play-services-location's fused provider (it needs Google Play services, which the host lacks, so no fix ever came): the host's LocationManager answers instead.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/** The fused provider's work, done with the host's LocationManager and its enabled providers. */
final class HostLocation {
    /** The host listener made for each caller's callback or listener, until it is removed. */
    private static final Map<Object, android.location.LocationListener> LISTENERS = new HashMap<>();

    private HostLocation() {
    }

    private static LocationManager manager(Context context) {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** The newest last known fix of the enabled providers, or null. */
    static Location last(Context context) {
        LocationManager lm = manager(context);
        Location best = null;
        for (String provider : lm.getProviders(true)) {
            Location l = lm.getLastKnownLocation(provider);
            if (l != null && (best == null || l.getTime() > best.getTime())) best = l;
        }
        return best;
    }

    /**
     * Registers for updates from every enabled provider, on looper, at the request's interval; like
     * the fused provider, a last known fix is delivered first. Throws SecurityException without a
     * location permission. A new request for the same key replaces the old one.
     */
    static void request(Context context, LocationRequest request, Object key, android.location.LocationListener listener, Looper looper) {
        LocationManager lm = manager(context);
        remove(context, key);
        LISTENERS.put(key, listener);
        for (String provider : lm.getProviders(true)) {
            if (!LocationManager.PASSIVE_PROVIDER.equals(provider)) {
                lm.requestLocationUpdates(provider, request.getInterval(), 0f, listener, looper);
            }
        }
        Location last = last(context);
        if (last != null) new Handler(looper).post(() -> listener.onLocationChanged(last));
    }

    /** Stops the updates requested for key. */
    static void remove(Context context, Object key) {
        android.location.LocationListener listener = LISTENERS.remove(key);
        if (listener != null) manager(context).removeUpdates(listener);
    }
}
