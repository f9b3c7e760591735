// Stand-in for the trail library's RouteOverlayView (com.zennovel.trail; only its generated R.java is in the project, its code is not served): a transparent view over the map that draws routes.
package com.zennovel.trail;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.CameraPosition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Lies over the map fragment and draws the {@link Route}s made for it with {@link Route.Builder}.
 * The app passes every camera frame to {@link #onCameraMove}; each route then projects its
 * LatLngs again with the new projection, so it stays on its places while the map pans and zooms.
 * Route colours left at 0 come from the view's attributes (routePrimaryColor = top layer,
 * routeSecondaryColor = bottom layer, routeShadowColor), else from the library's colour resources.
 */
public class RouteOverlayView extends View {

    public enum RouteType {
        PATH,
        ARC,
        DASH
    }

    private static final int FALLBACK_PRIMARY = 0xFF63C495;
    private static final int FALLBACK_SECONDARY = 0xFF4E487C;
    private static final int FALLBACK_SHADOW = 0xDB949494;

    private final List<Route> routes = new ArrayList<>();
    private int primaryColor;
    private int secondaryColor;
    private int shadowColor;

    public RouteOverlayView(Context context) {
        this(context, null);
    }

    public RouteOverlayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RouteOverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        primaryColor = resourceColor(R.color.routePrimaryColor, FALLBACK_PRIMARY);
        secondaryColor = resourceColor(R.color.routeSecondaryColor, FALLBACK_SECONDARY);
        shadowColor = resourceColor(R.color.routeShadowColor, FALLBACK_SHADOW);
        if (attrs != null) {
            try {
                TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RouteOverlayView, defStyleAttr, 0);
                try {
                    primaryColor = a.getColor(R.styleable.RouteOverlayView_routePrimaryColor, primaryColor);
                    secondaryColor = a.getColor(R.styleable.RouteOverlayView_routeSecondaryColor, secondaryColor);
                    shadowColor = a.getColor(R.styleable.RouteOverlayView_routeShadowColor, shadowColor);
                } finally {
                    a.recycle();
                }
            } catch (RuntimeException ignored) {
                // Attributes the resource table lacks keep the colours above.
            }
        }
    }

    /** Re-projects every route for the map's current projection and camera, and redraws. */
    public void onCameraMove(Projection projection, CameraPosition cameraPosition) {
        for (Route route : routes) {
            route.project(projection);
        }
        invalidate();
    }

    /** Removes every route. */
    public void removeRoutes() {
        routes.clear();
        invalidate();
    }

    public void removeRoute(Route route) {
        routes.remove(route);
        invalidate();
    }

    /** Stand-in only: the routes now drawn, oldest first. */
    public List<Route> getRoutes() {
        return Collections.unmodifiableList(new ArrayList<>(routes));
    }

    void addRoute(Route route, Projection projection, CameraPosition cameraPosition) {
        routes.add(route);
        onCameraMove(projection, cameraPosition);
    }

    int getPrimaryColor() {
        return primaryColor;
    }

    int getSecondaryColor() {
        return secondaryColor;
    }

    int getShadowColor() {
        return shadowColor;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Route route : routes) {
            route.draw(canvas);
        }
    }

    private int resourceColor(int id, int fallback) {
        try {
            return getContext().getColor(id);
        } catch (RuntimeException e) {
            return fallback;
        }
    }
}
