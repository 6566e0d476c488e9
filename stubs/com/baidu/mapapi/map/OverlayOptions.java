/*
 * Stand-in for the Baidu map SDK (not served by the registries): the description of something
 * to put on a map (BaiduMap.addOverlay).
 */
package com.baidu.mapapi.map;

public abstract class OverlayOptions {

    abstract Overlay createOverlay();
}
