/*
 * Stand-in for the Baidu map SDK (not served by the registries): the state of a map's camera
 * (centre, zoom level 3..21, overlook angle), as BaiduMap keeps and reports it.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatus {

    public final LatLng target;
    public final float zoom;
    public final float overlook;

    MapStatus(LatLng target, float zoom, float overlook) {
        this.target = target;
        this.zoom = zoom;
        this.overlook = overlook;
    }

    /** This status with the values that update leaves unset (null / NaN) taken from current. */
    MapStatus over(MapStatus current) {
        LatLng newTarget = target != null ? target : current.target;
        float newZoom = Float.isNaN(zoom) ? current.zoom : Math.max(3f, Math.min(21f, zoom));
        float newOverlook = Float.isNaN(overlook) ? current.overlook : overlook;
        return new MapStatus(newTarget, newZoom, newOverlook);
    }

    @Override
    public String toString() {
        return "target: " + target + " zoom: " + zoom + " overlook: " + overlook;
    }

    public static final class Builder {

        private LatLng mTarget;
        private float mZoom = Float.NaN;
        private float mOverlook = Float.NaN;

        public Builder target(LatLng target) {
            mTarget = target;
            return this;
        }

        public Builder zoom(float zoom) {
            mZoom = zoom;
            return this;
        }

        public Builder overlook(float overlook) {
            mOverlook = overlook;
            return this;
        }

        public MapStatus build() {
            return new MapStatus(mTarget, mZoom, mOverlook);
        }
    }
}
