/*
 * Stand-in for the Baidu search SDK (not served by the registries). Baidu's place search runs on
 * its servers; this one searches a small hand-made list of places (approximate bd09ll positions)
 * shipped as com/baidu/mapapi/search/places.json on the class path. A place matches when one of
 * the keywords ("|" separated; none means any) is in its name, address or tags. Nearby searches
 * order the matches by distance from the centre; city searches put the city's places first
 * (only those with cityLimit). The asked page goes to the listener's onGetPoiResult on the main
 * thread, with getAllPoi() null when nothing matched.
 */
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {

    private static final String TAG = "PoiSearch";
    private static final String PLACES = "com/baidu/mapapi/search/places.json";

    private static List<Place> sPlaces;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener mListener;
    private boolean mDestroyed;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        mListener = listener;
    }

    public boolean searchNearby(PoiNearbySearchOption option) {
        if (mDestroyed || option == null || option.mLocation == null) {
            return false;
        }
        final LatLng centre = option.mLocation;
        List<Place> matches = match(option.mKeyword);
        // The option's radius and scope are never read: every matching place, however far, is
        // ranked by distance, and each result carries only name, address, city, area and location,
        // whereas the SDK returns detailed place information when scope is 2.
        Collections.sort(matches, new Comparator<Place>() {
            @Override
            public int compare(Place a, Place b) {
                return Double.compare(distance(centre, a.location), distance(centre, b.location));
            }
        });
        deliver(page(matches, option.mPageNum, option.mPageCapacity));
        return true;
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        if (mDestroyed || option == null || option.mCity == null) {
            return false;
        }
        List<Place> inCity = new ArrayList<>();
        List<Place> elsewhere = new ArrayList<>();
        for (Place place : match(option.mKeyword)) {
            // Only a city name can match here, as part of the place's city once a trailing 市 is
            // dropped, so "北京市" finds "北京"; a city code, which the SDK also accepts, matches no
            // place.
            if (sameCity(place.city, option.mCity)) {
                inCity.add(place);
            } else if (!option.mCityLimit) {
                elsewhere.add(place);
            }
        }
        inCity.addAll(elsewhere);
        deliver(page(inCity, option.mPageNum, option.mPageCapacity));
        return true;
    }

    public void destroy() {
        mDestroyed = true;
        mListener = null;
        mHandler.removeCallbacksAndMessages(null);
    }

    private void deliver(final ArrayList<PoiInfo> found) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!mDestroyed && mListener != null) {
                    mListener.onGetPoiResult(new PoiResult(found.isEmpty() ? null : found));
                }
            }
        });
    }

    private static ArrayList<PoiInfo> page(List<Place> places, int pageNum, int pageCapacity) {
        ArrayList<PoiInfo> found = new ArrayList<>();
        int capacity = pageCapacity > 0 ? pageCapacity : 10;
        int from = Math.max(0, pageNum) * capacity;
        for (int i = from; i < places.size() && i < from + capacity; i++) {
            found.add(places.get(i).toPoiInfo());
        }
        return found;
    }

    private static List<Place> match(String keyword) {
        List<String> words = new ArrayList<>();
        if (keyword != null) {
            for (String word : keyword.split("[|,，\\s]+")) {
                if (!word.isEmpty()) {
                    words.add(word);
                }
            }
        }
        List<Place> matches = new ArrayList<>();
        for (Place place : places()) {
            if (words.isEmpty()) {
                matches.add(place);
                continue;
            }
            for (String word : words) {
                if (place.name.contains(word) || place.address.contains(word) || place.tag.contains(word)) {
                    matches.add(place);
                    break;
                }
            }
        }
        return matches;
    }

    private static boolean sameCity(String placeCity, String city) {
        String wanted = city.trim();
        if (wanted.endsWith("市")) {
            wanted = wanted.substring(0, wanted.length() - 1);
        }
        return !wanted.isEmpty() && placeCity.contains(wanted);
    }

    /** Great-circle distance in metres. */
    private static double distance(LatLng a, LatLng b) {
        double lat1 = Math.toRadians(a.latitude);
        double lat2 = Math.toRadians(b.latitude);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000.0 * Math.asin(Math.min(1.0, Math.sqrt(h)));
    }

    private static synchronized List<Place> places() {
        if (sPlaces != null) {
            return sPlaces;
        }
        List<Place> places = new ArrayList<>();
        try (InputStream in = PoiSearch.class.getClassLoader().getResourceAsStream(PLACES)) {
            if (in == null) {
                Log.w(TAG, PLACES + " is not on the class path: no places to search");
                return places;
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, n);
            }
            JSONArray array = new JSONArray(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                places.add(new Place(item.getString("name"), item.optString("address"), item.optString("city"),
                        item.optString("area"), item.optString("tag"),
                        new LatLng(item.getDouble("lat"), item.getDouble("lng"))));
            }
        } catch (IOException | JSONException e) {
            Log.w(TAG, "cannot read " + PLACES, e);
            return places;
        }
        sPlaces = places;
        return sPlaces;
    }

    private static final class Place {

        final String name;
        final String address;
        final String city;
        final String area;
        final String tag;
        final LatLng location;

        Place(String name, String address, String city, String area, String tag, LatLng location) {
            this.name = name;
            this.address = address;
            this.city = city;
            this.area = area;
            this.tag = tag;
            this.location = location;
        }

        PoiInfo toPoiInfo() {
            PoiInfo info = new PoiInfo();
            info.name = name;
            info.address = address;
            info.city = city;
            info.area = area;
            info.location = location;
            return info;
        }
    }
}
