/*
 * Stand-in for the Baidu location SDK (not served by the registries): the options of a
 * LocationClient (coordinate type, scan interval, whether the address is wanted).
 */
package com.baidu.location;

public class LocationClientOption {

    public enum LocationMode {
        Hight_Accuracy
    }

    /** Coordinate type of the fixes ("bd09ll", "gcj02", ...); the stand-in reports it unchanged. */
    public String coorType = "gcj02";
    public boolean openGps;
    /** Interval of repeated fixes in ms; below 1000 LocationClient gives one fix per request. */
    public int scanSpan;

    private LocationMode mLocationMode = LocationMode.Hight_Accuracy;
    boolean mIsNeedAddress;
    private boolean mIsNeedLocationPoiList;
    private boolean mIsNeedLocationDescribe;

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public LocationMode getLocationMode() {
        return mLocationMode;
    }

    public void setLocationMode(LocationMode mode) {
        mLocationMode = mode;
    }

    public void setIsNeedAddress(boolean isNeedAddress) {
        mIsNeedAddress = isNeedAddress;
    }

    public void setIsNeedLocationPoiList(boolean isNeed) {
        mIsNeedLocationPoiList = isNeed;
    }

    public void setIsNeedLocationDescribe(boolean isNeed) {
        mIsNeedLocationDescribe = isNeed;
    }
}
