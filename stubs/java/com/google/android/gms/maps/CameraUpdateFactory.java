// Stand-in for play-services-maps' CameraUpdateFactory (the real maps SDK needs Google Play services, absent under Robolectric): makes CameraUpdates.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    /** Centres the camera on latLng at the given zoom level, keeping tilt and bearing. */
    public static CameraUpdate newLatLngZoom(final LatLng latLng, final float zoom) {
        if (latLng == null) throw new NullPointerException("latLng must not be null");
        return new CameraUpdate((map, current) -> new CameraPosition(latLng, zoom, current.tilt, current.bearing));
    }

    /**
     * Fits the bounds into the map view, less the map padding and {@code padding} pixels on each
     * side, at the greatest zoom that shows all of it (a Web-Mercator fit, as the real map does).
     */
    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int padding) {
        if (bounds == null) throw new NullPointerException("bounds must not be null");
        return new CameraUpdate((map, current) -> map.cameraForBounds(bounds, padding));
    }
}
