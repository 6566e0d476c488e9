/*
 * Hosts an emoji view and relays its emoji and delete clicks to listener. It loads no data of its
 * own, so lazyLoad does nothing.
 */
package com.tordario.basic.widget.ui.emoji

import com.tordario.basic.R
import com.tordario.basic.base.BaseBindingFragment
import com.tordario.basic.databinding.BasicFragmentEmojiViewBinding
import com.tordario.basic.inject.AppComponentHolder
import com.tordario.basic.mvp.ContractPresenter

class EmojiViewFragment : BaseBindingFragment<ContractPresenter, BasicFragmentEmojiViewBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.basic_fragment_emoji_view
    }

    override fun initView() {
        AppComponentHolder.component.inject(this)
    }

    override fun initData() {
        // listener is read at click time, so one assigned after initData still gets the clicks.
        // With no listener set, clicks are dropped.
        binding?.emojiView?.setEmojiListener(object : EmojiListener {
            override fun onEmojiClick(emoji: String?) {
                listener?.onEmojiClick(emoji)
            }

            override fun onDeleteClick() {
                listener?.onDeleteClick()
            }
        })
    }

    var listener: EmojiFragmentListener? = null

    override fun lazyLoad() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Receives the clicked emoji string, which may be null, and the delete presses relayed from
     * the emoji view.
     */
    interface EmojiFragmentListener {
        fun onEmojiClick(emoji: String?)

        fun onDeleteClick()
    }
}
