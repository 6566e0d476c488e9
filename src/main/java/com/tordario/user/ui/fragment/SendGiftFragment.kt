/*
 * Runs the send-gift panel: a two-page pager of gift tabs, a quantity picker, a gold balance and a
 * send button, all tied to an activity-scoped SendGiftViewModel shared with the tab pages. The
 * gift chosen in giftLiveData fills the preview card and, together with userList, decides whether
 * sending is enabled. Each page change clears the selection and stores the tab id per user in
 * SPUtils, so the panel reopens on the last tab. A send goes to the current page's
 * SendGiftInterface.sendGift with the chat type, the quantity parsed from numText, a recipient uid
 * and, for "Love" gifts only, a text typed into a popup. onDestroy clears the shared selection
 * state.
 */
package com.tordario.user.ui.fragment

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.text.InputType
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import coil.load
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.SPUtils
import com.tordario.basic.bean.response.UserModel
import com.tordario.basic.expand.bindViewPager2
import com.tordario.basic.expand.setThrottledClick
import com.tordario.basic.expand.setVisibleOrGone
import com.tordario.basic.manager.WalletManager
import com.tordario.basic.manager.UserManager
import com.tordario.basic.serviceloader.component.app.IAppService
import com.tordario.basic.util.ResUtils
import com.tordario.basic.widget.adapter.ViewPager2Adapter
import com.tordario.party.ui.fragment.gift.GiftPackFragment
import com.tordario.user.bean.event.HideSendGiftEvent
import com.tordario.user.bean.event.SetGifNumEvent
import com.tordario.user.bean.viewmodel.SendGiftViewModel
import com.tordario.user.controller.SendGiftInterface
import com.tordario.user.databinding.UserFragmentSendGiftBinding
import com.tordario.user.inject.FragmentComponent
import com.tordario.user.inject.MFragment
import com.tordario.user.ui.pop.InputConfirmPop
import com.tordario.user.ui.pop.SendGiftNumPop
import com.tordario.user.ui.presenter.SendGiftPresenter
import com.lxj.xpopup.XPopup
import java.text.DecimalFormat
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Setup happens in initData rather than lazyLoad, because isSkipLoadOnViewCreated returns true and
 * lazyLoad is empty.
 */
