/*
 * Shows a one-to-one chat screen that hosts a ChatC2CFragment, fills the header from the other
 * user's data and hands user actions to ChatPresenter. ARouter fills uid, action and selectedIndex
 * before initView runs. initView then settles the uid, attaches the fragment, clears unread
 * messages, asks the presenter to initialise the chat, loads the user asynchronously and may
 * schedule a gift. Presenter results come back through the View callbacks, and the more popup
 * reports taps to onClick. uid and subscriptionType are shared by nearly every step.
 */
package com.tordario.message.ui.activity

import android.content.Context
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SPUtils
import com.gyf.immersionbar.ImmersionBar
import com.tordario.basic.bean.event.FavorChangeEvent
import com.tordario.basic.bean.response.UserModel
import com.tordario.basic.expand.isMale
import com.tordario.basic.expand.setVisibleOrGone
import com.tordario.basic.manager.UserManager
import com.tordario.basic.router.AppRouter
import com.tordario.basic.scop.launchScope
import com.tordario.basic.serviceloader.im.IFIMServer
import com.tordario.basic.serviceloader.im.IFUserServer
import com.tordario.basic.serviceloader.im.ImPermissionChecker
import com.tordario.basic.util.ResUtils
import com.tordario.basic.util.TopHintToast
import com.tordario.basic.widget.pop.system.NewUserRedPop
import com.tordario.componentmessage_export.ui.pop.ChatMorePop
import com.tordario.componentmessage_export.ui.widget.ChatInputBoxLayout
import com.tordario.message.R
import com.tordario.message.bean.ChatInitModel
import com.tordario.message.databinding.MessageActivityChatBinding
import com.tordario.message.inject.ActivityComponent
import com.tordario.message.inject.MActivity
import com.tordario.message.ui.fragment.ChatC2CFragment
import com.tordario.message.ui.presenter.ChatPresenter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.tordario.basic.expand.setThrottledClick
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus
import com.lxj.xpopup.interfaces.SimpleCallback
import java.util.Objects
import com.tordario.message.export.R as MessageExportR
import com.tordario.resources.R as ResourcesR

