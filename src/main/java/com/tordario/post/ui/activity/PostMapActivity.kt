/*
 * Lets the user pick a place on a Baidu map and returns it to the caller. initData wires the
 * search box, done button and locate button, then calls setupMap. setupMap centres on and marks
 * any preset coordinates, then starts location updates once permission is granted. Location fixes
 * and POI searches both end in showPoiResults, which fills the list. Tapping a row rewrites the
 * shared lat, lng and locationName fields, which the done button sends back. Each new search
 * replaces poiSearch, and a search result stops the location client.
 */
package com.tordario.post.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.PoiInfo
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
import com.baidu.mapapi.search.poi.PoiCitySearchOption
import com.baidu.mapapi.search.poi.PoiDetailResult
import com.baidu.mapapi.search.poi.PoiDetailSearchResult
import com.baidu.mapapi.search.poi.PoiIndoorResult
import com.baidu.mapapi.search.poi.PoiNearbySearchOption
import com.baidu.mapapi.search.poi.PoiResult
import com.baidu.mapapi.search.poi.PoiSearch
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.QuickAdapterHelper
import com.tordario.basic.expand.setThrottledClick
import com.tordario.basic.util.ResUtils
import com.tordario.post.R
import com.tordario.post.inject.ActivityComponent
import com.tordario.post.inject.MActivity
import com.tordario.post.ui.adapter.PostLocationListAdapter
import com.tordario.post.databinding.PostActivityMapDetailBinding
import com.tordario.post.ui.presenter.PostMapPresenter

/**
 * 地图页面
 */
