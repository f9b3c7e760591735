// Stand-in for play-services-maps' Projection (the real maps SDK needs Google Play services, absent under Robolectric): converts between LatLng and map-view pixels.
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

/**
 * A snapshot of the map's projection: Web Mercator with 256 dp per world tile at zoom 0 (as Google
 * Maps), the camera target at the centre of the map view less its padding, north up. Like the real
 * Projection it does not follow later camera moves; ask GoogleMap.getProjection() again.
 */
public final class Projection {
    private static final double MAX_LATITUDE = 85.05112877980659;

    private final CameraPosition camera;
    private final double worldSize;
    private final double centerX;
    private final double centerY;

    Projection(CameraPosition camera, int width, int height, int[] padding, float density) {
        this.camera = camera;
        this.worldSize = worldSize(camera.zoom, density);
        this.centerX = padding[0] + (width - padding[0] - padding[2]) / 2.0;
        this.centerY = padding[1] + (height - padding[1] - padding[3]) / 2.0;
    }

    public Point toScreenLocation(LatLng location) {
        double dx = mercatorX(location.longitude) - mercatorX(camera.target.longitude);
        // Take the shorter way round the world.
        if (dx > 0.5) dx -= 1.0;
        if (dx < -0.5) dx += 1.0;
        double dy = mercatorY(location.latitude) - mercatorY(camera.target.latitude);
        return new Point((int) Math.round(centerX + dx * worldSize), (int) Math.round(centerY + dy * worldSize));
    }

    public LatLng fromScreenLocation(Point point) {
        double x = mercatorX(camera.target.longitude) + (point.x - centerX) / worldSize;
        double y = mercatorY(camera.target.latitude) + (point.y - centerY) / worldSize;
        return new LatLng(latitudeOf(Math.max(0.0, Math.min(1.0, y))), x * 360.0 - 180.0);
    }

    static double worldSize(float zoom, float density) {
        return 256.0 * density * Math.pow(2.0, zoom);
    }

    /** Longitude to [0, 1) across the world. */
    static double mercatorX(double longitude) {
        return (longitude + 180.0) / 360.0;
    }

    /** Latitude to [0, 1] down the world (0 = north edge). */
    static double mercatorY(double latitude) {
        double lat = Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latitude));
        double sin = Math.sin(Math.toRadians(lat));
        return 0.5 - Math.log((1.0 + sin) / (1.0 - sin)) / (4.0 * Math.PI);
    }

    static double latitudeOf(double mercatorY) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1.0 - 2.0 * mercatorY))));
    }
}