class SendGiftFragment : MFragment<SendGiftPresenter, UserFragmentSendGiftBinding>(),
    SendGiftPresenter.View {
    /**
     * These three are read from the arguments in initData and written back in onSaveInstanceState
     * under the same keys.
     */
    private var userModel: UserModel? = null
    private var chatType: String? = null
    private var selectedIndex: String? = null
    private var numPop: SendGiftNumPop? = null
    private var loveInputPop: InputConfirmPop? = null
    private var numInputPop: InputConfirmPop? = null
    /**
     * Scoped to the activity, not this fragment, so the tab pages and this panel share one gift
     * selection and user list.
     */
    private val viewModelLazy = lazy { ViewModelProvider(activityInstance).get(SendGiftViewModel::class.java) }
    private val giftBuyFragmentLazy = lazy { GiftBuyFragment.create() }
    private val giftPackFragmentLazy = lazy { GiftPackFragment.create() }
    /**
     * List order is pager order: position 0 is the buy page and position 1 the pack page.
     * findTabIndex and getCurrentTab both index into this list.
     */
    private val fragments: MutableList<Fragment> =
        mutableListOf<Fragment>(getGiftBuyFragment(), getGiftPackFragment())
    /**
     * Holds the tab id of the last tab the user opened, stored per uid in the "user_key"
     * preferences. It is empty when none was saved, and findTabIndex then falls back to 0.
     */
    private var lastTab = SPUtils.getInstance("user_key").getString("last_tab_index_${UserManager.uid}", "")

    /**
     * Sending needs both a selected gift and at least one recipient. When either is missing the
     * quantity box gets the dark outline and the button is disabled; otherwise it gets the primary
     * outline and is enabled.
     */
    private fun updateSendButton() {
        binding?.apply {
            // With no gift selected, the early return skips the user list check.
            val giftModel = getSendGiftViewModel().giftLiveData.value ?: run {
                buyNumLayout.setBackgroundResource(com.tordario.sport.R.drawable.basic_rect_stroke_dark_color)
                okButton.isEnabled = false
                return
            }
            val userList = getSendGiftViewModel().userList.value
            if (userList.isNullOrEmpty()) {
                buyNumLayout.setBackgroundResource(com.tordario.sport.R.drawable.basic_rect_stroke_dark_color)
                okButton.isEnabled = false
            } else {
                buyNumLayout.setBackgroundResource(com.tordario.resources.R.drawable.basic_rect_stroke_primary_color)
                okButton.isEnabled = true
            }
        }
    }

    /**
     * 获取Love礼物的输入弹框
     */
    private fun getLoveInputPop(): InputConfirmPop {
        if (loveInputPop == null) {
            loveInputPop = InputConfirmPop(context).apply {
                this.title = ResUtils.getString(com.tordario.sport.R.string.user_gift_love_input)
                this.hint = ResUtils.getString(com.tordario.sport.R.string.user_gift_love_input_hint)
                // The popup closes first and the gift is sent in the dismiss callback. The text
                // the user typed, it, goes as the last sendGift argument, and the quantity is read
                // again from numText at that moment.
                this.onConfirmListener = {
                    val pop = this
                    pop.dismissWith {
                        KeyboardUtils.hideSoftInput(pop)
                        // The recipient is null in a C2c chat, where userList already holds the
                        // peer. Otherwise it is userModel's uid, or 0 when userModel is null.
                        getCurrentTab()?.sendGift(
                            chatType,
                            binding?.numText?.text.toString().toInt(),
                            if (chatType == "C2c") null else this@SendGiftFragment.userModel?.uid ?: 0,
                            it
                        )
                    }
                }
            }
        }
        return loveInputPop!!
    }

    /**
     * 创建顶部的标题栏导航
     */
    private fun createTabNavigator(titles: List<String>): CommonNavigator {
        // Builds one title per entry in titles. Clicking a title sets the pager item, and
        // bindViewPager2 keeps the indicator in step with swipes.
        return CommonNavigator(context).apply {
            this.adapter = object : CommonNavigatorAdapter() {
                override fun getCount() = titles.size
                override fun getIndicator(context: Context): IPagerIndicator {
                    return LinePagerIndicator(context).apply {
                        setColors(
                            ResUtils.getColor(
                                com.tordario.resources.R.color.main_text_color
                            )
                        )
                        // MODE_EXACTLY draws the underline at the fixed lineWidth of dp_18 rather
                        // than the title's width.
                        mode = LinePagerIndicator.MODE_EXACTLY
                        startInterpolator = AccelerateInterpolator()
                        endInterpolator = DecelerateInterpolator(2f)
                        roundRadius = ConvertUtils.dp2px(10f).toFloat()
                        lineWidth = ResUtils.getDimension(com.tordario.resources.R.dimen.dp_18)
                    }
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    return ColorTransitionPagerTitleView(context).apply {
                        normalColor =
                            ResUtils.getColor(com.tordario.resources.R.color.secondary_text_color)
                        selectedColor =
                            ResUtils.getColor(com.tordario.resources.R.color.main_text_color)
                        text = titles[index]
                        setThrottledClick {
                            binding?.giftPager?.currentItem = index
                        }
                    }
                }
            }
        }
    }

    /**
     * 获取选择自定义数量的键盘弹框
     */
    private fun getNumInputPop(): InputConfirmPop {
        if (numInputPop == null) {
            numInputPop = InputConfirmPop(context).apply {
                this.title = ResUtils.getString(com.tordario.sport.R.string.user_gift_num_input)
                this.hint = ResUtils.getString(com.tordario.sport.R.string.user_gift_num_input_hint)
                this.inputType = InputType.TYPE_CLASS_NUMBER
                // Blank input is ignored and the previous quantity stays. Only non-empty text
                // replaces numText.
                this.onConfirmListener = {
                    this.dismiss()
                    if (!ObjectUtils.isEmpty(it)) {
                        binding?.numText?.setText(it)
                    }
                }
            }
        }
        return numInputPop!!
    }

    /**
     * 获取数量的pop
     */
    private fun getNumPop(): SendGiftNumPop {
        if (numPop == null) {
            numPop = SendGiftNumPop(context).apply {
                // A null pick is the custom choice, which opens the numeric keyboard popup. Any
                // other value is written straight into numText.
                this.onSelectNumListener = {
                    if (it == null) {
                        val builder = XPopup.Builder(context)
                            .asCustom(getNumInputPop())
                        builder.show()
                    } else {
                        binding?.numText?.setText(it.toString())
                    }
                }
            }
        }
        return numPop!!
    }

    /**
     * 获取送礼物的购买Fragment
     */
    private fun getGiftBuyFragment(): GiftBuyFragment {
        return giftBuyFragmentLazy.value
    }

    /**
     * 获取礼物背包的Fragment
     */
    private fun getGiftPackFragment(): GiftPackFragment {
        return giftPackFragmentLazy.value
    }

    /**
     * 找到指定Tab的index
     */
    private fun findTabIndex(tab: String): Int {
        // Matches the tabId of each page that implements SendGiftInterface. An unknown or empty
        // id, such as a lastTab that was never saved, gives 0, the buy page.
        fragments.forEachIndexed { index, fragment ->
            if ((fragment as? SendGiftInterface)?.tabId == tab) {
                return index
            }
        }
        return 0
    }

    companion object {
        private const val ARG_USER_MODEL = "userModel"
        private const val ARG_CHAT_TYPE = "chatType"
        private const val ARG_SELECTED_INDEX = "selectedIndex"

        /**
         * The recipient is stored as a Serializable and the optional selectedIndex is a tab id,
         * not a pager position.
         */
        fun newInstance(user: UserModel, chatType: String, selectedIndex: String?): SendGiftFragment {
            val args = Bundle().apply {
                putSerializable(ARG_USER_MODEL, user)
                putString(ARG_CHAT_TYPE, chatType)
                putString(ARG_SELECTED_INDEX, selectedIndex)
            }
            val fragment = SendGiftFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return com.tordario.sport.R.layout.user_fragment_send_gift
    }

    @Subscribe
    fun setGifNum(event: SetGifNumEvent) {
        // Caps the quantity at 9999, so an event carrying 12000 shows "9999" while 25 shows "25".
        val num = event.num.coerceAtMost(9999)
        binding?.numText?.setText("$num")
    }

    override fun initData() {
        // A missing or wrong-type argument leaves userModel null, and no recipient is seeded then.
        userModel = arguments?.getSerializable(ARG_USER_MODEL) as? UserModel
        chatType = arguments?.getString(ARG_CHAT_TYPE)
        selectedIndex = arguments?.getString(ARG_SELECTED_INDEX)
        // In a private chat the gift goes to the chat's peer.
        if (chatType == "C2c") userModel?.let { getSendGiftViewModel().userList.value = mutableListOf(it) }
        // Order matters: the pager and its page callback must exist before the observers and click
        // handlers use getCurrentTab.
        setupViewPager()
        observeData()
        bindActions()
    }

    override fun lazyLoad() {

    }

    /**
     * 获取当前的Tab页
     */
    fun getCurrentTab(): SendGiftInterface? {
        val pager = binding?.giftPager ?: return null
        val currentItem = pager.currentItem
        // The cast requires every entry in fragments to implement SendGiftInterface. It returns
        // null only when the binding is gone.
        return fragments[currentItem] as SendGiftInterface
    }

    private fun bindActions() {
        // The quantity starts at 1, and the gift observer resets it to 1 whenever the selection
        // changes.
        binding?.numText?.setText("1")
        binding?.llGoldRecharge?.setThrottledClick {
            IAppService.instance?.toQuickCharge(context)
        }
        binding?.buyNumLayout?.setThrottledClick {
            // isDestroyOnDismiss(false) keeps the cached SendGiftNumPop reusable, and the popup is
            // anchored 15dp above numText with no shadow.
            val popup = XPopup.Builder(context)
                .hasShadowBg(false)
                .atView(binding?.numText)
                .isDestroyOnDismiss(false)
                .offsetY(-ConvertUtils.dp2px(15f))
                .asCustom(getNumPop())
            popup.show()
        }
        binding?.okButton?.setThrottledClick {
            getSendGiftViewModel().giftLiveData.value?.run {
                // A "Love" gift first collects a text in getLoveInputPop, which sends when
                // confirmed. Any other type is sent at once with a null text. Nothing happens when
                // no gift is selected.
                if (this.type == "Love") {
                    // 显示弹框输入内容
                    val popup = XPopup.Builder(context)
                        .asCustom(getLoveInputPop())
                    popup.show()
                } else {
                    getCurrentTab()?.sendGift(
                        chatType,
                        binding?.numText?.text.toString().toInt(),
                        if (chatType == "C2c") null else userModel?.uid ?: 0,
                        null
                    )
                }
            }
        }
    }

    private fun observeData() {
        getSendGiftViewModel().apply {
            // On every selection change this resets the double-hit countdown and the quantity. It
            // then shows or hides the preview and re-evaluates the send button, including when the
            // gift is cleared to null.
            giftLiveData.observe(this@SendGiftFragment) {
                getSendGiftViewModel().setDoubleHitCountDown(0)
                binding?.numText?.setText("1")
                if (it == null) {
                    binding?.previewLayout?.setVisibleOrGone(false)
                } else {
                    binding?.previewLayout?.setVisibleOrGone(true)
                    binding?.previewIconImage?.run {
                        val icon = it.icon
                        load(icon)
                    }
                    binding?.previewTitleText?.setText(it.giftTypeName)
                    // "Notice" and "Normal" share the same hint string and differ only in the
                    // background. Any other type keeps the background and text from the previous
                    // gift.
                    when (it.type) {
                        "Notice" -> {
                            binding?.previewBgImage?.setImageResource(com.tordario.sport.R.drawable.user_icon_send_gift_preview_bg_notice)
                            binding?.previewContentText?.setText(
                                Html.fromHtml(
                                    ResUtils.getString(
                                        com.tordario.sport.R.string.user_gift_type_normal_hint,
                                        it.upValue
                                    )
                                )
                            )
                        }

                        "Normal" -> {
                            binding?.previewBgImage?.setImageResource(com.tordario.sport.R.drawable.user_icon_send_gift_preview_bg_normal)
                            binding?.previewContentText?.setText(
                                Html.fromHtml(
                                    ResUtils.getString(
                                        com.tordario.sport.R.string.user_gift_type_normal_hint,
                                        it.upValue
                                    )
                                )
                            )
                        }

                        "Love" -> {
                            binding?.previewBgImage?.setImageResource(com.tordario.sport.R.drawable.user_icon_send_gift_preview_bg_love)
                            binding?.previewContentText?.setText(
                                Html.fromHtml(
                                    ResUtils.getString(
                                        com.tordario.sport.R.string.user_gift_type_love_hint,
                                        it.upValue
                                    )
                                )
                            )
                        }
                    }
                }
                updateSendButton()
            }

            // A change of recipients only resets the double-hit countdown. It does not call
            // updateSendButton.
            userList.observe(this@SendGiftFragment) {
                getSendGiftViewModel().setDoubleHitCountDown(0)
            }
        }
    }

    private fun setupViewPager() {
        val titles = listOf(
            ResUtils.getString(com.tordario.sport.R.string.user_gift_tab_buy),
            ResUtils.getString(com.tordario.sport.R.string.user_gift_tab_pack)
        )
        // 创建指示器
        binding?.tabIndicator?.navigator = createTabNavigator(titles)
        binding?.tabIndicator?.bindViewPager2(binding?.giftPager)
        // Keeps both pages alive off screen, so their selection state survives switching tabs.
        binding?.giftPager?.offscreenPageLimit = fragments.size
        binding?.giftPager?.adapter = ViewPager2Adapter(this, fragments)
        binding?.giftPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Switching tabs drops the current gift and tells every page to select -1, so no
                // gift stays selected across tabs. The button text, the recharge entry and the
                // saved tab then follow the new page.
                getSendGiftViewModel().giftLiveData.value = null
                fragments.forEach {
                    (it as? SendGiftInterface)?.setSelect(-1)
                }
                getCurrentTab()?.run {
                    binding?.okButton?.text = buttonText
                    binding?.llGoldRecharge?.setVisibleOrGone(isEnableCharge)
                    saveLastTab(tabId)
                }
            }
        })
        // An explicit selectedIndex from the arguments wins over the remembered lastTab, and both
        // go through findTabIndex.
        val openTab = if (!selectedIndex.isNullOrEmpty()) {
            findTabIndex(selectedIndex!!)
        } else {
            findTabIndex(lastTab)
        }
        // 延时300ms后选中初始Tab
        binding?.giftPager?.postDelayed({
            binding?.giftPager?.currentItem = openTab
        }, 300L)
        WalletManager.goldValueLiveData.observe(this) {
            // Shows the wallet gold with one decimal: 1234.56 shows as "1234.6", 5 as "5.0" and
            // 0.04 as "0.0".
            binding?.goldText?.text = DecimalFormat("##0.0").format(it)
        }
        binding?.clickView?.setThrottledClick {
            // The event carries this class's name, so whoever listens for HideSendGiftEvent can
            // tell which panel asked to close.
            EventBus.getDefault().post(HideSendGiftEvent(this::class.java.name))
        }
    }

    override fun injectComponent(component: FragmentComponent) {
        component.inject(this)
    }

    /**
     * Updates the in-memory copy as well as the preferences, so later findTabIndex calls in this
     * instance see the new tab.
     */
    private fun saveLastTab(value: String) {
        lastTab = value
        SPUtils.getInstance("user_key").put("last_tab_index_${UserManager.uid}", value)
    }

    fun getSendGiftViewModel(): SendGiftViewModel {
        return viewModelLazy.value
    }


    override fun isSkipLoadOnViewCreated(): Boolean {
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()

        // The view model belongs to the activity and outlives this fragment. Clearing the chosen
        // user, the recipients and the gift here stops the next panel from starting with stale
        // values. The list is cleared in place and then posted, so observers are notified.
        getSendGiftViewModel().selectedUserId = null
        getSendGiftViewModel().userList.value?.clear()
        getSendGiftViewModel().userList.postValue(getSendGiftViewModel().userList.value)
        getSendGiftViewModel().giftLiveData.value = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved under the argument keys, so a restore can read them back the same way initData
        // reads the arguments.
        outState.putSerializable(ARG_USER_MODEL, userModel)
        outState.putString(ARG_CHAT_TYPE, chatType)
        outState.putString(ARG_SELECTED_INDEX, selectedIndex)
    }
}
