/*
 * Requests recharge amounts, pay channels and charges through ApiHolder.getProduction() and
 * reports each outcome to the attached View. Every subscription is added to mCompositeDisposable.
 * When getProduction() returns null, no request is made and no callback fires. The list and charge
 * requests go through withLoadingDialog(mView), but the pay channel request does not.
 */
package com.tordario.sport.ui.prestener

import api.ApiHolder

import com.tordario.basic.bean.FanException
import com.tordario.basic.expand.addTo
import com.tordario.basic.expand.ioToMain
import com.tordario.basic.expand.observeOnMain
import com.tordario.basic.expand.subscribeOnIo
import com.tordario.basic.expand.withLoadingDialog
import com.tordario.basic.mvp.BasePresenterImpl
import com.tordario.basic.mvp.IView
import com.tordario.sport.bean.request.RechargeRequest
import com.tordario.sport.bean.response.PayChannelResponse
import model.GoldItem

import javax.inject.Inject

class QuickChargePresenter @Inject constructor() : BasePresenterImpl<QuickChargePresenter.View>() {
    /**
     * Callbacks are called through mView?, so none fire while no view is attached.
     */
    interface View : IView {
        /**
         * 获取充值数据成功
         * @param items 充值数据
         */
        fun onDataSuccess(items: List<GoldItem>)

        /**
         * 获取数据失败
         * @param error 错误信息
         */
        fun onDataFailed(error: String?)

        /**
         * 充值成功
         * @param msg 成功提示
         */
        fun chargeSuccess(msg: String)

        /**
         * 充值失败
         * @param msg
         */
        fun chargeFailed(msg: String?)

        /**
         * 开始支付
         *
         * @param payType   支付方式
         * @param orderInfo 订单信息
         */
        fun goldChargeSuccess(payType: String, orderInfo: String, amount: Long)

        /**
         * 获取支付渠道
         *
         * @param payChannels 支付渠道
         */
        fun onPayChannelResult(payChannels: List<PayChannelResponse>?)
    }

    /**
     * 加载充值列表
     */
    fun loadRechargeList() {
        ApiHolder.getProduction()?.getRechargeList()?.withLoadingDialog(mView)?.subscribeOnIo()?.map {
            // An unsuccessful response and an empty or null list are both treated as failure. The
            // thrown FanException carries the response code and message into the error consumer,
            // which passes e.message to onDataFailed.
            if (it.isSuccess && !it.data.isNullOrEmpty()) {
                val items = mutableListOf<GoldItem>()
                it.data?.forEach { item ->
                    items.add(GoldItem().also { data ->
                        data.setAmount(item.money.toLong())
                        data.setGoldNum(item.goldNum.toString())
                        data.setTitle("${item.money}元")
                    })
                }
                items
            } else {
                throw FanException(it.code, it.message)
            }
        }?.observeOnMain()?.subscribe({ items ->
            mView?.onDataSuccess(items)
        }) { e ->
            e.printStackTrace()
            mView?.onDataFailed(e.message)
        }?.addTo(mCompositeDisposable)
    }

    fun loadPayChannels() {
        // Every outcome ends in onPayChannelResult: the data on success, and null on an
        // unsuccessful response or an error. The fragment therefore always gets exactly one call
        // per request.
        ApiHolder.getProduction()?.getPayChannel()?.ioToMain()?.subscribe({
            if (it.isSuccess) {
                mView?.onPayChannelResult(it.data)
            } else {
                mView?.onPayChannelResult(null)
            }
        }) {
            it.printStackTrace()
            mView?.onPayChannelResult(null)
        }?.addTo(mCompositeDisposable)
    }

    fun charge(payType: String, amount: Long) {
        ApiHolder.getProduction()?.goldCharge(RechargeRequest().also {
            // The amount is sent as given, including 0.
            it.amount = amount
            it.payType = payType
        })
            ?.withLoadingDialog(mView)?.ioToMain()?.subscribe({
                val data = it.data
                // A charge counts as started only when the response is successful, has data and
                // has a non-empty body. A missing body is reported as a failure with the server's
                // message.
                if (it.isSuccess && data != null) {
                    if (data.body.isNullOrEmpty()) {
                        mView?.chargeFailed(it.message)
                    } else {
                        // The pay type passed on is the one the server returned, while the amount
                        // is the one requested here.
                        mView?.goldChargeSuccess(data.payType, data.body, amount)
                    }
                } else {
                    mView?.chargeFailed(it.message)
                }
            }) {
                it.printStackTrace()
                // A transport or parsing error is reported with an empty message rather than the
                // exception's message.
                mView?.chargeFailed("")
            }?.addTo(mCompositeDisposable)
    }
}
