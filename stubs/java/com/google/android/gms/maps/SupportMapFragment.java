// Stand-in for play-services-maps' SupportMapFragment (the real maps SDK needs Google Play services, absent under Robolectric, so onMapReady never came): a Fragment showing a plain map view whose getMapAsync really calls back.
package com.google.android.gms.maps;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * A map fragment, for {@code <fragment android:name="com.google.android.gms.maps.SupportMapFragment">}
 * in a layout. Its view is a {@link MapCanvasView}. {@link #getMapAsync} posts
 * {@link OnMapReadyCallback#onMapReady} to the main looper once the view exists; every callback
 * gets the same {@link GoogleMap}. The camera and gesture attributes of the layout tag
 * (map:cameraTargetLat, map:cameraZoom, map:uiScrollGestures, …) are read when the app's
 * resources define them.
 */
public class SupportMapFragment extends Fragment {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<OnMapReadyCallback> pending = new ArrayList<>();
    private GoogleMap map;
    private MapCanvasView mapView;
    private CameraPosition inflatedCamera;
    private Boolean inflatedScrollGestures;

    public SupportMapFragment() {
    }

    /** Must be called on the main thread. onMapReady comes later, on the main thread. */
    public void getMapAsync(OnMapReadyCallback callback) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("getMapAsync() must be called on the main thread");
        }
        if (callback == null) throw new NullPointerException("callback must not be null.");
        pending.add(callback);
        deliverLater();
    }

    @Override
    public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
        super.onInflate(context, attrs, savedInstanceState);
        try {
            TypedArray a = context.obtainStyledAttributes(attrs, com.zennovel.trail.R.styleable.MapAttrs);
            try {
                if (a.hasValue(com.zennovel.trail.R.styleable.MapAttrs_cameraTargetLat)
                        && a.hasValue(com.zennovel.trail.R.styleable.MapAttrs_cameraTargetLng)) {
                    inflatedCamera = new CameraPosition(
                            new LatLng(a.getFloat(com.zennovel.trail.R.styleable.MapAttrs_cameraTargetLat, 0f),
                                    a.getFloat(com.zennovel.trail.R.styleable.MapAttrs_cameraTargetLng, 0f)),
                            a.getFloat(com.zennovel.trail.R.styleable.MapAttrs_cameraZoom, GoogleMap.MIN_ZOOM),
                            a.getFloat(com.zennovel.trail.R.styleable.MapAttrs_cameraTilt, 0f),
                            a.getFloat(com.zennovel.trail.R.styleable.MapAttrs_cameraBearing, 0f));
                }
                if (a.hasValue(com.zennovel.trail.R.styleable.MapAttrs_uiScrollGestures)) {
                    inflatedScrollGestures = a.getBoolean(com.zennovel.trail.R.styleable.MapAttrs_uiScrollGestures, true);
                }
            } finally {
                a.recycle();
            }
        } catch (RuntimeException ignored) {
            // The attrs are optional; a resource table without them leaves the defaults.
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GoogleMap googleMap = obtainMap(inflater.getContext());
        mapView = new MapCanvasView(inflater.getContext(), googleMap);
        googleMap.attachView(mapView);
        return mapView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        deliverLater();
    }

    @Override
    public void onDestroyView() {
        if (map != null && mapView != null) map.detachView(mapView);
        mapView = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        pending.clear();
        super.onDestroy();
    }

    private GoogleMap obtainMap(Context context) {
        if (map == null) {
            map = new GoogleMap(context);
            if (inflatedCamera != null) map.moveCameraSilently(inflatedCamera);
            if (inflatedScrollGestures != null) map.getUiSettings().scrollGesturesEnabled(inflatedScrollGestures);
        }
        return map;
    }

    private void deliverLater() {
        handler.post(() -> {
            if (mapView == null || map == null) return; // delivered from onViewCreated instead
            List<OnMapReadyCallback> callbacks = new ArrayList<>(pending);
            pending.clear();
            for (OnMapReadyCallback callback : callbacks) callback.onMapReady(map);
        });
    }
}
