/*
 * Shows a grid of recharge amounts and, once pay channels arrive, appends a footer with a reminder
 * text and a grid of pay types. The presenter reports results back through the View callbacks, and
 * the fragment keeps the chosen amount and pay type in selectedAmount and payType. Tapping an
 * amount selects it and charges straight away with the current pay type. Tapping a different pay
 * type switches to it and clears the amount selection, while tapping the already selected one
 * charges. goldChargeSuccess then passes the returned order to the payment service that matches
 * the pay type.
 */
package com.tordario.sport.ui.fragment

import android.os.Bundle
import android.text.Html

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import com.tordario.app.databinding.AppFooterChargeGoldBinding
import com.tordario.app.databinding.AppFragmentQuickChargeBinding
import com.tordario.basic.manager.WalletManager
import com.tordario.basic.serviceloader.pay.IPayService
import com.tordario.basic.util.ResUtils
import com.tordario.basic.widget.adapter.CommonItemDecoration
import com.tordario.sport.R
import com.tordario.sport.bean.response.PayChannelResponse
import com.tordario.sport.inject.FragmentComponent
import com.tordario.sport.inject.MFragment
import com.tordario.sport.ui.adapter.ChargeTypeAdapter
import com.tordario.sport.ui.adapter.QuickChargeAdapter
import com.tordario.sport.ui.prestener.QuickChargePresenter
import model.ChargeTypeItem
import model.GoldItem

