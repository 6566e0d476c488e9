/*
 * Shows the user's owned gifts in a four-column grid inside a gift-sending panel, and sends the
 * selected one. The presenter reloads the list through loadMyGifts on lazy load, on refresh, after
 * a send, and on a DoubleHitSuccessEvent while the tab is visible. The results reach
 * onGiftsResult, which fills the adapter and toggles its empty view. The selection is shared
 * through the activity-scoped SendGiftViewModel: clicks store the gift in giftLiveData, and
 * sendGift reads it together with userList. A successful send lowers the cached gold balance,
 * reloads the list, and posts CloseGiftPopEvent.
 */
package com.tordario.party.ui.fragment.gift

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.tordario.basic.bean.event.DoubleHitSuccessEvent
import com.tordario.basic.databinding.BasicLayoutEmptyBinding
import com.tordario.basic.manager.WalletManager
import com.tordario.basic.util.ResUtils
import com.tordario.basic.widget.adapter.CommonItemDecoration
import com.tordario.user.bean.datamodel.SendGiftDataModel
import com.tordario.user.bean.event.CloseGiftPopEvent
import com.tordario.user.bean.event.SetGifNumEvent
import com.tordario.user.bean.request.SendGiftRequest
import com.tordario.user.bean.viewmodel.SendGiftViewModel
import com.tordario.user.controller.SendGiftInterface
import com.tordario.user.databinding.UserFragmentGiftListBinding
import com.tordario.user.inject.FragmentComponent
import com.tordario.user.inject.MFragment
import com.tordario.user.ui.adapter.SendGiftItemAdapter
import com.tordario.user.ui.presenter.GiftPackPresenter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class GiftPackFragment : MFragment<GiftPackPresenter, UserFragmentGiftListBinding>(),
    GiftPackPresenter.View, SendGiftInterface {


    companion object {
        fun create() = GiftPackFragment()
    }

    /**
     * Resolved on first access, once the activity is available. Activity scope makes every
     * ViewModelProvider(activityInstance) lookup in this fragment return the same instance.
     */
    private val viewModel: Lazy<SendGiftViewModel> =
        lazy { ViewModelProvider(activityInstance).get(SendGiftViewModel::class.java) }

    private val adapter = SendGiftItemAdapter()

    override fun lazyLoad() {
        presenter.loadMyGifts()
    }

    @Subscribe
    fun onDoubleHitSuccess(event: DoubleHitSuccessEvent) {
        // Only a visible instance reloads its gifts and refreshes the wallet.
        if (isVisibleToUser()) {
            presenter.loadMyGifts()
            WalletManager.refreshWallet()
        }
    }

    override fun setSelect(position: Int) {
        adapter.selectItem(position)
    }

    override fun onGiftsResult(list: List<SendGiftDataModel>) {
        // The empty view is enabled only for an empty list, so it never sits alongside gift items.
        adapter.isEmptyViewEnable = list.isEmpty()
        adapter.submitList(list)
    }

    override fun onSendGiftSuccess(price: Double, count: Int) {
        // Nothing is posted while the balance is null. The result is clamped at zero: a balance of
        // 100 with price 30 and count 4 gives 100 - 120 = -20, which becomes 0.
        WalletManager.goldValueLiveData.value?.let {
            WalletManager.goldValueLiveData.postValue((it - price * count).coerceAtLeast(0.0))
        }
        showToast(ResUtils.getString(com.tordario.sport.R.string.user_send_gift_success))
        presenter.loadMyGifts()
        // Tagged with the full class name so receivers can tell which fragment asked to close.
        EventBus.getDefault().post(CloseGiftPopEvent(GiftPackFragment::class.java.name))
    }

    override fun refreshData() {
        presenter.loadMyGifts()
    }

    override fun getLayoutId(): Int = com.tordario.sport.R.layout.user_fragment_gift_list

    override fun sendGift(chatType: String?, giftNum: Int, ownerUid: Long?, loveDesc: String?) {
        // Does nothing unless a gift is selected in giftLiveData and userList holds a value.
        val sendGiftData = sendGiftViewModel.giftLiveData.value
        if (sendGiftData != null) {
            sendGiftViewModel.userList.value?.let {
                presenter.sendGift(
                    chatType,
                    it,
                    sendGiftData,
                    giftNum,
                    loveDesc
                )
            }
        }
    }
    override fun injectComponent(component: FragmentComponent) {
        component.inject(this)
    }

    override val buttonText: String
        get() = ResUtils.getString(com.tordario.sport.R.string.user_send)

    override fun initData() {
        val emptyBinding = DataBindingUtil.inflate<BasicLayoutEmptyBinding>(
            LayoutInflater.from(context), com.tordario.basic.R.layout.basic_layout_empty, null, false
        )
        emptyBinding.messageView.text = ResUtils.getString(com.tordario.sport.R.string.user_gift_pack_empty)
        emptyBinding.iconView.setImageResource(com.tordario.sport.R.drawable.user_icon_gift_pack_empty)
        binding?.giftRecycler?.let {
            adapter.emptyView = emptyBinding.root
            // selectItem returns the picked model, which may be null, and that value is written
            // into the shared giftLiveData.
            adapter.setOnItemClickListener { baseAdapter, _, position ->
                val value = adapter.selectItem(position)
                // Resolves the same activity-scoped instance that sendGiftViewModel returns.
                ViewModelProvider(activityInstance).get(SendGiftViewModel::class.java).giftLiveData.value = value
            }
            // A long press also selects the gift and posts SetGifNumEvent with its num. Returning
            // true marks the long press as handled.
            adapter.setOnItemLongClickListener { baseadapter, view, position ->
                val value = adapter.selectItem(position)
                sendGiftViewModel.giftLiveData.value = value
                value?.let {
                    EventBus.getDefault().post(SetGifNumEvent(GiftPackFragment::class.java.name, value.num))
                }
                true
            }
            it.adapter = adapter
        }
        binding?.giftRecycler?.addItemDecoration(
            CommonItemDecoration(
                ResUtils.getDimensionPixelSize(com.tordario.resources.R.dimen.dp_8),
                ResUtils.getDimensionPixelSize(com.tordario.resources.R.dimen.dp_18)
            )
        )
        binding?.giftRecycler?.let {
            // The span count of 4 must match the full-row span returned in getSpanSize below.
            val gridLayoutManager = GridLayoutManager(context, 4).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // the empty view takes the whole row
                        return if (adapter.getItemViewType(position) == 268436821) {
                            4
                        } else {
                            1
                        }
                    }
                }
            }
            it.layoutManager = gridLayoutManager
        }
    }

    /**
     * Reading this property triggers the lazy lookup on first use.
     */
    private val sendGiftViewModel: SendGiftViewModel
        get() {
            return viewModel.value
        }
    /**
     * Uses the simple class name, while posted events carry the fully qualified name.
     */
    override val tabId: String
        get() = GiftPackFragment::class.java.simpleName

    override fun isSkipLoadOnViewCreated() = false

    override val isEnableCharge: Boolean
        get() = false

    override fun setDoubleHitData(text: String?, request: SendGiftRequest) {

    }

}
