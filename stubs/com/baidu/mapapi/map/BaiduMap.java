/*
 * Stand-in for the Baidu map SDK (not served by the registries): the map controller of a
 * MapView. It keeps the camera (MapStatus: centre, zoom), the overlays and the location layer in
 * memory, reports them back, and has its MapView redraw. Camera changes take effect at once
 * (no animation). The camera starts on Beijing at zoom 12, as the SDK's does.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {

    private final MapView mView;
    private final List<Overlay> mOverlays = new ArrayList<>();
    private MapStatus mStatus = new MapStatus(new LatLng(39.914935, 116.403119), 12f, 0f);
    private boolean mMyLocationEnabled;
    private MyLocationData mLocationData;

    BaiduMap(MapView view) {
        mView = view;
    }

    public boolean isMyLocationEnabled() {
        return mMyLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        mMyLocationEnabled = enabled;
        mView.invalidate();
    }

    public void setMyLocationData(MyLocationData data) {
        mLocationData = data;
        mView.invalidate();
    }

    public MyLocationData getLocationData() {
        return mLocationData;
    }

    public MapStatus getMapStatus() {
        return mStatus;
    }

    public void animateMapStatus(MapStatusUpdate update, int durationMs) {
        if (update == null) {
            return;
        }
        mStatus = update.applyTo(mStatus);
        mView.invalidate();
    }

    public Overlay addOverlay(OverlayOptions options) {
        if (options == null) {
            return null;
        }
        Overlay overlay = options.createOverlay();
        overlay.mMap = this;
        // kept in drawing order: by z-index, then by insertion
        int index = mOverlays.size();
        while (index > 0 && mOverlays.get(index - 1).mZIndex > overlay.mZIndex) {
            index--;
        }
        mOverlays.add(index, overlay);
        mView.invalidate();
        return overlay;
    }

    /** Removes every overlay. */
    public void clear() {
        for (Overlay overlay : mOverlays) {
            overlay.mMap = null;
        }
        mOverlays.clear();
        mView.invalidate();
    }

    List<Overlay> overlays() {
        return mOverlays;
    }
}
