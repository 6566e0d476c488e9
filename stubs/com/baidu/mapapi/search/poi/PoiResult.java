/*
 * Stand-in for the Baidu search SDK (not served by the registries): one page of places found by
 * PoiSearch. getAllPoi() is null when nothing was found, as in the SDK.
 */
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.List;

public class PoiResult {

    private final ArrayList<PoiInfo> mAllPoi;

    PoiResult(ArrayList<PoiInfo> allPoi) {
        mAllPoi = allPoi;
    }

    public List<PoiInfo> getAllPoi() {
        return mAllPoi;
    }
}
