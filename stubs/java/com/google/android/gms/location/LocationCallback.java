// Stand-in for play-services-location's LocationCallback (the real fused provider needs Google Play services, which the host lacks).
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
