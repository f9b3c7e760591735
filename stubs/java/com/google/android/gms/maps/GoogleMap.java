// Stand-in for play-services-maps' GoogleMap (the real maps SDK needs Google Play services, absent under Robolectric, so onMapReady never came): keeps camera, markers, padding, zoom limits, UI settings and camera listeners.
package com.google.android.gms.maps;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The map behind a {@link SupportMapFragment}. There are no tiles: the fragment's view paints a
 * plain background, a tile grid and the markers, projected with {@link Projection}.
 *
 * <p>Camera moves work as in the real SDK. moveCamera sets the camera at once; animateCamera
 * moves it over a few frames posted to the main looper. The listeners are called on the main
 * looper, never from inside the call: onCameraMoveStarted (REASON_DEVELOPER_ANIMATION),
 * onCameraMove (once per frame), then onCameraIdle. A move that interrupts an animation first
 * reports onCameraMoveCanceled for it. A touch drag on the map view pans the camera with
 * REASON_GESTURE when scroll gestures are enabled. The OnMapLoadedCallback is called once, when
 * the camera is next idle. Like the real SDK, these methods must be called on the main thread.
 */
public final class GoogleMap implements Marker.Host {

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnCameraMoveCanceledListener {
        void onCameraMoveCanceled();
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnCameraMoveStartedListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onCameraMoveStarted(int reason);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    static final float MIN_ZOOM = 2f;
    static final float MAX_ZOOM = 21f;
    private static final int ANIMATION_FRAMES = 10;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings(this::invalidate);
    private final List<Marker> markers = new ArrayList<>();
    private final int[] padding = new int[4];
    private MapCanvasView view;
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), MIN_ZOOM, 0f, 0f);
    private float minZoomPreference = MIN_ZOOM;
    private float maxZoomPreference = MAX_ZOOM;
    private boolean myLocationEnabled;
    private int nextMarkerId;

    private OnCameraIdleListener onCameraIdleListener;
    private OnCameraMoveCanceledListener onCameraMoveCanceledListener;
    private OnCameraMoveListener onCameraMoveListener;
    private OnCameraMoveStartedListener onCameraMoveStartedListener;
    private OnMapLoadedCallback onMapLoadedCallback;

    /** Counts camera movements; a posted frame or idle of an older movement sees it changed and stops. */
    private int movement;
    /** A movement has started and its onCameraIdle is still to come. */
    private boolean moving;
    private boolean animating;

    GoogleMap(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    // ---- camera ----

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public Projection getProjection() {
        return new Projection(camera, viewWidth(), viewHeight(), padding.clone(), density());
    }

    public void moveCamera(CameraUpdate update) {
        checkMainThread();
        if (update == null) throw new NullPointerException("CameraUpdate must not be null.");
        CameraPosition target = clamp(update.resolve(this, camera));
        final int id = beginMovement(OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
        camera = target;
        invalidate();
        handler.post(this::dispatchCameraMove);
        handler.post(() -> finishMovement(id));
    }

    public void animateCamera(CameraUpdate update) {
        checkMainThread();
        if (update == null) throw new NullPointerException("CameraUpdate must not be null.");
        final CameraPosition start = camera;
        final CameraPosition end = clamp(update.resolve(this, camera));
        final int id = beginMovement(OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
        animating = true;
        handler.post(new Runnable() {
            int frame = 0;

            @Override
            public void run() {
                if (id != movement) return;
                frame++;
                double t = (double) frame / ANIMATION_FRAMES;
                double eased = 0.5 - Math.cos(Math.PI * t) / 2.0;
                camera = frame >= ANIMATION_FRAMES ? end : interpolate(start, end, eased);
                invalidate();
                dispatchCameraMove();
                if (frame < ANIMATION_FRAMES) {
                    handler.post(this);
                } else {
                    finishMovement(id);
                }
            }
        });
    }

    public void setMinZoomPreference(float minZoomPreference) {
        this.minZoomPreference = minZoomPreference;
        if (maxZoomPreference < minZoomPreference) maxZoomPreference = minZoomPreference;
        camera = clamp(camera);
        invalidate();
    }

    public void setMaxZoomPreference(float maxZoomPreference) {
        this.maxZoomPreference = maxZoomPreference;
        if (minZoomPreference > maxZoomPreference) minZoomPreference = maxZoomPreference;
        camera = clamp(camera);
        invalidate();
    }

    /** Padding in pixels; the camera target sits at the centre of what is left of the map view. */
    public void setPadding(int left, int top, int right, int bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
        invalidate();
    }

    // ---- markers ----

    public Marker addMarker(MarkerOptions options) {
        checkMainThread();
        if (options.getPosition() == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        Marker marker = new Marker("m" + (nextMarkerId++), options, this);
        markers.add(marker);
        invalidate();
        return marker;
    }

    /** Removes every marker. */
    public void clear() {
        checkMainThread();
        markers.clear();
        invalidate();
    }

    /** Stand-in only (the real GoogleMap has no such getter): the markers on the map, in drawing order. */
    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(new ArrayList<>(markers));
    }

    @Override
    public void onMarkerChanged(Marker marker) {
        invalidate();
    }

    @Override
    public void onMarkerRemoved(Marker marker) {
        markers.remove(marker);
        invalidate();
    }

    // ---- settings ----

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /** As in the real SDK, enabling needs ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION, else SecurityException. */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled && context != null
                && context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("my location requires permission ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION");
        }
        myLocationEnabled = enabled;
        invalidate();
    }

    // ---- listeners ----

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        onCameraIdleListener = listener;
    }

    public void setOnCameraMoveCanceledListener(OnCameraMoveCanceledListener listener) {
        onCameraMoveCanceledListener = listener;
    }

    public void setOnCameraMoveListener(OnCameraMoveListener listener) {
        onCameraMoveListener = listener;
    }

    public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        onCameraMoveStartedListener = listener;
    }

    /** Replaces any earlier callback. It is called once, as soon as the camera is idle. */
    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        onMapLoadedCallback = callback;
        if (callback != null && !moving) handler.post(this::dispatchMapLoaded);
    }

    // ---- internals shared with CameraUpdateFactory, SupportMapFragment and MapCanvasView ----

    CameraPosition cameraForBounds(LatLngBounds bounds, int boundsPadding) {
        int width = viewWidth() - padding[0] - padding[2] - 2 * boundsPadding;
        int height = viewHeight() - padding[1] - padding[3] - 2 * boundsPadding;
        if (width <= 0 || height <= 0) {
            throw new IllegalStateException("Error using newLatLngBounds(LatLngBounds, int): View size is too small after padding is applied.");
        }
        double west = Projection.mercatorX(bounds.southwest.longitude);
        double spanX = Projection.mercatorX(bounds.northeast.longitude) - west;
        if (spanX < 0) spanX += 1.0;
        double north = Projection.mercatorY(bounds.northeast.latitude);
        double south = Projection.mercatorY(bounds.southwest.latitude);
        double spanY = south - north;
        double tile = Projection.worldSize(0f, density());
        double zoomX = spanX > 0 ? log2(width / (tile * spanX)) : MAX_ZOOM;
        double zoomY = spanY > 0 ? log2(height / (tile * spanY)) : MAX_ZOOM;
        double zoom = Math.min(MAX_ZOOM, Math.min(zoomX, zoomY));
        double centerX = west + spanX / 2.0;
        if (centerX >= 1.0) centerX -= 1.0;
        LatLng target = new LatLng(Projection.latitudeOf((north + south) / 2.0), centerX * 360.0 - 180.0);
        return new CameraPosition(target, (float) zoom, 0f, 0f);
    }

    /** The initial camera from the layout's map: attributes; no listener is told. */
    void moveCameraSilently(CameraPosition position) {
        camera = clamp(position);
    }

    void attachView(MapCanvasView view) {
        this.view = view;
        invalidate();
    }

    void detachView(MapCanvasView view) {
        if (this.view == view) this.view = null;
    }

    int[] getPaddingArray() {
        return padding;
    }

    /** Touch drag started on the map view. Returns the movement id to pass to the other gesture calls. */
    int gestureStarted() {
        return beginMovement(OnCameraMoveStartedListener.REASON_GESTURE);
    }

    void gesturePanned(int id, float dx, float dy) {
        if (id != movement) return;
        double worldSize = Projection.worldSize(camera.zoom, density());
        double x = Projection.mercatorX(camera.target.longitude) - dx / worldSize;
        double y = Math.max(0.0, Math.min(1.0, Projection.mercatorY(camera.target.latitude) - dy / worldSize));
        camera = new CameraPosition(new LatLng(Projection.latitudeOf(y), x * 360.0 - 180.0),
                camera.zoom, camera.tilt, camera.bearing);
        invalidate();
        handler.post(this::dispatchCameraMove);
    }

    void gestureEnded(final int id) {
        handler.post(() -> finishMovement(id));
    }

    float density() {
        Resources res = view != null ? view.getResources() : context != null ? context.getResources() : Resources.getSystem();
        return res.getDisplayMetrics().density;
    }

    private int beginMovement(final int reason) {
        if (animating) {
            animating = false;
            handler.post(() -> {
                if (onCameraMoveCanceledListener != null) onCameraMoveCanceledListener.onCameraMoveCanceled();
            });
        }
        movement++;
        moving = true;
        handler.post(() -> {
            if (onCameraMoveStartedListener != null) onCameraMoveStartedListener.onCameraMoveStarted(reason);
        });
        return movement;
    }

    private void finishMovement(int id) {
        if (id != movement) return;
        moving = false;
        animating = false;
        if (onCameraIdleListener != null) onCameraIdleListener.onCameraIdle();
        if (!moving) dispatchMapLoaded();
    }

    private void dispatchCameraMove() {
        if (onCameraMoveListener != null) onCameraMoveListener.onCameraMove();
    }

    private void dispatchMapLoaded() {
        if (moving) return; // called again when the camera is idle
        OnMapLoadedCallback callback = onMapLoadedCallback;
        onMapLoadedCallback = null;
        if (callback != null) callback.onMapLoaded();
    }

    private CameraPosition clamp(CameraPosition position) {
        float low = Math.max(MIN_ZOOM, minZoomPreference);
        float high = Math.min(MAX_ZOOM, maxZoomPreference);
        float zoom = Math.max(low, Math.min(high, position.zoom));
        return zoom == position.zoom ? position
                : new CameraPosition(position.target, zoom, position.tilt, position.bearing);
    }

    private static CameraPosition interpolate(CameraPosition a, CameraPosition b, double t) {
        double ax = Projection.mercatorX(a.target.longitude);
        double dx = Projection.mercatorX(b.target.longitude) - ax;
        if (dx > 0.5) dx -= 1.0;
        if (dx < -0.5) dx += 1.0;
        double ay = Projection.mercatorY(a.target.latitude);
        double y = ay + (Projection.mercatorY(b.target.latitude) - ay) * t;
        LatLng target = new LatLng(Projection.latitudeOf(y), (ax + dx * t) * 360.0 - 180.0);
        return new CameraPosition(target, (float) (a.zoom + (b.zoom - a.zoom) * t),
                (float) (a.tilt + (b.tilt - a.tilt) * t), (float) (a.bearing + (b.bearing - a.bearing) * t));
    }

    /** The map view's width, or the screen's while the view is not laid out yet. */
    private int viewWidth() {
        if (view != null && view.getWidth() > 0) return view.getWidth();
        return displayMetrics().widthPixels;
    }

    private int viewHeight() {
        if (view != null && view.getHeight() > 0) return view.getHeight();
        return displayMetrics().heightPixels;
    }

    private DisplayMetrics displayMetrics() {
        Resources res = view != null ? view.getResources() : context != null ? context.getResources() : Resources.getSystem();
        return res.getDisplayMetrics();
    }

    private void invalidate() {
        if (view != null) view.invalidate();
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2.0);
    }

    private static void checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not on the main thread");
        }
    }
}
