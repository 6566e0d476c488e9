/*
 * Implements IPayService and registers it through AutoService so a ServiceLoader lookup can find
 * it. Each payment channel is forwarded to its own manager, with the same activity and order
 * string.
 */
package com.tordario.basic.pay

import android.app.Activity
import com.google.auto.service.AutoService
import com.tordario.basic.pay.alipay.AliPayManager
import com.tordario.basic.pay.alipay.H5PayManager
import com.tordario.basic.pay.wxapi.WxPayManager
import com.tordario.basic.serviceloader.pay.IPayService
import pay.PayLauncher

@AutoService(IPayService::class)
class PayServiceImpl : IPayService {
    override fun aliPay(activity: Activity, orderInfo: String, money: Long) {
        AliPayManager.doPay(activity,orderInfo,money)
    }

    override fun unionPay(activity: Activity, orderInfo: String, money: Long) {
        // The union and H5 channels drop the money argument and pass only the order string.
        PayLauncher.pay(activity,orderInfo)
    }

    override fun wechatPay(activity: Activity, orderInfo: String, money: Long) {
        WxPayManager.startPay(activity,orderInfo,money)
    }

    override fun h5Pay(activity: Activity, orderInfo: String, money: Long) {
        H5PayManager.doPay(activity,orderInfo)
    }
}
