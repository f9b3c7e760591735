// Stand-in for the map view inside play-services-maps' SupportMapFragment (the real maps SDK needs Google Play services, absent under Robolectric): paints a plain map with its markers and pans on touch drags.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Marker;

/**
 * The view of a {@link SupportMapFragment}: a pale background, the tile grid of the current zoom
 * (so pans and zooms show), and the visible markers at their projected positions, each icon
 * placed by its anchor and turned by its rotation. Markers without an icon get a red pin dot.
 */
final class MapCanvasView extends View {
    private static final int BACKGROUND = Color.rgb(0xEB, 0xE8, 0xE2);
    private static final int GRID = Color.rgb(0xD9, 0xD5, 0xCC);

    private final GoogleMap map;
    private final Paint gridPaint = new Paint();
    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint pinPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private float lastX;
    private float lastY;
    private float downX;
    private float downY;
    private int gesture = -1;

    MapCanvasView(Context context, GoogleMap map) {
        super(context);
        this.map = map;
        gridPaint.setColor(GRID);
        gridPaint.setStrokeWidth(1f);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setContentDescription("Google Map");
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(BACKGROUND);
        drawGrid(canvas);
        Projection projection = map.getProjection();
        float density = getResources().getDisplayMetrics().density;
        for (Marker marker : map.getMarkers()) {
            if (!marker.isVisible()) continue;
            Point p = projection.toScreenLocation(marker.getPosition());
            canvas.save();
            canvas.rotate(marker.getRotation(), p.x, p.y);
            Bitmap icon = marker.getIcon() != null ? marker.getIcon().getBitmap() : null;
            if (icon != null) {
                canvas.drawBitmap(icon, p.x - marker.getAnchorU() * icon.getWidth(),
                        p.y - marker.getAnchorV() * icon.getHeight(), markerPaint);
            } else {
                // A marker with no icon gets two plain circles here, while the real map draws its
                // default red teardrop pin bitmap, anchored at its bottom tip.
                float r = 8f * density;
                pinPaint.setColor(Color.WHITE);
                canvas.drawCircle(p.x, p.y - r, r + 2f * density, pinPaint);
                pinPaint.setColor(Color.rgb(0xEA, 0x43, 0x35));
                canvas.drawCircle(p.x, p.y - r, r, pinPaint);
            }
            canvas.restore();
        }
    }

    private void drawGrid(Canvas canvas) {
        CameraPosition camera = map.getCameraPosition();
        float density = getResources().getDisplayMetrics().density;
        double worldSize = Projection.worldSize(camera.zoom, density);
        double tile = worldSize / Math.pow(2.0, Math.floor(camera.zoom));
        int[] padding = map.getPaddingArray();
        double centerX = padding[0] + (getWidth() - padding[0] - padding[2]) / 2.0;
        double centerY = padding[1] + (getHeight() - padding[1] - padding[3]) / 2.0;
        double left = Projection.mercatorX(camera.target.longitude) * worldSize - centerX;
        double top = Projection.mercatorY(camera.target.latitude) * worldSize - centerY;
        for (double x = tile - mod(left, tile); x < getWidth(); x += tile) {
            canvas.drawLine((float) x, 0f, (float) x, getHeight(), gridPaint);
        }
        for (double y = tile - mod(top, tile); y < getHeight(); y += tile) {
            canvas.drawLine(0f, (float) y, getWidth(), (float) y, gridPaint);
        }
    }

    private static double mod(double a, double b) {
        return ((a % b) + b) % b;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only single-pointer drags are handled, and only as pans. The real map view also zooms on
        // pinch and double tap, and rotates and tilts with two-finger gestures; here those touches
        // never change the camera.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                return map.getUiSettings().isScrollGesturesEnabled();
            case MotionEvent.ACTION_MOVE:
                if (!map.getUiSettings().isScrollGesturesEnabled()) return false;
                if (gesture < 0) {
                    if (Math.hypot(event.getX() - downX, event.getY() - downY) < touchSlop) return true;
                    gesture = map.gestureStarted();
                }
                map.gesturePanned(gesture, event.getX() - lastX, event.getY() - lastY);
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (gesture >= 0) {
                    map.gestureEnded(gesture);
                    gesture = -1;
                    return true;
                }
                return false;
            default:
                return false;
        }
    }
}
