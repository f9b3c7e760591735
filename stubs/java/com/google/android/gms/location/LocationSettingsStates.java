// Stand-in for play-services-location's LocationSettingsStates (the real settings check needs Google Play services, which the host lacks).
package com.google.android.gms.location;

/** Which of the host's providers are enabled. */
public final class LocationSettingsStates {
    private final boolean gps;
    private final boolean network;

    LocationSettingsStates(boolean gps, boolean network) {
        this.gps = gps;
        this.network = network;
    }

    public boolean isGpsUsable() {
        return gps;
    }

    public boolean isNetworkLocationUsable() {
        return network;
    }

    public boolean isLocationUsable() {
        return gps || network;
    }
}
