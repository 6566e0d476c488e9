/*
 * Starts a one-shot device location lookup through the Baidu LocationClient. locate stops any
 * LocationService kept from an earlier call and then creates a new one, so listeners never pile up
 * on one client across locate calls. The presenter's callback reads latitude and longitude but
 * neither stores nor forwards them, and nothing reaches the View.
 */
package com.tordario.post.ui.presenter

import android.content.Context
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.tordario.basic.mvp.BasePresenterImpl
import com.tordario.basic.mvp.IView
import javax.inject.Inject

class PostMapPresenter @Inject constructor() :
    BasePresenterImpl<PostMapPresenter.View>() {

    interface View : IView {
        fun text()
    }

    private var locationService: LocationService? = null

    fun locate(context: Context) {
        locationService?.stopLocation()
        locationService = LocationService(context).also { it.startLocation(LocationCallbackNoop) }
    }

    /**
     * Reads both coordinates and discards them; no state changes.
     */
    private object LocationCallbackNoop : (BDLocation) -> Unit {
        override fun invoke(location: BDLocation) {
            location.latitude
            location.longitude
        }
    }

    class LocationService(context: Context) {
        private val locationClient = LocationClient(context)

        /**
         * Options are set once, in the constructor: address lookup, GPS and high-accuracy mode.
         */
        init {
            val option = LocationClientOption().apply {
                setIsNeedAddress(true)
                setOpenGps(true)
                setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy)
            }
            locationClient.setLocOption(option)
        }

        /**
         * Each call registers one more listener on the same client. Only network or GPS fixes
         * reach onSuccess. The client is stopped after the first result of any type, so a failed
         * fix ends the lookup without calling onSuccess.
         */
        fun startLocation(onSuccess: (BDLocation) -> Unit) {
            locationClient.registerLocationListener(object :
                BDAbstractLocationListener() {
                override fun onReceiveLocation(location: BDLocation) {
                    if (location.locType == BDLocation.TypeNetWorkLocation || location.locType == BDLocation.TypeGpsLocation) {
                        onSuccess(location)
                    }
                    locationClient.stop()
                }
            })
            locationClient.start()
        }

        fun stopLocation() {
            locationClient.stop()
        }
    }
}