@Route(path = "/message/ChatActivity", name = "聊天页面")
class ChatActivity : MActivity<ChatPresenter, MessageActivityChatBinding>(), ChatPresenter.View,
    View.OnClickListener {
    /**
     * Filled by ARouter from the "uid" string extra, but initView replaces it when a positive long
     * "uid" extra is present.
     */
    @JvmField
    @Autowired
    var uid = ""

    @JvmField
    @Autowired
    var action = 0

    /**
     * Passed to chatFragment.sendGift only when action equals DEFAULT_ACTION.
     */
    @JvmField
    @Autowired
    var selectedIndex: String? = null

    /**
     * Set from the init model and from onSubscriptionChange, then read each time the more popup is
     * about to show, so the popup reflects the latest value.
     */
    var subscriptionType: String? = null

    val morePop by lazy { ChatMorePop(this) }

    /**
     * Built on first access with the uid current at that moment, and showChatFragment is the first
     * access. initView must settle uid before that call, or the fragment is bound to the wrong id.
     */
    val chatFragment by lazy { ChatC2CFragment.newInstance(uid) }

    override fun getLayoutId(): Int = R.layout.message_activity_chat

    /**
     * 是否支持沉浸式
     */
    override fun isImmersionEnabled(): Boolean = false

    override fun initData() {
    }

    /**
     * 注入依赖
     */
    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    override fun initView() {
        // A missing extra yields -1 and keeps the routed string; an extra of 42 makes uid "42".
        val uid = intent.getLongExtra("uid", -1)
        if (uid > 0) {
            this.uid = uid.toString()
        }

        mBinding.cvHeader.mBinding.ivBack.setThrottledClick {
            // Finishes only when isPanelShowing() is exactly false, so an open panel swallows the
            // tap.
            if (chatFragment.isPanelShowing() == false) {
                finish()
            }
        }

        showChatFragment()

        loadUserInfo()

        postLoadChat()
    }

    private fun postLoadChat() {
        if (action == DEFAULT_ACTION) {
            // Posted 300 ms later on the content view's queue, after the fragment transaction,
            // which commits asynchronously.
            mBinding.content.postDelayed({ chatFragment.sendGift(selectedIndex) }, 300)
        }
    }

    private fun showChatFragment() {
        // Does not throw if state was already saved, but then the replacement can be lost when the
        // activity is restored.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_content, chatFragment, "chat_message")
            .commitAllowingStateLoss()
    }

    private fun loadUserInfo() {
        // Clears this conversation's unread count on entry; onResume clears it again after a
        // delay.
        IFIMServer.getInstance()?.cleanConversationUnread(ImPermissionChecker.getConversationId(uid), null)
        requirePresenter().initChat(uid)

        launchScope {
            // applyUser runs both on the value getUser returns and on the user passed to the
            // callback, so the header can be filled twice; a null from either path is ignored.
            IFUserServer.getInstance()?.getUser(uid, 0L) { user ->
                user.applyUser()
            }.applyUser()
        }
    }

    private fun UserModel?.applyUser() {
        this ?: return
        // Falls back to userId when nickName is null; the right-hand icon is chosen by isMale().
        mBinding.cvHeader.mBinding.tvTitle.text = nickName ?: userId
        mBinding.cvHeader.mBinding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            if (isMale()) ResourcesR.drawable.basic_icon_oval_male else ResourcesR.drawable.basic_icon_oval_female,
            0
        )

        mBinding.cvHeader.mBinding.tvTitle.setThrottledClick {
            AppRouter.openUserSpace(this@ChatActivity, uid.toLong())
        }

        chatFragment.updateUserInfo(this)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(false, 0.2f)
            .fitsSystemWindows(true)
            .transparentStatusBar()
            .navigationBarColor(ResourcesR.color.background_light_color)
            .init()
    }

    /**
     * Same guard as the header back button: back is consumed while the fragment's panel is
     * showing.
     */
    @Suppress("OVERRIDE_DEPRECATION")
    override fun onBackPressed() {
        if (chatFragment.isPanelShowing() == false) {
            super.onBackPressed()
        }
    }

    /**
     * Receives taps from morePop, which is registered as the select listener; each item forwards
     * uid to the presenter, and results arrive through the callbacks below.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            MessageExportR.id.tv_add_black -> {
                requirePresenter().addBlack(uid)
            }

            MessageExportR.id.tv_report -> {
                requirePresenter().reportUser(uid)
            }

            R.id.tv_remove -> {
                requirePresenter().removeConversation(uid)
            }

            MessageExportR.id.tv_remove_black -> {
                requirePresenter().cancelBlack(uid)
            }
        }
    }

    /**
     * A null model marks the system conversation: it gets a fixed title and nav bar colour and
     * returns before the more button is enabled.
     */
    override fun onInitResult(model: ChatInitModel?) {
        // 系统消息
        if (model == null) {
            mBinding.cvHeader.mBinding.tvTitle.setText(R.string.message_contact_system)
            BarUtils.setNavBarColor(this, ResUtils.getColor(ResourcesR.color.pop_bg_color))
            return
        }
        subscriptionType = model.subscriptionType
        // requireView() needs the fragment's view to exist; the picture button shows only when
        // hasSendPicture is true.
        val picSelect = chatFragment.requireView().findViewById<ChatInputBoxLayout>(R.id.chatbox)?.mBinding?.ivPic
        picSelect?.setVisibleOrGone(model.hasSendPicture)
        mBinding.cvHeader.mBinding.ivMore.setVisibility(View.VISIBLE)
        mBinding.cvHeader.mBinding.ivMore.setThrottledClick {
            chatFragment.hideKeyboard()
            morePop.onSelectListener = this@ChatActivity

            XPopup.Builder(this@ChatActivity)
                .setPopupCallback(object : SimpleCallback() {
                    override fun beforeShow(v: BasePopupView?) {
                        // Runs on every show, so the popup always gets the current
                        // subscriptionType rather than the one at first creation.
                        morePop.setSubscriptionType(subscriptionType)
                    }
                })
                .shadowBgColor(ResUtils.getColor(ResourcesR.color.pop_bg_color))
                .asCustom(morePop)
                .show()
        }
    }

    override fun onRemoveConversationResult() {
        morePop.dismiss()
        finish()
    }

    override fun onReportResult() {
        morePop.dismiss()
        TopHintToast.showToast(MessageExportR.string.message_export_chat_report_ok)
    }

    override fun onResume() {
        super.onResume()
        launchScope {
            // Waits 200 ms after resuming before clearing the unread count.
            delay(200)
            IFIMServer.getInstance()?.cleanConversationUnread(ImPermissionChecker.getConversationId(uid))
        }
    }

    override fun onSubscriptionChange(type: String?) {
        // Only "Black" posts an unfavour event. A null type shows the remove-black toast and any
        // non-null type the add-black toast; for example "Black" posts the event and shows
        // add_black_ok.
        if (type == "Black") {
            EventBus.getDefault().post(FavorChangeEvent(javaClass.name, false, uid.toLong()))
        }
        TopHintToast.showToast(
            if (type == null) MessageExportR.string.message_export_chat_remove_black_ok else MessageExportR.string.message_export_chat_add_black_ok
        )

        subscriptionType = type
        morePop.dismiss()
    }

    override fun onUserNewRed(v: Double?) {
        // The key "new_user_red:C2C" is set to true whatever the amount; the popup appears only
        // when v is above 0, with null treated as 0.
        SPUtils.getInstance().put(String.format("new_user_red:%s", "C2C"), true)
        if ((v ?: 0.0) > 0) {
            XPopup.Builder(this)
                .isViewMode(true)
                .isDestroyOnDismiss(true)
                .asCustom(NewUserRedPop(this, v ?: 0.0))
                .show()
        }
    }

    companion object {
        const val DEFAULT_ACTION = 1

        fun start(context: Context?, uid: String, action: Int = 0, selectedIndex: String? = null) {
            if (UserManager.isLoggedIn().not()) {
                return
            }
            if (Objects.isNull(uid)) {
                return
            }
            ARouter.getInstance()
                .build("/message/ChatActivity")
                .withString("uid", uid)
                .withInt("action", action)
                .withString("selectedIndex", selectedIndex)
                .navigation(context)
        }
    }
}