class QuickChargeFragment :
    MFragment<QuickChargePresenter, AppFragmentQuickChargeBinding>(),
    QuickChargePresenter.View {

    /**
     * Adapter for the amount grid, where at most one item's isSelected flag is set and that item's
     * amount matches selectedAmount.
     */
    var adapter = QuickChargeAdapter()

    /**
     * 已选中的金额
     */
    var selectedAmount = 0L

    /**
     * 支付方式
     */
    private var payType = ""

    /**
     * 已经有的支付方式
     */
    private var payChannels: List<PayChannelResponse>? = null

    /**
     * 支付渠道结果只处理一次
     */
    private var payChannelsLoaded = false

    override fun isSkipLoadOnViewCreated(): Boolean = false

    override fun getLayoutId(): Int = R.layout.app_fragment_quick_charge

    override fun injectFragmentComponent(component: FragmentComponent) {
        component.inject(this)
    }

    /**
     * Clears every amount selection and sets selectedAmount to 0, so the next charge needs a new
     * amount tap; payType is kept and the wallet is refreshed before the toast.
     */
    override fun chargeSuccess(msg: String) {
        adapter.items.forEach { it.isSelected = false }
        selectedAmount = 0
        adapter.notifyDataSetChanged()
        WalletManager.refreshWallet()
        showToast(msg)
    }

    override fun chargeFailed(msg: String?) {
        showToast(msg)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onViewBound() {
        binding?.rvGold?.adapter = adapter
        // Three columns, with 10dp of spacing passed for both decoration dimensions.
        binding?.rvGold?.layoutManager = GridLayoutManager(context, 3)
        binding?.rvGold?.addItemDecoration(
            CommonItemDecoration(
                ResUtils.getDimensionPixelSize(R.dimen.dp_10),
                ResUtils.getDimensionPixelSize(R.dimen.dp_10)
            )
        )
        // Single select: every flag is cleared before the tapped item is marked, and the charge
        // request follows at once.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.items.onEach { data -> data.isSelected = false }
            adapter.items[position].isSelected = true
            adapter.notifyDataSetChanged()
            // For example, tapping an item whose amount is 100 sets selectedAmount to 100, and
            // charge sends presenter.charge(payType, 100).
            selectedAmount = adapter.items[position].amount
            charge()
        }
    }

    override fun onDataSuccess(items: List<GoldItem>) {
        adapter.submitList(items)
    }

    override fun onDataFailed(msg: String?) {
        showToast(msg)
    }

    override fun onPayChannelResult(payChannels: List<PayChannelResponse>?) {
        // Only the first result is used, so the footer is added once; later calls are ignored even
        // when the first result was null.
        if (payChannelsLoaded) {
            return
        }
        payChannelsLoaded = true
        this.payChannels = payChannels
        // Inflated without a parent and attached to llContainer at the end of this method.
        val tipsView = DataBindingUtil.inflate<AppFooterChargeGoldBinding>(
            context.layoutInflater,
            R.layout.app_footer_charge_gold,
            null,
            false
        )
        tipsView.tvRemind.text = Html.fromHtml(ResUtils.getString(R.string.app_pay_remind_content))
        tipsView.rvPayType.layoutManager = GridLayoutManager(context, 3)
        tipsView.rvPayType.addItemDecoration(
            CommonItemDecoration(
                ResUtils.getDimensionPixelSize(R.dimen.dp_10),
                0
            )
        )
        val chargeTypeAdapter = ChargeTypeAdapter()
        tipsView.rvPayType.adapter = chargeTypeAdapter
        val items = mutableListOf<ChargeTypeItem>()
        // A null or empty channel list leaves items empty, so payType stays "" and amount taps
        // never reach the presenter.
        payChannels?.forEach {
            items.add(ChargeTypeItem().also { data ->
                data.setIcon(it.icon)
                data.setName(it.name)
                data.setPayType(it.payType)
            })
        }
        // The first channel is preselected and becomes the default payType, so one amount tap is
        // enough to charge.
        if (items.isNotEmpty()) {
            items[0].setSelected(true)
            payType = items.first().getPayType()
            chargeTypeAdapter.submitList(items)
        }
        // payType is set before the branch, so either path switches the pay type. Re-tapping the
        // selected type charges with the current selectedAmount. Choosing another type moves the
        // selection, clears the amount grid and sets selectedAmount to 0, so the next amount tap
        // charges with the new type.
        chargeTypeAdapter.setOnItemClickListener { _, _, position ->
            payType = chargeTypeAdapter.items[position].getPayType()
            if (chargeTypeAdapter.items[position].isSelected()) {
                charge()
            } else {
                chargeTypeAdapter.items.onEach { data -> data.setSelected(false) }
                chargeTypeAdapter.items[position].setSelected(true)
                chargeTypeAdapter.notifyDataSetChanged()
                adapter.items.onEach { data -> data.isSelected = false }
                adapter.notifyDataSetChanged()
                selectedAmount = 0
            }
        }
        // Added as the last child of llContainer.
        binding?.llContainer?.addView(tipsView.root)
    }

    override fun initData() {
        // Both requests start together with no order between their results, so amount taps made
        // before the channel result arrives are dropped by the empty payType guard.
        presenter.loadRechargeList()
        presenter.loadPayChannels()
    }

    /**
     * payType here is the one the server returned, not always the one chosen. Any unrecognised
     * value goes through h5Pay. If IPayService.getService() returns null, nothing happens.
     */
    override fun goldChargeSuccess(payType: String, orderInfo: String, amount: Long) {
        // Matching is on exact, case-sensitive strings.
        when (payType) {
            "Alipay" -> {
                IPayService.getService()?.aliPay(context, orderInfo, amount)
            }

            "HuijuUnionNative" -> {
                IPayService.getService()?.unionPay(context, orderInfo, amount)
            }

            "WeChatPay" -> {
                IPayService.getService()?.wechatPay(context, orderInfo, amount)
            }

            else -> {
                IPayService.getService()?.h5Pay(context, orderInfo, amount)
            }
        }
    }

    /**
     * 根据不同的支付方式，执行不同的充值
     */
    private fun charge() {
        // Empty until a channel list with at least one entry has been received.
        if (payType.isEmpty()) {
            return
        }
        // The amount can be 0 here when this is reached by re-tapping a pay type after a switch or
        // after a successful charge.
        presenter.charge(payType, amount = selectedAmount)
    }

    companion object Factory {
        fun create(): QuickChargeFragment = QuickChargeFragment()
    }
}
