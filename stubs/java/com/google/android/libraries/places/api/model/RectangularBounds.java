// Stand-in for the Google Places SDK's RectangularBounds (the served Places 6.x lacks the API the app calls): a latitude/longitude rectangle used as a location bias.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class RectangularBounds implements LocationBias {
    private final LatLngBounds bounds;

    private RectangularBounds(LatLngBounds bounds) {
        this.bounds = bounds;
    }

    public static RectangularBounds newInstance(LatLngBounds bounds) {
        if (bounds == null) throw new NullPointerException("bounds must not be null");
        return new RectangularBounds(bounds);
    }

    public static RectangularBounds newInstance(LatLng southwest, LatLng northeast) {
        return new RectangularBounds(new LatLngBounds(southwest, northeast));
    }

    public LatLng getSouthwest() {
        return bounds.southwest;
    }

    public LatLng getNortheast() {
        return bounds.northeast;
    }

    /** Stand-in only: whether the point lies in the rectangle. */
    public boolean contains(LatLng point) {
        return bounds.contains(point);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RectangularBounds && ((RectangularBounds) o).bounds.equals(bounds);
    }

    @Override
    public int hashCode() {
        return bounds.hashCode();
    }

    @Override
    public String toString() {
        return "RectangularBounds{southwest=" + bounds.southwest + ", northeast=" + bounds.northeast + "}";
    }
}
