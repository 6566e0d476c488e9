/*
 * Builds the message tab screen: a two-page ViewPager2 with a conversation page and a contact
 * page, switched from a text-title indicator, plus a search icon that opens user search. initView
 * builds the titles list and the fragments list in the same order, so title index i selects page
 * i. onViewBound then pushes the root's content below the status bar. The presenter is supplied
 * through injectComponent.
 */
package com.tordario.message.ui.fragment

import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.tordario.basic.expand.bindViewPager2
import com.tordario.basic.expand.setupTextTitles
import com.tordario.basic.expand.setThrottledClick
import com.tordario.basic.util.ResUtils
import com.tordario.basic.widget.adapter.ViewPager2Adapter
import com.tordario.message.R
import com.tordario.message.databinding.MessageFragmentMainBinding
import com.tordario.message.inject.FragmentComponent
import com.tordario.message.inject.MFragment
import com.tordario.message.ui.activity.UserSearchActivity
import com.tordario.message.ui.presenter.MessageMainPresenter

class MessageMainFragment : MFragment<MessageMainPresenter, MessageFragmentMainBinding>(),
    MessageMainPresenter.View {

    /**
     * Both lazy child fragments are created on first access in initView and then reused, so
     * rebuilding the view does not create new page instances.
     */
    private val conversationFragment by lazy {
        ConversationFragment.newInstance()
    }
    private val contactFragment by lazy {
        ContactFragment.create()
    }

    companion object {
        fun newInstance(): MessageMainFragment {
            return MessageMainFragment()
        }
    }

    override fun getLayoutId() = R.layout.message_fragment_main

    override fun injectComponent(component: FragmentComponent) {
        component.inject(this)
    }

    override fun initView() {
        val titles = listOf(
            ResUtils.getString(com.tordario.resources.R.string.basic_message),
            ResUtils.getString(com.tordario.resources.R.string.basic_contact)
        )
        val fragments = listOf<Fragment>(
            conversationFragment,
            contactFragment
        )

        // The callback receives the tapped title's index and moves the pager to that page; with
        // titles [message, contact], tapping index 1 shows contactFragment.
        context.setupTextTitles(binding?.indicator, titles) {
            binding?.viewPager?.currentItem = it
        }
        binding?.indicator?.bindViewPager2(binding?.viewPager)

        // A limit equal to the page count (2) keeps both pages alive while either is shown.
        binding?.viewPager?.offscreenPageLimit = fragments.size
        // The adapter takes a MutableList, so the fixed two-page list is copied.
        binding?.viewPager?.adapter = ViewPager2Adapter(this, fragments.toMutableList())

        binding?.searchIcon?.setThrottledClick {
            //跳转到搜索页面
            UserSearchActivity.start(context)
        }
    }

    override fun initData() {

    }

    override fun isSkipLoadOnViewCreated(): Boolean = false

    override fun onViewBound() {
        super.onViewBound()
        // Top padding is replaced by the status bar height rather than added to it, so running
        // this again does not stack padding; the other three sides keep their values.
        binding?.root?.run {
            setPadding(
                paddingLeft,
                ImmersionBar.getStatusBarHeight(this@MessageMainFragment.context),
                paddingRight,
                paddingBottom
            )
        }
    }
}
