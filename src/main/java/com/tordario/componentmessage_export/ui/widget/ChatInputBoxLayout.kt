/*
 * Chat input bar that joins a text field and send button with two panels: an emoji pager, and a
 * "more" pager with image, video and location actions. Only one of the keyboard and the two panels
 * is meant to be open at a time. chkEmojiKeyboard being checked marks emoji mode. Opening a panel
 * clears focus and hides the keyboard first, then reveals the panel 100 ms later and notifies
 * inputViewListener. Text leaves through onSendListener and the field is then cleared. GIFs go to
 * ImPermissionChecker, and only when userId is set.
 */
package com.tordario.componentmessage_export.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.tordario.basic.expand.setThrottledClick
import com.tordario.basic.expand.setVisibleOrGone
import com.tordario.basic.serviceloader.im.ImPermissionChecker
import com.tordario.basic.util.KeyboardUtils2
import com.tordario.basic.widget.ui.emoji.EmojiViewPager
import com.tordario.message.export.R
import com.tordario.message.export.databinding.MessageLayoutInputBoxViewBinding

class ChatInputBoxLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this layout. Every child view is reached through this binding.
     */
    val mBinding: MessageLayoutInputBoxViewBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), com.tordario.message.R.layout.message_layout_input_box_view, this, true
    )

    /**
     * Needed to send GIFs. While it is null, GIF taps are silently dropped.
     */
    var userId:String? = null

    var inputViewListener: ChatInputViewListener? = null
    /**
     * Receives the raw field text, which may be empty. The returned value is ignored.
     */
    var onSendListener: ((String) -> Any)? = null
    var onSendPicListener: (() -> Unit)? = null
    var onSendLocationListener: (() -> Unit)? = null
    var onSendVideoListener: (() -> Unit)? = null

    /**
     * Runs after mBinding's initializer because it is declared below it, so the views already
     * exist here.
     */
    init {
        bindClickListeners()
        setupEmojiListener()
    }

    private fun setupEmojiListener() {
        this.mBinding.emojiPager.setEmojiListener(object : EmojiViewPager.EmojiPagerListener {
            override fun onDeleteClick() {
                // Deletes by sending a DEL key-down to the field, so the field's own key handling
                // decides what is removed at the cursor.
                mBinding.etInput.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_DEL))
            }
            override fun onEmojiClick(emoji: String?) {
                mBinding.etInput.text?.insert(mBinding.etInput.selectionStart, emoji)
            }
            override fun onGifClick(url: String) {
                userId?.let {
                    ImPermissionChecker.sendGif(it, url)
                }
            }
        })
    }

    private fun bindClickListeners() {
        mBinding.etInput.setOnClickListener { onInputClick(it) }
        mBinding.etInput.setOnKeyListener { v, keyCode, event ->
            onInputKey(v, keyCode, event)
        }
        mBinding.ivSend.setOnClickListener { onSendButtonClick(it) }
        mBinding.chkEmojiKeyboard.setOnClickListener { onToggleEmojiClick(it) }
        mBinding.llImage.setThrottledClick { onSendPicListener?.invoke() }
        mBinding.llVideo.setThrottledClick { onSendVideoListener?.invoke() }
        mBinding.llLocation.setThrottledClick { onSendLocationListener?.invoke() }
        mBinding.ivShowMore.setThrottledClick { onMoreClick() }
    }

    private fun onInputClick(v: View) = showKeyboard()

    /**
     * Sends only on the Enter key-up, so one key press gives one send. Returning false leaves the
     * key unconsumed, so the field's default handling still runs.
     */
    private fun onInputKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
            onSendListener?.invoke(mBinding.etInput.text.toString())
            // Cleared even when no listener is set. The listener reads the text before it is
            // cleared.
            mBinding.etInput.text.clear()
        }
        return false
    }

    /**
     * Same send-and-clear path as Enter. Empty text is passed on too.
     */
    private fun onSendButtonClick(v: View) {
        onSendListener?.invoke(mBinding.etInput.text.toString())
        mBinding.etInput.text.clear()
    }

    private fun onToggleEmojiClick(v: View) {
        if (mBinding.chkEmojiKeyboard.isChecked) {
            showKeyboard()
        } else {
            showEmojiPanel()
        }
    }

    private fun showEmojiPanel() {
        mBinding.chkEmojiKeyboard.isChecked = true
        mBinding.morePager.visibility = View.GONE
        mBinding.etInput.clearFocus()
        KeyboardUtils2.hideKeyboard(context, mBinding.etInput)
        // The check box is set at once but the pager appears only after the delay, so during those
        // 100 ms the state already reads as emoji mode.
        postDelayed({ onEmojiPanelShown() }, 100)
    }

    private fun onEmojiPanelShown() {
        mBinding.emojiPager.visibility = View.VISIBLE
        // Emoji data is requested every time the panel is shown.
        mBinding.emojiPager.getEmojiData()
        inputViewListener?.onInputViewExpanded()
        showSendButton()
    }

    /**
     * Closes both panels without notifying inputViewListener.
     */
    private fun showKeyboard() {
        mBinding.chkEmojiKeyboard.isChecked = false
        mBinding.etInput.requestFocus()
        mBinding.emojiPager.visibility = View.GONE
        mBinding.morePager.visibility = View.GONE
        KeyboardUtils2.showKeyboard(context, mBinding.etInput)
    }

    /**
     * When the pager is open, this returns to the keyboard. Otherwise it leaves emoji mode, hides
     * the keyboard and defers the reveal by 100 ms, like the emoji path.
     */
    private fun toggleMorePager() {
        if (mBinding.morePager.isVisible) {
            mBinding.morePager.visibility = View.GONE
            mBinding.etInput.requestFocus()
            KeyboardUtils2.showKeyboard(context, mBinding.etInput)
        } else {
            mBinding.chkEmojiKeyboard.isChecked = false
            mBinding.emojiPager.visibility = View.GONE
            mBinding.etInput.clearFocus()
            KeyboardUtils2.hideKeyboard(context, mBinding.etInput)
            postDelayed({
                onMorePagerShown()
            }, 100)
        }
    }

    private fun onMoreClick() {
        toggleMorePager()
    }

    private fun onMorePagerShown() {
        mBinding.morePager.visibility = View.VISIBLE
        inputViewListener?.onInputViewExpanded()
    }

    /**
     * Leaves the keyboard and the more pager untouched.
     */
    fun hideEmojiPanel() {
        mBinding.emojiPager.visibility = View.GONE
        mBinding.chkEmojiKeyboard.isChecked = false
    }

    fun hideKeyboardAndEmoji() {
        mBinding.etInput.clearFocus()
        KeyboardUtils2.hideKeyboard(context, mBinding.etInput)
        hideEmojiPanel()
    }

    /**
     * Returns true only when a panel was open and has been closed, along with focus and keyboard.
     * False means nothing changed.
     */
    fun hidePanelsIfShown(): Boolean {
        if (mBinding.emojiPager.isVisible || mBinding.morePager.isVisible) {
            mBinding.emojiPager.visibility = View.GONE
            mBinding.morePager.visibility = View.GONE
            mBinding.chkEmojiKeyboard.isChecked = false
            mBinding.etInput.clearFocus()
            KeyboardUtils2.hideKeyboard(context, mBinding.etInput)
            return true
        }
        return false
    }

    /**
     * Gives the field focus but does not call showKeyboard.
     */
    fun hideMorePager() {
        mBinding.morePager.visibility = View.GONE
        mBinding.etInput.requestFocus()
    }

    fun setOnGiftClickListener(listener: View.OnClickListener) {
        mBinding.giftLayout.setOnClickListener(listener)
    }

    /**
     * Only ever makes the button visible. While in emoji mode it leaves the button as it is.
     */
    fun showSendButtonIfNotEmoji() {
        if (mBinding.chkEmojiKeyboard.isChecked) return
        mBinding.ivSend.setVisibleOrGone(true)
    }

    fun showSendButton() {
        mBinding.ivSend.setVisibleOrGone(true)
    }

    /**
     * 输入框展开监听
     */
    interface ChatInputViewListener {
        /**
         * 输入框展开
         */
        fun onInputViewExpanded()
    }
}
