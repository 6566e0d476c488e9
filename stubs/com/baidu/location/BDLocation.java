/*
 * Stand-in for the Baidu location SDK (not served by the registries): one location fix as
 * LocationClient delivers it (see LocationClient for where the values come from).
 */
package com.baidu.location;

public class BDLocation {

    /** Fix from satellites. */
    public static final int TypeGpsLocation = 61;
    /** Fix from the network. */
    public static final int TypeNetWorkLocation = 161;

    int locType;
    double latitude;
    double longitude;
    float radius;
    float direction;
    String city;
    String addrStr;
    String coorType;

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** Accuracy radius in metres. */
    public float getRadius() {
        return radius;
    }

    /** Heading in degrees; -1 when the fix has none. */
    public float getDirection() {
        return direction;
    }

    /** City name; null unless the option asked for the address. */
    public String getCity() {
        return city;
    }

    /** Full address; null unless the option asked for the address. */
    public String getAddrStr() {
        return addrStr;
    }

    public String getCoorType() {
        return coorType;
    }

    @Override
    public String toString() {
        return "BDLocation{locType=" + locType + ", latitude=" + latitude + ", longitude=" + longitude
                + ", radius=" + radius + ", city=" + city + ", addrStr=" + addrStr + "}";
    }
}
