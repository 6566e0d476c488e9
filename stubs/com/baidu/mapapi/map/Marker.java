/*
 * Stand-in for the Baidu map SDK (not served by the registries): a marker on a map (position,
 * title, image with its anchor), drawn by MapView.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class Marker extends Overlay {

    LatLng mPosition;
    String mTitle;
    BitmapDescriptor mIcon;
    float mAnchorX;
    float mAnchorY;

    public LatLng getPosition() {
        return mPosition;
    }

    public String getTitle() {
        return mTitle;
    }

    public BitmapDescriptor getIcon() {
        return mIcon;
    }
}
