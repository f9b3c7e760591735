// Stand-in for play-services-maps' OnMapReadyCallback (the real maps SDK needs Google Play services, absent under Robolectric).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
