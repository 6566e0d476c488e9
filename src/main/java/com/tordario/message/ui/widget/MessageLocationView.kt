/*
 * Shows one inflated location row per FIMLocationContent and keeps the name and coordinates of the
 * last such content in shared fields. Tapping any row shows a ChatMapPop with this view as its
 * listener. onClick then reads the shared fields and, by the tapped option's id, opens Baidu or
 * Amap, or a browser page when that app is missing. The Amap path converts the coordinates with
 * convertBdToGcj first, while the Baidu path passes them unchanged.
 */
package com.tordario.message.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import coil.request.Disposable
import com.blankj.utilcode.util.AppUtils
import com.tordario.basic.expand.setThrottledClick
import com.tordario.basic.serviceloader.im.message.FIMContent
import com.tordario.basic.serviceloader.im.message.FIMLocationContent
import com.tordario.basic.util.ResUtils
import com.tordario.componentmessage_export.ui.pop.ChatMapPop
import com.tordario.message.R
import com.lxj.xpopup.XPopup
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * 创建地图位置分享类型view
 */
@SuppressLint("ViewConstructor")
class MessageLocationView(contents: List<FIMContent>, context: Context) : LinearLayout(context),View.OnClickListener {

    private val disposables = mutableListOf<Disposable>()

    /**
     * Created on the first tap and reused for every later tap and every row.
     */
    val pop: ChatMapPop by lazy { ChatMapPop(context) }

    /**
     * Assigned only inside the content loop; onClick reads it, so a location content must have set
     * it before a tap reaches onClick.
     */
    private lateinit var locationName: String
    private var longitude:Double =0.0  //经度（x坐标）
    private var latitude:Double =0.0 //纬度（y坐标）

    init {
        addLocationViews(contents)
    }

    private fun disposeDisposables() {
        for (disposable in disposables) {
            if (!disposable.isDisposed) {
                disposable.dispose()
            }
        }
        disposables.clear()
    }

    private fun addLocationViews(contents: List<FIMContent>) {
        gravity = Gravity.CENTER_VERTICAL
        disposeDisposables()
        for (content in contents) {
            if (content is FIMLocationContent) {
                //获取view
                val locationView = View.inflate(context, R.layout.message_location_view, null)
                //位置名称
                val locationNameView = locationView.findViewById<TextView>(R.id.tv_location)
                locationNameView?.text = content.locationName
                // Overwritten on each match, so with several locations every row's tap navigates
                // to the last one.
                locationName = content.locationName
                latitude = content.latitude
                longitude = content.longitude
                locationView.setThrottledClick {
                    //显示
                    pop.onSelectListener = this
                    XPopup.Builder(context)
                        .shadowBgColor(ResUtils.getColor(com.tordario.resources.R.color.pop_bg_color))
                        .asCustom(pop)
                        .show()
                }
                addView(locationView)
            }
        }
    }

    /**
     * 打开高德地图导航
     * @param  lat 纬度格式：Y
     * @param  lng 经度格式：X
     */
    private fun openAmapNavigation(lat:Double, lng:Double,name:String="") {
        val appName = "\u8fd0\u52a8\u75af\u642d"
        val location = convertBdToGcj(lat, lng)

        // 构建高德地图的URI
        val uri = Uri.parse("androidamap://viewMap?sourceApplication=$appName&poiname=$name&lat=${location[0]}&lon=${location[1]}&dev=0")
        // 构建Intent
        val amapIntent = Intent(Intent.ACTION_VIEW, uri)
        // Looks for the Amap package by name; without it the browser opens the Amap site, and the
        // coordinates are not passed on.
        if (AppUtils.isAppInstalled("com.autonavi.minimap")) {
            // 启动高德地图
            context.startActivity(amapIntent)
        } else {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.amap.com/"))
            context.startActivity(browserIntent)
        }
    }

    /**
     * 打开百度地图导航
     * @param  lat 纬度格式：Y
     * @param  lng 经度格式：X
     */
    private fun openBaiduNavigation(lat:Double,lng:Double,name:String="") {
        // Coordinates go into the URI as lat,lng in the order received, with the name as the
        // marker title.
        val uri : Uri = Uri.parse("baidumap://map/marker?location=${lat},${lng}&title=${name}&coord_type=gcj02")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        if (AppUtils.isAppInstalled("com.baidu.BaiduMap")) {
            context.startActivity(intent)
        } else {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://map.baidu.com/zt/client/index/"))
            context.startActivity(browserIntent)
        }
    }


    // 百度地图坐标系转国测局坐标系，52.35987755982988 = π * 3000 / 180
    fun convertBdToGcj(bdLat: Double, bdLon: Double): DoubleArray {
        val x = bdLon - 0.0065
        val y = bdLat - 0.006
        val z = sqrt(x * x + y * y) - 0.00002 * sin(y * 52.35987755982988)
        val theta = atan2(y, x) - 0.000003 * cos(x * 52.35987755982988)
        return doubleArrayOf(
            z * sin(theta),
            z * cos(theta)
        )
    }

    override fun onClick(v: View?) {
        // A null view or any other id does nothing.
        when (v?.id) {
            com.tordario.message.R.id.tv_baidu -> {
                openBaiduNavigation(latitude,longitude,locationName)
            }
            com.tordario.message.R.id.tv_gaode -> {
                openAmapNavigation(latitude,longitude,locationName)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposeDisposables()
    }

}
