/*
 * Stand-in for the Baidu map SDK (not served by the registries). A map is a renderer of map
 * tiles fetched from Baidu's servers, which can't be had here: this MapView is a plain View with
 * a solid background on which its BaiduMap's markers and location dot are drawn where they lie
 * relative to the camera (Mercator projection, Baidu zoom levels: 1 px = 1 m at level 18).
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.baidu.mapapi.model.LatLng;

public class MapView extends View {

    private static final double EARTH_RADIUS = 6378137.0;

    private final BaiduMap mMap = new BaiduMap(this);
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.rgb(0xF2, 0xEF, 0xE9));
    }

    public BaiduMap getMap() {
        return mMap;
    }

    /** Draws the map again (nothing is drawn while it is paused, so nothing else resumes). */
    public void onResume() {
        invalidate();
    }

    /** Nothing renders in the background, so there is nothing to pause. */
    public void onPause() {
    }

    public void onDestroy() {
        mMap.clear();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        MapStatus status = mMap.getMapStatus();
        double scale = Math.pow(2, status.zoom - 18) * getResources().getDisplayMetrics().density;
        double centreX = mercatorX(status.target);
        double centreY = mercatorY(status.target);
        float halfWidth = getWidth() / 2f;
        float halfHeight = getHeight() / 2f;
        for (Overlay overlay : mMap.overlays()) {
            if (!(overlay instanceof Marker) || !overlay.mVisible) {
                continue;
            }
            Marker marker = (Marker) overlay;
            Bitmap bitmap = marker.mIcon.getBitmap();
            if (bitmap == null || bitmap.isRecycled()) {
                continue;
            }
            float x = halfWidth + (float) ((mercatorX(marker.mPosition) - centreX) * scale);
            float y = halfHeight - (float) ((mercatorY(marker.mPosition) - centreY) * scale);
            canvas.drawBitmap(bitmap, x - bitmap.getWidth() * marker.mAnchorX,
                    y - bitmap.getHeight() * marker.mAnchorY, null);
        }
        MyLocationData location = mMap.getLocationData();
        if (mMap.isMyLocationEnabled() && location != null) {
            LatLng point = new LatLng(location.latitude, location.longitude);
            float x = halfWidth + (float) ((mercatorX(point) - centreX) * scale);
            float y = halfHeight - (float) ((mercatorY(point) - centreY) * scale);
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.argb(0x33, 0x1E, 0x88, 0xE5));
            canvas.drawCircle(x, y, Math.max(8f, (float) (location.accuracy * scale)), mPaint);
            mPaint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
            canvas.drawCircle(x, y, 6f * getResources().getDisplayMetrics().density, mPaint);
        }
    }

    private static double mercatorX(LatLng point) {
        return EARTH_RADIUS * Math.toRadians(point.longitude);
    }

    private static double mercatorY(LatLng point) {
        double latitude = Math.max(-85.0, Math.min(85.0, point.latitude));
        return EARTH_RADIUS * Math.log(Math.tan(Math.PI / 4 + Math.toRadians(latitude) / 2));
    }
}
