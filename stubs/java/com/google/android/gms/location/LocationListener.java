// Stand-in for play-services-location's LocationListener (the real fused provider needs Google Play services, which the host lacks).
package com.google.android.gms.location;

import android.location.Location;

public interface LocationListener {
    void onLocationChanged(Location location);
}
