/*
 * Declares payment entry points, each taking the launching Activity and an outTradeNo, with h5Pay
 * taking a URL where the others take order info. The implementation comes from
 * ServiceLoaderHelper, and both accessors return null when that lookup yields nothing.
 */
package com.tordario.basic.serviceloader.pay

import android.app.Activity
import loader.ServiceLoaderHelper

interface IPayService {

    fun wechatPay(activity: Activity, orderInfo: String, outTradeNo: Long)

    fun aliPay(activity: Activity, orderInfo: String, outTradeNo: Long)

    fun unionPay(activity: Activity, orderInfo: String, outTradeNo: Long)

    fun h5Pay(activity: Activity, url: String, outTradeNo: Long)

    companion object {
        // This queries ServiceLoaderHelper again on every call, unlike getService, which reuses its
        // first result.
        fun loadService(): IPayService? {
            return ServiceLoaderHelper.load(IPayService::class.java)
        }

        private val serviceLazy = lazy { ServiceLoaderHelper.load(IPayService::class.java) }

        fun getService(): IPayService? {
            return serviceLazy.value
        }
    }
}
