/*
 * Stand-in for the Baidu map SDK (not served by the registries): the description of a marker.
 * As in the SDK, a marker needs a position and an image.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MarkerOptions extends OverlayOptions {

    public enum MarkerAnimateType {
        jump
    }

    private LatLng mPosition;
    private String mTitle;
    private BitmapDescriptor mIcon;
    private int mZIndex;
    private boolean mVisible = true;
    private boolean mDraggable;
    private boolean mFlat;
    private float mAnchorX = 0.5f;
    private float mAnchorY = 1.0f;
    private MarkerAnimateType mAnimateType;

    public MarkerOptions position(LatLng position) {
        mPosition = position;
        return this;
    }

    public MarkerOptions title(String title) {
        mTitle = title;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        mIcon = icon;
        return this;
    }

    public MarkerOptions zIndex(int zIndex) {
        mZIndex = zIndex;
        return this;
    }

    public MarkerOptions visible(boolean visible) {
        mVisible = visible;
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        mDraggable = draggable;
        return this;
    }

    public MarkerOptions flat(boolean flat) {
        mFlat = flat;
        return this;
    }

    public MarkerOptions anchor(float anchorX, float anchorY) {
        if (anchorX >= 0f && anchorX <= 1f && anchorY >= 0f && anchorY <= 1f) {
            mAnchorX = anchorX;
            mAnchorY = anchorY;
        }
        return this;
    }

    public MarkerOptions animateType(MarkerAnimateType type) {
        mAnimateType = type;
        return this;
    }

    @Override
    Overlay createOverlay() {
        if (mPosition == null) {
            throw new IllegalArgumentException("BDMapSDKException: when you add marker, you must set the position");
        }
        if (mIcon == null) {
            throw new IllegalArgumentException("BDMapSDKException: when you add marker, you must set the icon");
        }
        // draggable, flat and animateType are kept but not passed to the Marker, so this stub's
        // markers neither drag, lie flat nor animate, unlike the SDK's.
        Marker marker = new Marker();
        marker.mPosition = mPosition;
        marker.mTitle = mTitle;
        marker.mIcon = mIcon;
        marker.mZIndex = mZIndex;
        marker.mVisible = mVisible;
        marker.mAnchorX = mAnchorX;
        marker.mAnchorY = mAnchorY;
        return marker;
    }
}
