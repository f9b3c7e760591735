// Stand-in for play-services-maps' CameraUpdate (the real maps SDK needs Google Play services, absent under Robolectric): a camera move to be applied by GoogleMap.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

/** An opaque camera move made by {@link CameraUpdateFactory}; the map works out the new position when it applies it. */
public final class CameraUpdate {
    interface Resolver {
        CameraPosition resolve(GoogleMap map, CameraPosition current);
    }

    private final Resolver resolver;

    CameraUpdate(Resolver resolver) {
        this.resolver = resolver;
    }

    CameraPosition resolve(GoogleMap map, CameraPosition current) {
        return resolver.resolve(map, current);
    }
}
