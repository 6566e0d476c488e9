/*
 * Stand-in for the Baidu map SDK (not served by the registries): a change of the map's camera,
 * applied by BaiduMap.animateMapStatus.
 */
package com.baidu.mapapi.map;

public final class MapStatusUpdate {

    private final MapStatus mStatus;

    MapStatusUpdate(MapStatus status) {
        mStatus = status;
    }

    MapStatus applyTo(MapStatus current) {
        return mStatus.over(current);
    }
}
