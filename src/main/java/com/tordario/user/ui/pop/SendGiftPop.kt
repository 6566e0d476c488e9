/*
 * Hosts a SendGiftFragment for the given user, chat type and optional selected index inside a
 * bottom popup. The popup closes when a CloseGiftPopEvent is posted on the default EventBus.
 * Registration happens in onCreate and is undone in onDestroy, so only a popup between those two
 * calls receives the event. The fragment is built lazily on first access and reused afterwards.
 */
package com.tordario.user.ui.pop

import android.annotation.SuppressLint
import android.content.Context
import com.tordario.basic.bean.response.UserModel
import com.tordario.basic.widget.pop.binding.BottomPopupBindingView
import com.tordario.user.bean.event.CloseGiftPopEvent
import com.tordario.user.databinding.UserPopEmptyFrameLayoutBinding
import com.tordario.user.ui.fragment.SendGiftFragment
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@SuppressLint("ViewConstructor")
class SendGiftPop(
    context: Context,
    user: UserModel,
    chatType: String,
    selectedIndex: String? = null
) : BottomPopupBindingView<UserPopEmptyFrameLayoutBinding>(context) {

    val fragment by lazy {
        SendGiftFragment.newInstance(
            user,
            chatType,
            selectedIndex
        )
    }

    override fun onCreate() {
        super.onCreate()
        EventBus.getDefault().register(this)
        // This cast throws unless the context is an RxAppCompatActivity. The fragment is committed
        // synchronously into fl_container, so it is in place as soon as onCreate returns.
        val transaction = (mContext as RxAppCompatActivity).supportFragmentManager.beginTransaction()
        transaction.add(com.tordario.sport.R.id.fl_container, fragment)
        transaction.commitNowAllowingStateLoss()
    }

    @Subscribe
    fun closePop(event: CloseGiftPopEvent) {
        dismiss()
    }

    /**
     * Gives the base class the simple class name of the hosted fragment.
     */
    override fun getInternalFragmentNames(): MutableList<String> {
        return mutableListOf(fragment.javaClass.simpleName)
    }

    override fun getImplLayoutId(): Int {
        return com.tordario.sport.R.layout.user_pop_empty_frame_layout
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
