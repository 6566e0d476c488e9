/*
 * Stand-in for the Baidu search SDK (not served by the registries): one place found by PoiSearch
 * (name, address, city, district and position).
 */
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo {

    public String name;
    public String address;
    public String city;
    public String area;
    public LatLng location;

    @Override
    public String toString() {
        return "PoiInfo{name='" + name + "', address='" + address + "', city='" + city
                + "', area='" + area + "', location=" + location + "}";
    }
}
