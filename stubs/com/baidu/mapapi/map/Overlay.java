/*
 * Stand-in for the Baidu map SDK (not served by the registries): something shown on a map,
 * kept by its BaiduMap.
 */
package com.baidu.mapapi.map;

public abstract class Overlay {

    BaiduMap mMap;
    int mZIndex;
    boolean mVisible = true;
}
