/*
 * Stand-in for the Baidu location SDK (not served by the registries). There is no positioning
 * hardware or location service here, so the fix comes from a setting: the JVM system properties
 * standin.location.lat, standin.location.lng (degrees, taken to be in the coordinate type the
 * option asks for), standin.location.city and standin.location.address. Unset, they default to
 * the centre of Dongguan (23.0268, 113.7583, "东莞市", "广东省东莞市南城街道鸿福路").
 * start() delivers a network fix to every registered listener on the main thread, then again
 * every scanSpan ms while scanSpan >= 1000; requestLocation() asks for one more; stop() ends it.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LocationClient {

    private static final double DEFAULT_LATITUDE = 23.0268;
    private static final double DEFAULT_LONGITUDE = 113.7583;
    private static final String DEFAULT_CITY = "东莞市";
    private static final String DEFAULT_ADDRESS = "广东省东莞市南城街道鸿福路";

    private static volatile boolean sAgreePrivacy;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> mListeners = new CopyOnWriteArrayList<>();
    private final Runnable mDeliver = this::deliver;
    private LocationClientOption mOption = new LocationClientOption();
    private boolean mStarted;
    private boolean mPending;

    public LocationClient(Context context) {
        if (!sAgreePrivacy) {
            throw new IllegalStateException("LocationClient.setAgreePrivacy(true) must come before new LocationClient");
        }
    }

    public static void setAgreePrivacy(boolean agree) {
        sAgreePrivacy = agree;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public LocationClientOption getLocOption() {
        return mOption;
    }

    public void setLocOption(LocationClientOption option) {
        mOption = option != null ? option : new LocationClientOption();
    }

    public boolean isStarted() {
        return mStarted;
    }

    public void start() {
        if (mStarted) {
            return;
        }
        mStarted = true;
        schedule(0);
    }

    public void stop() {
        mStarted = false;
        mPending = false;
        mHandler.removeCallbacks(mDeliver);
    }

    /** Asks for a fix now: 0 when one is on its way, 1 when the client is not started. */
    public int requestLocation() {
        if (!mStarted) {
            return 1;
        }
        if (!mPending) {
            schedule(0);
        }
        return 0;
    }

    private void schedule(long delayMillis) {
        mPending = true;
        mHandler.postDelayed(mDeliver, delayMillis);
    }

    private void deliver() {
        mPending = false;
        if (!mStarted) {
            return;
        }
        BDLocation location = currentLocation();
        for (BDAbstractLocationListener listener : mListeners) {
            listener.onReceiveLocation(location);
        }
        if (mStarted && !mPending && mOption.scanSpan >= 1000) {
            schedule(mOption.scanSpan);
        }
    }

    private BDLocation currentLocation() {
        BDLocation location = new BDLocation();
        location.locType = BDLocation.TypeNetWorkLocation;
        location.latitude = doubleSetting("standin.location.lat", DEFAULT_LATITUDE);
        location.longitude = doubleSetting("standin.location.lng", DEFAULT_LONGITUDE);
        location.radius = 30f;
        location.direction = -1f;
        location.coorType = mOption.coorType;
        if (mOption.mIsNeedAddress) {
            location.city = System.getProperty("standin.location.city", DEFAULT_CITY);
            location.addrStr = System.getProperty("standin.location.address", DEFAULT_ADDRESS);
        }
        return location;
    }

    private static double doubleSetting(String key, double defaultValue) {
        String value = System.getProperty(key);
        if (value == null || value.trim().isEmpty()) {
            return defaultValue;
        }
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