@Route(path = "/post/PostMapActivity", name = "地图页面")
class PostMapActivity : MActivity<PostMapPresenter, PostActivityMapDetailBinding>(),
    PostMapPresenter.View {
    companion object {
        const val REQUEST_SEARCH_LOCATION = 1002
        /**
         * Matched in onRequestPermissionsResult to recognise the answer to the location request.
         */
        const val REQUEST_LOCATION_PERMISSION = 1001

        /**
         * Opens this screen for a result under request code `code`. The lng and lat defaults of
         * 0.0 mean no preset position, because the screen only treats a position as set when both
         * values are above zero; any negative coordinate therefore also counts as unset.
         */
        fun launch(
            context: Activity?,
            code: Int,
            locationName: String? = null,
            lng: Double = 0.0,
            lat: Double = 0.0,
        ) {
            ARouter.getInstance()
                .build("/post/PostMapActivity")
                .withTransition(
                    com.tordario.resources.R.anim.push_in_right,
                    com.tordario.resources.R.anim.not
                )
                .withDouble("lng", lng)
                .withDouble("lat", lat)
                .withString("locationName", locationName)
                .navigation(context, code)
        }
    }

    /**
     * The router injector fills lat, lng and locationName from the launch extras. A row tap
     * overwrites them, and the done button returns whatever they hold at that moment.
     */
    @Autowired
    @JvmField
    var lng = 0.0

    @Autowired
    @JvmField
    var lat = 0.0

    @Autowired
    @JvmField
    var locationName = ""

    /**
     * One adapter is kept for the whole screen; each non-empty search result replaces its items
     * through submitList.
     */
    var locationAdapter: PostLocationListAdapter = PostLocationListAdapter()

    private lateinit var mMapView: MapView
    private lateinit var mBaiduMap: BaiduMap
    private lateinit var mLocationClient: LocationClient
    /**
     * Holds only the latest search. A new search destroys the previous instance before creating
     * another, and onDestroy destroys the last one.
     */
    private var poiSearch: PoiSearch? = null
    /**
     * Built once by createMarkerIcon, reused for every marker, and recycled in onDestroy.
     */
    private var locationMarkerIcon: BitmapDescriptor? = null
    /**
     * Stays null until the first GPS or network fix, so the locate button and an empty search near
     * the current position do nothing before then.
     */
    private var currentLatLng: LatLng? = null

    /**
     * Called for each fix while the client runs, every 5000 ms per createLocationOption; the POI
     * result handlers stop the client, so updates last only until a search result arrives.
     */
    private val locationListener = object : BDAbstractLocationListener() {
        override fun onReceiveLocation(location: BDLocation) {
            // 更新地图当前位置
            val locData = MyLocationData.Builder()
                .accuracy(location.radius)
                .direction(location.direction)
                .latitude(location.latitude)
                .longitude(location.longitude)
                .build()
            // This runs before the locType check, so the location layer receives the values of
            // every callback, including failed ones.
            mBaiduMap.setMyLocationData(locData)

            // Only GPS and network fixes are used; any other locType is shown as a toast with its
            // code.
            if (location.locType == BDLocation.TypeGpsLocation || location.locType == BDLocation.TypeNetWorkLocation) {
                currentLatLng = LatLng(location.latitude, location.longitude)
                // Centre the map and search here only when no position was preset or picked. For
                // example, after a launch with lat 22.9 and lng 113.7, the map stays on that point
                // while the location dot keeps updating.
                if (lat <= 0f||lng <= 0f){
                    animateMapTo(location.latitude, location.longitude)
                    searchNearbyPois(location.latitude, location.longitude, "")
                }
                LogUtils.d("当前位置数据："+(location.city ?: location))
            } else {
                showToast("定位失败，错误码：${location.locType}")
            }
        }
    }

    /**
     * clear() removes every overlay, so only this one marker remains on the map. The anchor (0.5,
     * 1.0) puts the icon's bottom centre on the point.
     */
    private fun addLocationMarker(lng: LatLng) {
        // 1. 清除地图上所有旧标记
        mBaiduMap.clear()

        // 2. 创建新标记
        val markerOptions = MarkerOptions()
            .position(lng)
            .title("我的位置")
            .zIndex(0)
            .draggable(true)
            .visible(true)
            .flat(true)
            .icon(createMarkerIcon())
            .anchor(0.5f, 1.0f)
            .animateType(MarkerOptions.MarkerAnimateType.jump)

        // 3. 显示新标记
        mBaiduMap.addOverlay(markerOptions)
    }

    /**
     * Returns true only if fine location is already granted. Otherwise it requests both fine and
     * coarse location and returns false, and the answer arrives in onRequestPermissionsResult.
     */
    private fun checkLocationPermission(): Boolean {
        return if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED) {
            true
        } else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                REQUEST_LOCATION_PERMISSION
            )
            false
        }
    }

    /**
     * Draws the drawable into an ARGB_8888 bitmap at its intrinsic size; a size of zero or less
     * falls back to 1 px, so a drawable without a size becomes 1x1. If the drawable or the
     * descriptor is null, post_icon_location is used instead, and the result is cached for later
     * calls.
     */
    private fun createMarkerIcon(): BitmapDescriptor {
        locationMarkerIcon?.let { return it }

        val drawable = ContextCompat.getDrawable(this, R.drawable.post_icon_location_main)
        return if (drawable != null) {
            // 获取 drawable 的原始尺寸，没有内部尺寸信息时回退到默认值
            val intrinsicWidth = drawable.intrinsicWidth.takeIf { it > 0 } ?: 1
            val intrinsicHeight = drawable.intrinsicHeight.takeIf { it > 0 } ?: 1
            val bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
            drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            drawable.draw(Canvas(bitmap))
            val descriptor = BitmapDescriptorFactory.fromBitmap(bitmap)
            descriptor ?: BitmapDescriptorFactory.fromResource(R.drawable.post_icon_location)
        } else {
            BitmapDescriptorFactory.fromResource(R.drawable.post_icon_location)
        }.also { locationMarkerIcon = it }
    }

    /**
     * Creates a new client on every call and registers the listener and options before starting
     * it. Without permission, locating waits for the permission callback, which runs setupMap and
     * therefore this method again.
     */
    private fun startLocation() {
        mLocationClient = LocationClient(applicationContext).apply {
            registerLocationListener(locationListener)
            locOption = createLocationOption()
        }

        // checkLocationPermission asks for the permission itself when it is missing.
        if (checkLocationPermission()) {
            startLocating()
        }
    }

    /**
     * The location layer is enabled and privacy consent is set before startLocation constructs the
     * LocationClient.
     */
    private fun setupMap() {
        mMapView = mBinding.bdMapView
        mBaiduMap = mMapView.map.apply {
            // 启用定位图层
            isMyLocationEnabled = true
        }
        // 设置同意隐私政策
        LocationClient.setAgreePrivacy(true)
        // Needs both values above zero. For example, lat 22.9 and lng 113.7 centre the map at zoom
        // 16, search within 1000 m and place the marker there.
        if (lat > 0f && lng > 0f){
            animateMapTo(lat, lng)
            searchNearbyPois(lat, lng, "")
            addLocationMarker(LatLng(lat, lng))
        }
        // 开启定位
        startLocation()
    }

    // 以动画方式将地图移动到指定位置
    private fun animateMapTo(latitude: Double, longitude: Double) {
        val latLng = LatLng(latitude, longitude)
        val builder = MapStatus.Builder()
        builder.target(latLng)
        builder.zoom(16f)
        builder.overlook(0f)

        // The zoom is reset to 16 on every call, so any zoom the user chose is replaced; the
        // animation takes 500 ms.
        val mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(builder.build())
        mBaiduMap.animateMapStatus(mapStatusUpdate, 500)
    }

    /**
     * An empty keyword is replaced by the default resource string. The search asks for the first
     * page of up to 10 POIs within 1000 m of the point, and its results reach showPoiResults
     * through the listener below.
     */
    private fun searchNearbyPois(latitude: Double, longitude: Double,keyword:String) {
        val query = if (keyword == "") ResUtils.getString(R.string.post_map_search_keyword) else keyword
        val nearbySearchOption = PoiNearbySearchOption().apply {
            keyword(query)
            location(LatLng(latitude, longitude))
            radius(1000)
            pageNum(0)
            pageCapacity(10)
            scope(1)
        }

        // The old instance is destroyed before poiSearch is replaced, so only one search object is
        // kept.
        poiSearch?.destroy()
        poiSearch = PoiSearch.newInstance().apply {
            setOnGetPoiSearchResultListener(object : OnGetPoiSearchResultListener {
                override fun onGetPoiDetailResult(p0: PoiDetailResult?) {
                    LogUtils.d("onGetPoiDetailResult1")
                }

                override fun onGetPoiIndoorResult(p0: PoiIndoorResult?) {
                    LogUtils.d("onGetPoiIndoorResult")
                }

                // A null allPoi shows the not-found toast; either way the location client is
                // stopped afterwards, which ends the periodic fixes.
                override fun onGetPoiResult(result: PoiResult?) {
                    LogUtils.d("当前位置数据2："+result?.allPoi)
                    val poiList = result?.allPoi
                    if (poiList == null) {
                        showToast(ResUtils.getString(R.string.post_location_non_search))
                    } else {
                        showPoiResults(poiList)
                    }

                    mLocationClient.stop()
                }

                override fun onGetPoiDetailResult(p0: PoiDetailSearchResult?) {
                    LogUtils.d("onGetPoiDetailResult2")
                }
            })
            searchNearby(nearbySearchOption)
        }
    }

    /**
     * Handles results exactly like searchNearbyPois, but searches by city with cityLimit false and
     * a page of 20. An empty query falls back to the default keyword string.
     */
    private fun searchInCity(query: String) {
        val keyword = if (query == "") ResUtils.getString(R.string.post_map_search_keyword) else query
        poiSearch?.destroy()
        // Inside this apply block, the call taking a PoiCitySearchOption resolves to PoiSearch's
        // own method rather than recursing into this activity's searchInCity(String).
        poiSearch = PoiSearch.newInstance().apply {
            setOnGetPoiSearchResultListener(object : OnGetPoiSearchResultListener {
                override fun onGetPoiDetailResult(p0: PoiDetailResult?) {
                    LogUtils.d("onGetPoiDetailResult1")
                }

                override fun onGetPoiIndoorResult(p0: PoiIndoorResult?) {
                    LogUtils.d("onGetPoiIndoorResult")
                }

                override fun onGetPoiResult(result: PoiResult?) {
                    LogUtils.d("当前位置数据2："+result?.allPoi)
                    val poiList = result?.allPoi
                    if (poiList == null) {
                        showToast(ResUtils.getString(R.string.post_location_non_search))
                    } else {
                        showPoiResults(poiList)
                    }
                    mLocationClient.stop()
                }

                override fun onGetPoiDetailResult(p0: PoiDetailSearchResult?) {
                    LogUtils.d("onGetPoiDetailResult2")
                }
            })
            // 发起城市内搜索
            searchInCity(PoiCitySearchOption()
                .city("东莞")
                .cityLimit(false)
                .keyword(keyword)
                .pageNum(0)
                .scope(1)
                .pageCapacity(20))
        }
    }

    /**
     * High-accuracy mode with GPS on and address and location descriptions requested. scanSpan
     * 5000 makes fixes repeat every 5 s, and bd09ll coordinates go straight into map LatLng
     * values.
     */
    private fun createLocationOption(): LocationClientOption {
        return LocationClientOption().apply {
            setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy)  // 高精度模式
            setIsNeedAddress(true)  // 需要地址信息
            openGps = true  // 启用GPS
            scanSpan = 5000  // 定位间隔(ms)
            coorType = "bd09ll"  // 设置坐标类型
            setIsNeedLocationDescribe(true)
        }
    }

    /**
     * Starts the client only if it is not already running, then asks for an immediate fix rather
     * than waiting for the first scan interval.
     */
    private fun startLocating() {
        if (!mLocationClient.isStarted) {
            mLocationClient.start()
        }
        mLocationClient.requestLocation() // 单次定位
    }

    /**
     * Requires a non-null list that is an ArrayList, otherwise the cast throws. Each call
     * reattaches the adapter and layout manager to the RecyclerView.
     */
    fun showPoiResults(response: List<PoiInfo>?) {
        val poiList = response as ArrayList<PoiInfo>
        QuickAdapterHelper.Builder(locationAdapter)
            .build().apply {
                mBinding.placesRecyclerView.adapter = adapter
                mBinding.placesRecyclerView.layoutManager = LinearLayoutManager(context)
            }
        // A row tap enables done, highlights the row, moves the map and marker, and stores the
        // pick. For a POI named Park at 1 Road, locationName becomes "Park(1 Road)".
        locationAdapter.addOnItemChildClickListener(R.id.cl_location_item) { adapter, view, position ->
            val postCircleInfo = (locationAdapter.items[position]
                    as PoiInfo)
            mBinding.tvDone.isEnabled = true
            locationAdapter.setSelectedPosition(position)
            // 获取地址信息
            val location = postCircleInfo.location
            animateMapTo(location.latitude, location.longitude)
            locationName = postCircleInfo.name +"(${postCircleInfo.address})"
            lat = location.latitude
            lng = location.longitude
            addLocationMarker(LatLng(lat,lng))
        }
        // An empty result leaves the previous items and selection as they were; a non-empty one
        // clears the highlight before the new items arrive.
        if (poiList.isNotEmpty()) {
            locationAdapter.setSelectedPosition(null)
            locationAdapter.submitList(poiList)
        }
    }

    /**
     * Location updates, the location layer, the search, the cached icon and the MapView are
     * released before super.onDestroy().
     */
    override fun onDestroy() {
        mLocationClient.stop()
        mBaiduMap.isMyLocationEnabled = false
        poiSearch?.destroy()
        locationMarkerIcon?.recycle()
        locationMarkerIcon = null
        mMapView.onDestroy()
        super.onDestroy()
    }

    override fun onPause() {
        // The MapView must follow the activity lifecycle, so onPause and onResume are forwarded to
        // it.
        mMapView.onPause()
        super.onPause()
    }

    /**
     * Every requested permission must be granted; all() over an empty result array is true, so an
     * answer with no results also proceeds.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_LOCATION_PERMISSION) {
            if (grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                // Runs setupMap again, which repeats the preset handling and creates a new
                // LocationClient.
                setupMap()  // 权限已授予，初始化地图
            } else {
                showToast("没有权限无法使用位置功能")
                finish()
            }
        }
    }

    override fun onResume() {
        mMapView.onResume()
        super.onResume()
    }

    override fun getLayoutId() = R.layout.post_activity_map_detail

    /**
     * Listeners are wired first, and setupMap runs last.
     */
    override fun initData() {

        mBinding.etSearchLocation.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // 处理搜索逻辑
                val query = mBinding.etSearchLocation.text
                // A blank query searches near the preset position when lat is above zero,
                // otherwise near the last fix, and otherwise does nothing. Any other text goes to
                // the city search untrimmed.
                if (query.trim().isEmpty()){
                    if (lat > 0f){
                        searchNearbyPois(lat,lng,"")
                    } else if (currentLatLng != null) {
                        searchNearbyPois(currentLatLng!!.latitude, currentLatLng!!.longitude, "")
                    }

                }else{
                    searchInCity(mBinding.etSearchLocation.text.toString())
                }
                // 隐藏键盘
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                // The keyboard is hidden in all search branches; returning true marks the search
                // action as handled.
                imm.hideSoftInputFromWindow(
                    mBinding.etSearchLocation.windowToken,
                    0
                )
                true
            } else {
                false
            }
        }
        // Returns the current fields with RESULT_OK. With no preset and no pick, those are
        // locationName "" and 0.0 for both coordinates.
        mBinding.tvDone.setThrottledClick{
            val resultIntent = Intent()
            // 返回选中的位置数据
            resultIntent.putExtra("result_name", locationName)
            resultIntent.putExtra("result_latitude", lat)
            resultIntent.putExtra("result_longitude", lng)
            setResult(RESULT_OK, resultIntent)
            finish()
        }
        mBinding.ibtnLocation.setThrottledClick{
            // Does nothing until the first successful fix has set currentLatLng.
            currentLatLng?.let { animateMapTo(it.latitude, it.longitude) }
        }
        setupMap()  // 统一初始化地图
    }

    override fun text() {

    }

    override fun inject(component: ActivityComponent) {
        component.inject(this)
    }
}
