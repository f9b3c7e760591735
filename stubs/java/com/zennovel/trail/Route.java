// Stand-in for the trail library's Route (com.zennovel.trail; only its generated R.java is in the project, its code is not served): one route drawn on a RouteOverlayView, made with Route.Builder.
package com.zennovel.trail;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;

import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A route over the map. ARC draws a quadratic curve from the first LatLng to the last, bowing to
 * the left of the direction of travel by 30 % of their distance on screen, over a straight
 * shadow line; PATH joins all the points; DASH joins them with a dashed line. The bottom layer is
 * a wide band under the narrower top layer, so both colours show.
 */
public class Route {
    private static final float TOP_STROKE_DP = 3f;
    private static final float BOTTOM_STROKE_DP = 6f;
    private static final float ARC_BOW = 0.3f;

    private final RouteOverlayView overlayView;
    private final RouteOverlayView.RouteType routeType;
    private final List<LatLng> latLngs;
    private final int topLayerColor;
    private final int bottomLayerColor;
    private final Paint topPaint;
    private final Paint bottomPaint;
    private final Paint shadowPaint;
    private final Path path = new Path();
    private final Path shadowPath = new Path();
    private final List<Point> screenPoints = new ArrayList<>();

    private Route(Builder builder) {
        // The same checks, in the same order, as the library: note that it wants more than two points.
        if (builder.overlayView == null) throw new NullPointerException("Routeoverlayview cannot be null");
        if (builder.routeType == null) throw new NullPointerException("Routetype cannot be null");
        if (builder.projection == null) throw new NullPointerException("Projection cannot be null");
        if (builder.cameraPosition == null) throw new NullPointerException("cameraPosition cannot be null");
        if (builder.latLngs == null || builder.latLngs.size() <= 2) {
            throw new NullPointerException("LatLngs cannot be null or then count less than 2.");
        }
        overlayView = builder.overlayView;
        routeType = builder.routeType;
        latLngs = Collections.unmodifiableList(new ArrayList<>(builder.latLngs));
        topLayerColor = builder.topLayerColor != 0 ? builder.topLayerColor : overlayView.getPrimaryColor();
        bottomLayerColor = builder.bottomLayerColor != 0 ? builder.bottomLayerColor : overlayView.getSecondaryColor();
        float density = overlayView.getResources().getDisplayMetrics().density;
        topPaint = strokePaint(topLayerColor, TOP_STROKE_DP * density);
        bottomPaint = strokePaint(bottomLayerColor, BOTTOM_STROKE_DP * density);
        shadowPaint = strokePaint(overlayView.getShadowColor(), TOP_STROKE_DP * density / 2f);
        if (routeType == RouteOverlayView.RouteType.DASH) {
            topPaint.setPathEffect(new DashPathEffect(new float[]{10f * density, 20f * density}, 0f));
        }
    }

    public RouteOverlayView.RouteType getRouteType() {
        return routeType;
    }

    public List<LatLng> getLatLngs() {
        return latLngs;
    }

    public int getTopLayerColor() {
        return topLayerColor;
    }

    public int getBottomLayerColor() {
        return bottomLayerColor;
    }

    /** The drawn path, in overlay-view pixels. */
    public Path getPath() {
        return path;
    }

    /** Takes the route off its overlay view. */
    public void remove() {
        overlayView.removeRoute(this);
    }

    void project(Projection projection) {
        screenPoints.clear();
        for (LatLng latLng : latLngs) {
            screenPoints.add(projection.toScreenLocation(latLng));
        }
        path.rewind();
        shadowPath.rewind();
        Point start = screenPoints.get(0);
        Point end = screenPoints.get(screenPoints.size() - 1);
        if (routeType == RouteOverlayView.RouteType.ARC) {
            float dx = end.x - start.x;
            float dy = end.y - start.y;
            float controlX = (start.x + end.x) / 2f + dy * ARC_BOW;
            float controlY = (start.y + end.y) / 2f - dx * ARC_BOW;
            path.moveTo(start.x, start.y);
            path.quadTo(controlX, controlY, end.x, end.y);
            shadowPath.moveTo(start.x, start.y);
            shadowPath.lineTo(end.x, end.y);
        } else {
            path.moveTo(start.x, start.y);
            for (int i = 1; i < screenPoints.size(); i++) {
                path.lineTo(screenPoints.get(i).x, screenPoints.get(i).y);
            }
        }
    }

    void draw(Canvas canvas) {
        if (screenPoints.isEmpty()) return;
        if (routeType == RouteOverlayView.RouteType.ARC) {
            canvas.drawPath(shadowPath, shadowPaint);
        }
        if (routeType != RouteOverlayView.RouteType.DASH) {
            canvas.drawPath(path, bottomPaint);
        }
        canvas.drawPath(path, topPaint);
    }

    private static Paint strokePaint(int color, float width) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(width);
        paint.setColor(color);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        return paint;
    }

    public static class Builder {
        private final RouteOverlayView overlayView;
        private RouteOverlayView.RouteType routeType;
        private Projection projection;
        private CameraPosition cameraPosition;
        private List<LatLng> latLngs;
        private int topLayerColor;
        private int bottomLayerColor;

        public Builder(RouteOverlayView routeOverlayView) {
            this.overlayView = routeOverlayView;
        }

        public Builder setRouteType(RouteOverlayView.RouteType routeType) {
            this.routeType = routeType;
            return this;
        }

        public Builder setProjection(Projection projection) {
            this.projection = projection;
            return this;
        }

        public Builder setCameraPosition(CameraPosition cameraPosition) {
            this.cameraPosition = cameraPosition;
            return this;
        }

        public Builder setLatLngs(List<LatLng> latLngs) {
            this.latLngs = latLngs;
            return this;
        }

        public Builder setTopLayerColor(int topLayerColor) {
            this.topLayerColor = topLayerColor;
            return this;
        }

        public Builder setBottomLayerColor(int bottomLayerColor) {
            this.bottomLayerColor = bottomLayerColor;
            return this;
        }

        /** Makes the route, adds it to the overlay view and draws it with the given projection. */
        public Route create() {
            Route route = new Route(this);
            overlayView.addRoute(route, projection, cameraPosition);
            return route;
        }
    }
}
