// Stand-in for play-services-maps' BitmapDescriptor (the real maps SDK needs Google Play services, absent under Robolectric): the image of a marker.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/** Wraps the bitmap a marker is drawn with. Made by {@link BitmapDescriptorFactory}. */
public final class BitmapDescriptor {
    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** Stand-in only (the real class is opaque): the wrapped bitmap, for drawing and for tests. */
    public Bitmap getBitmap() {
        return bitmap;
    }
}
