// Stand-in for play-services-maps' Marker (the real maps SDK needs Google Play services, absent under Robolectric): a marker placed on the map by GoogleMap.addMarker.
package com.google.android.gms.maps.model;

/** A marker on the stand-in map. Every change redraws the map view. */
public final class Marker {
    /** Stand-in only: how a marker tells its map to redraw or drop it. Implemented by GoogleMap. */
    public interface Host {
        void onMarkerChanged(Marker marker);

        void onMarkerRemoved(Marker marker);
    }

    private final String id;
    private final Host host;
    private LatLng position;
    private final String title;
    private BitmapDescriptor icon;
    private final float anchorU;
    private final float anchorV;
    private float rotation;
    private boolean visible = true;

    /** Stand-in only: GoogleMap.addMarker makes markers; the app never calls this. */
    public Marker(String id, MarkerOptions options, Host host) {
        this.id = id;
        this.host = host;
        this.position = options.getPosition();
        this.title = options.getTitle();
        this.icon = options.getIcon();
        this.anchorU = options.getAnchorU();
        this.anchorV = options.getAnchorV();
    }

    public String getId() {
        return id;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng latLng) {
        if (latLng == null) throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        this.position = latLng;
        host.onMarkerChanged(this);
    }

    public String getTitle() {
        return title;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        host.onMarkerChanged(this);
    }

    /** Stand-in only (the real Marker has no getter): the current icon, null for the default pin. */
    public BitmapDescriptor getIcon() {
        return icon;
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
        host.onMarkerChanged(this);
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        host.onMarkerChanged(this);
    }

    /** Stand-in only: horizontal anchor, 0 = left edge of the icon, 1 = right edge. */
    public float getAnchorU() {
        return anchorU;
    }

    /** Stand-in only: vertical anchor, 0 = top of the icon, 1 = bottom. */
    public float getAnchorV() {
        return anchorV;
    }

    public void remove() {
        host.onMarkerRemoved(this);
    }

    @Override
    public String toString() {
        return "Marker{" + id + " at " + position + (visible ? "" : ", hidden") + "}";
    }
}
