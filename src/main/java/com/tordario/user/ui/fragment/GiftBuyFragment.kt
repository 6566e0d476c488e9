/*
 * Shows the gifts the user can buy in a four-column grid and sends the chosen one. lazyLoad and
 * refreshData ask the presenter for gifts, and onGiftsResult fills the adapter. A tap toggles
 * selection in the adapter and writes the result to the activity-scoped SendGiftViewModel.
 * sendGift then reads the selected gift and recipient list from that view model and passes them to
 * the presenter. After a successful send, the cached gold balance is lowered locally and a
 * CloseGiftPopEvent is posted.
 */
package com.tordario.user.ui.fragment

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tordario.basic.bean.event.DoubleHitSuccessEvent
import com.tordario.basic.databinding.BasicLayoutEmptyBinding
import com.tordario.basic.manager.WalletManager
import com.tordario.basic.serviceloader.component.app.IAppService
import com.tordario.basic.util.ResUtils
import com.tordario.basic.widget.adapter.CommonItemDecoration
import com.tordario.user.bean.datamodel.SendGiftDataModel
import com.tordario.user.bean.event.CloseGiftPopEvent
import com.tordario.user.bean.request.SendGiftRequest
import com.tordario.user.bean.viewmodel.SendGiftViewModel
import com.tordario.user.controller.SendGiftInterface
import com.tordario.user.databinding.UserFragmentGiftListBinding
import com.tordario.user.inject.FragmentComponent
import com.tordario.user.inject.MFragment
import com.tordario.user.ui.adapter.SendGiftItemAdapter
import com.tordario.user.ui.presenter.GiftBuyPresenter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class GiftBuyFragment : MFragment<GiftBuyPresenter, UserFragmentGiftListBinding>(), GiftBuyPresenter.View, SendGiftInterface {

    private val adapter = SendGiftItemAdapter()

    /**
     * Scoped to the activity, so the selected gift and user list are shared with anything else
     * there using SendGiftViewModel. Being lazy, it is created on first use.
     */
    private val viewModel by lazy { ViewModelProvider(activityInstance).get(SendGiftViewModel::class.java) }

    override val buttonText: String
        get() = ResUtils.getString(com.tordario.sport.R.string.user_buy)

    /**
     * The class's simple name serves as the tab identifier.
     */
    override val tabId: String
        get() = GiftBuyFragment::class.java.simpleName

    /**
     * Fetches the buy list; refreshData issues the same request.
     */
    override fun lazyLoad() {
        presenter.loadBuyGifts()
    }

    override fun initData() {
        //空布局
        val emptyView =
            DataBindingUtil.inflate<BasicLayoutEmptyBinding>(LayoutInflater.from(context),
                com.tordario.basic.R.layout.basic_layout_empty, null, false)
                .apply {
                    messageView.setText(ResUtils.getString(com.tordario.sport.R.string.user_gift_buy_empty))
                    iconView.setImageResource(com.tordario.sport.R.drawable.user_icon_gift_pack_empty)
                }
        // With item animations off, a selection change that redraws two rows swaps their
        // backgrounds at once.
        binding?.giftRecycler?.setItemAnimator(null)
        binding?.giftRecycler?.run {
            this@GiftBuyFragment.adapter.run {
                this.emptyView = emptyView.root
                // Because selection toggles, tapping the selected gift again publishes null to
                // giftLiveData, and sendGift then does nothing.
                setOnItemClickListener { _, _, position ->
                    val gift: SendGiftDataModel? = this@GiftBuyFragment.adapter.selectItem(position)
                    viewModel.giftLiveData.value = gift
                }
                setAdapter(this)
            }
        }
        binding?.giftRecycler?.addItemDecoration(CommonItemDecoration(
            ResUtils.getDimensionPixelSize(com.tordario.resources.R.dimen.dp_8),
            ResUtils.getDimensionPixelSize(com.tordario.resources.R.dimen.dp_18)
        ))
        // The span count of 4 must match the span returned for the empty view below.
        val mGridLayoutManager = GridLayoutManager(context, 4)
        mGridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Only the empty-view row spans all 4 columns, so the empty message fills the
                // whole row; each gift takes one column.
                return if (adapter.getItemViewType(position) == BaseQuickAdapter.EMPTY_VIEW) {
                    4//如果是EmptyView，就独占一行
                } else {
                    1//如果不是EmptyView，按正常设置显示
                }
            }
        }
        binding?.giftRecycler?.setLayoutManager(mGridLayoutManager)//横向个数
    }

    @Subscribe
    fun onDoubleHitSuccess(event: DoubleHitSuccessEvent) {
        // A hidden instance ignores the event, so only the visible one refreshes the wallet.
        if (isVisibleToUser()) {
            WalletManager.refreshWallet()
        }
    }

    override fun isSkipLoadOnViewCreated(): Boolean {
        return true
    }

    override val isEnableCharge: Boolean
        get() = true

    override fun getLayoutId(): Int {
        return com.tordario.sport.R.layout.user_fragment_gift_list
    }

    override fun injectComponent(component: FragmentComponent) {
        component.inject(this)
    }

    override fun onGiftsResult(list: List<SendGiftDataModel>) {
        // The empty view is enabled only for an empty list, which is when the span lookup gives it
        // the full row.
        adapter.isEmptyViewEnable = list.isEmpty()
        adapter.submitList(list)
    }

    override fun onSendGiftSuccess(unitPrice: Double, giftNum: Int) {
        // Lowers the cached gold by unitPrice times giftNum, floored at zero, without waiting for
        // a wallet refresh. Example: 100 gold, unit price 12.5 and 3 gifts gives 62.5; a balance
        // of 30 gives 0. Nothing changes if the balance was never loaded.
        WalletManager.goldValueLiveData.value?.let {
            WalletManager.goldValueLiveData.postValue((it - unitPrice * giftNum).coerceAtLeast(0.0))
        }
        showToast(ResUtils.getString(com.tordario.sport.R.string.user_send_gift_success))
        // The event carries this class's name to identify its source.
        EventBus.getDefault().post(CloseGiftPopEvent(GiftBuyFragment::class.java.getName()))
    }


    override fun setDoubleHitData(chatType: String?, request: SendGiftRequest) {
    }

    override fun sendGift(chatType: String?, giftNum: Int, ownerUid: Long?, loveDesc: String?) {
        // Sends only when a gift is selected and a user list is set; otherwise the call does
        // nothing.
        viewModel.giftLiveData.value?.let { model ->
            viewModel.userList.value?.let {
                presenter.sendGift(chatType, it, model, giftNum, loveDesc)
            }
        }
    }

    /**
     * Applies the same toggle as a tap but leaves giftLiveData unchanged.
     */
    override fun setSelect(pos: Int) {
        adapter.selectItem(pos)
    }

    override fun toQuickCharge() {
        IAppService.instance?.toQuickCharge(context)
    }

    override fun refreshData() {
        presenter.loadBuyGifts()
    }

    /**
     * Holds views by id after their first lookup.
     */
    private val viewCache: MutableMap<Int, View> = mutableMapOf()

    fun clearViewCache() {
        viewCache.clear()
    }

    fun findCachedView(id: Int): View? {
        // When the lookup finds nothing, or there is no view, this returns null and caches
        // nothing.
        return viewCache[id] ?: view?.findViewById<View>(id)?.also {
            viewCache[id] = it
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing here keeps a recreated view from being served children of the destroyed one.
        clearViewCache()
    }

    companion object {
        fun create(): GiftBuyFragment {
            return GiftBuyFragment()
        }
    }
}
