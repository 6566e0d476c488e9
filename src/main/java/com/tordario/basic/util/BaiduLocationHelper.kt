/*
 * Gets the device position once from the location SDK's LocationClient and, in one mode, starts a
 * nearby place search around it. Each constructor stores its listener, then calls
 * initLocationClient, which creates the client, registers either the caller's listener or the
 * internal locationListener, applies the options and requests a fix. With the internal listener, a
 * network or GPS fix stores longitude and latitude as strings in SPUtils and, when a POI listener
 * was given, calls searchNearbyPoi, whose results go straight to that listener. release stops the
 * client, destroys the held PoiSearch and drops both listeners.
 */
package com.tordario.basic.util

import android.content.Context
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
import com.baidu.mapapi.search.poi.PoiNearbySearchOption
import com.baidu.mapapi.search.poi.PoiSearch
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils

/**
 * 百度地图帮助类，获取当前位置，两种使用方式
 * 1- 传入OnGetPoiSearchResultListener
 *      获取到位置后，直接进行周边地点的搜索、
 *      并以参数形式传递给listener
 *
 * 2- 传入LocationListener
 *      只获得当前位置，
 *      并以参数形式传递给listener
 *
 */
class BaiduLocationHelper {

    // 参数 1 - 属性成员变量
    private var context: Context? = null
    private var poiSearchListener: OnGetPoiSearchResultListener? = null
    private var customLocationListener: BDAbstractLocationListener? = null // 位置回调接口

    // 参数 2 - 定位
    private lateinit var mLocationClient: LocationClient
    private var latitude = 0.0
    private var longitude = 0.0

    // 参数 2 - POI
    private var poiSearch: PoiSearch? = null
    private var city = ""

    constructor(context: Context, myLocationListener: BDAbstractLocationListener) {
        this.context = context
        customLocationListener = myLocationListener
        // The caller's listener replaces the internal one, so in this mode the raw BDLocation goes
        // to the caller and nothing is saved or searched.
        initLocationClient()  // 2-初始化定位客户端
    }

    constructor(context: Context, listener: OnGetPoiSearchResultListener?) {
        this.context = context
        // In this mode the internal locationListener handles the fix and passes the position on to
        // searchNearbyPoi.
        poiSearchListener = listener
        initLocationClient()
    }

    // 2-初始化定位客户端
    private fun initLocationClient() {
        // Privacy consent is set before each LocationClient is constructed.
        LocationClient.setAgreePrivacy(true)
        mLocationClient = LocationClient(context)
        if (customLocationListener != null) {
            mLocationClient.registerLocationListener(customLocationListener)
        } else {
            // locationListener is already set at this point, because property initialisers run
            // before a secondary constructor body, even though it is declared further down.
            mLocationClient.registerLocationListener(locationListener)
        }
        mLocationClient.setLocOption(buildLocationOption())
        requestLocation()
    }

    // 3-定位参数配置
    private fun buildLocationOption(): LocationClientOption {
        val option = LocationClientOption()
        option.apply {
            locationMode = LocationClientOption.LocationMode.Hight_Accuracy // 1-可选高精度、低功耗、仅设备
            setIsNeedAddress(true) // 2-是否需要地址信息
            coorType = "bd09ll" // 3-坐标系：百度经纬度坐标
            setIsNeedLocationPoiList(true) // 4-是否需要周边 POI
            setIsNeedLocationDescribe(true) // 5-是否需要位置语义化描述
        }
        return option
    }

    // 4-请求定位
    private fun requestLocation() {
        // The client is started only once; a later call just triggers another single request.
        if (!mLocationClient.isStarted) {
            mLocationClient.start()
        }
        mLocationClient.requestLocation()  // 1-触发一次请求
    }

    // 5-定位结果回调
    private val locationListener = object : BDAbstractLocationListener() {
        override fun onReceiveLocation(location: BDLocation) {
            // Only network and GPS fix types count as success; every other type shows a failure
            // toast and saves nothing.
            if (location.locType == BDLocation.TypeNetWorkLocation || location.locType == BDLocation.TypeGpsLocation) {
                val lat = location.latitude
                val lon = location.longitude
                city = location.city ?: ""
                // Longitude and latitude are kept as strings under two keys, and a later fix
                // overwrites them.
                SPUtils.getInstance().put("locations_lon_key",lon.toString())
                SPUtils.getInstance().put("locations_lat_key",lat.toString())
                if (poiSearchListener != null){
                    searchNearbyPoi(lat, lon)
                }
                // Logs the city, or the whole location object when the city is null.
                LogUtils.d("当前位置数据：" + (location.city ?: location))
            } else {
                TopHintToast.showMessageToast("定位失败")
            }
        }
    }

    fun release() {
        poiSearchListener = null
        customLocationListener = null
        mLocationClient.stop()
        poiSearch?.destroy()
    }

    // 6-周边搜索
    fun searchNearbyPoi(lat: Double, lon: Double, keyword: String? = null) {
        // Used when keyword is null; the pipe separates several keywords in one query.
        val defaultKeyword = "公园|美食|商圈|小吃"

        val nearbyOption = PoiNearbySearchOption().apply {
            keyword(keyword ?: defaultKeyword) // 1-关键字
            location(LatLng(lat, lon)) // 2-location
            // Searches a 1000 m radius and asks for the first page (index 0) of up to 10 results.
            radius(1000) // 3-半径（米）
            pageNum(0) // 4-页码
            pageCapacity(10) // 5-每页条目数
            scope(1) // 6-返回数据范围等级
        }

        // Each call creates a new PoiSearch; the previous one is destroyed and only the latest is held.
        poiSearch?.destroy()
        poiSearch = PoiSearch.newInstance().apply {
            // The listener is read when the search is created, so a search started after release
            // has no listener.
            setOnGetPoiSearchResultListener(poiSearchListener) // 设置监听器
        }
        poiSearch?.searchNearby(nearbyOption) // 发起搜索
    }
}
