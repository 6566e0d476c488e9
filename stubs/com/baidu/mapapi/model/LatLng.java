/*
 * Stand-in for the Baidu map SDK (not served by the registries): a geographic point (latitude,
 * longitude in degrees; the app uses the bd09ll coordinate type throughout).
 */
package com.baidu.mapapi.model;

public class LatLng {

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        return "latitude: " + latitude + ", longitude: " + longitude;
    }
}
