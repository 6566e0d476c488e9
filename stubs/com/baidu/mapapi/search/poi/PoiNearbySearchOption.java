/*
 * Stand-in for the Baidu search SDK (not served by the registries): a search for places around a
 * point. Keywords are separated by "|"; the radius is not a hard limit (results are ordered by
 * distance), as in the SDK unless a radius limit is asked for.
 */
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.model.LatLng;

public class PoiNearbySearchOption {

    String mKeyword;
    LatLng mLocation;
    int mRadius = -1;
    int mPageNum;
    int mPageCapacity = 10;
    int mScope = 1;

    public PoiNearbySearchOption keyword(String keyword) {
        mKeyword = keyword;
        return this;
    }

    public PoiNearbySearchOption location(LatLng location) {
        mLocation = location;
        return this;
    }

    public PoiNearbySearchOption radius(int radius) {
        mRadius = radius;
        return this;
    }

    public PoiNearbySearchOption pageNum(int pageNum) {
        mPageNum = pageNum;
        return this;
    }

    public PoiNearbySearchOption pageCapacity(int pageCapacity) {
        mPageCapacity = pageCapacity;
        return this;
    }

    public PoiNearbySearchOption scope(int scope) {
        mScope = scope;
        return this;
    }
}
