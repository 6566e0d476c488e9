/*
 * Chat input bar with a text field, a send button and an emoji panel that takes turns with the
 * soft keyboard. Text leaves through OnSendListener on Enter or the send button, and emoji or GIF
 * picks arrive from the pager. The emoji toggle switches between expandInputView and
 * collapseInputView, which keep the checked state, focus, keyboard and panel visibility in step.
 * In group chats a text watcher keeps MentionSpan mentions whole: backspacing at a mention's end
 * deletes all of it, and editing inside one turns it into plain text.
 */
package com.tordario.componentmessage_export.ui.widget

import android.content.Context
import android.text.Editable
import android.text.Spanned
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.tordario.basic.expand.setVisibleOrGone
import com.tordario.basic.util.KeyboardUtils2
import com.tordario.basic.widget.ui.emoji.EmojiViewPager
import com.tordario.componentmessage_export.bean.datamodel.MentionDataModel
import com.tordario.message.export.R
import com.tordario.message.export.databinding.MessageLayoutGroupInputBoxViewBinding
import span.MentionSpan

class GroupInputBoxLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // 视图缓存
    @JvmField
    val viewCache: MutableMap<Int, View> = LinkedHashMap()

    // 数据绑定
    val mBinding: MessageLayoutGroupInputBoxViewBinding
    var onSendListener: OnSendListener? = null
    var onSendPicListener: (() -> Unit)? = null

    // 状态标志
    var hasGroup = false// 是否是群聊

    //界面显示选项
    var showPicture = false// 是否显示选择图片
    var showEmoji = true// 是否显示表情

    var inputViewListener: GroupInputViewListener? = null

    init {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.message_layout_group_input_box_view,
            this,
            true
        )
        // 读取自定义属性
        val array = context.obtainStyledAttributes(attrs, R.styleable.GroupInputBoxLayout, defStyleAttr, 0)
        // Read only here, so changing showEmoji later doesn't change the toggle's visibility.
        showEmoji = array.getBoolean(R.styleable.GroupInputBoxLayout_show_emoji, true)
        // 回收 TypedArray
        array.recycle()
        mBinding.chkEmojiKeyboard.setVisibleOrGone(showEmoji)
        setupListeners()
        setupEmojiListener()
    }

    private fun setupEmojiListener() {
        mBinding.emojiPager.setEmojiListener(object : EmojiViewPager.EmojiPagerListener {
            override fun onEmojiClick(emoji: String?) {
                mBinding.etInput.text?.insert(mBinding.etInput.selectionStart, emoji)
            }

            override fun onDeleteClick() {
                // A synthetic delete key press removes one character the way a keyboard backspace
                // does, so the mention watcher below handles it the same way.
                mBinding.etInput.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
            }

            override fun onGifClick(url: String) {
                onSendListener?.onGifSend(url)
            }
        })
    }

    private fun setupListeners() {
        mBinding.apply {
            // 输入框点击
            etInput.setOnClickListener {
                collapseInputView()
            }

            // 输入框按键监听
            etInput.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                    // The listener gets the live Editable, which is cleared right after the call,
                    // so it must read or copy the text before returning; returning false leaves
                    // the key event unconsumed.
                    val text = etInput.text
                    onSendListener?.onTextSend(text)
                    etInput.text.clear()
                }
                false
            }

            // 发送按钮
            ivSend.setOnClickListener {
                val text = etInput.text
                onSendListener?.onTextSend(text)
                etInput.text.clear()
            }
            // 表情按钮
            chkEmojiKeyboard.setOnClickListener {
                // Checked leads to collapseInputView (keyboard), unchecked to expandInputView
                // (emoji panel); each of them sets the checked state itself.
                if (chkEmojiKeyboard.isChecked) {
                    collapseInputView()
                } else {
                    expandInputView()
                }
            }

            // 文本变化监听
            etInput.addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (etInput.hasFocus() && hasGroup) {
                        // A single character was deleted at start. Example: "@bob " spans 0–5;
                        // backspacing the space leaves the span at 0–4, ending at start 4, so the
                        // remaining "@bob" is deleted too. The nested change from that delete has
                        // before 4, so neither branch runs again.
                        if (before == 1 && count == 0) {
                            val editable = etInput.text
                            val spans = editable.getSpans(0, editable.length, MentionSpan::class.java)
                            if (spans != null) for (span in spans) {
                                if (editable.getSpanEnd(span) == start && editable.getSpanFlags(span) == Spanned.SPAN_INCLUSIVE_EXCLUSIVE) {
                                    editable.delete(editable.getSpanStart(span), editable.getSpanEnd(span))
                                    editable.removeSpan(span)
                                    break
                                }
                                // A deletion inside a mention keeps the text but drops the span,
                                // leaving plain text.
                                if (start >= editable.getSpanStart(span) && start < editable.getSpanEnd(span)) {
                                    editable.removeSpan(span)
                                    break
                                }
                            }
                        }
                        // Typing inside a mention also removes its span; typing right after its
                        // end leaves it, because start then equals the span end and fails the
                        // check.
                        if (before == 0 && count > 0) {
                            val editable = etInput.text
                            val spans = editable.getSpans(0, editable.length, MentionSpan::class.java)
                            if (spans != null) for (span in spans) {
                                if (start >= editable.getSpanStart(span) && start < editable.getSpanEnd(span)) {
                                    editable.removeSpan(span)
                                    break
                                }
                            }
                        }
                    }
                }

                override fun afterTextChanged(s: Editable?) {}
            })
        }
    }

    // 展开输入区域
    private fun expandInputView() {
        mBinding.apply {
            chkEmojiKeyboard.isChecked = true
            // Focus is cleared and the keyboard is hidden first, and the panel is posted 100 ms
            // later, so it appears after the hide request.
            etInput.clearFocus()
            KeyboardUtils2.hideKeyboard(context, etInput)

            // 延迟显示表情面板
            postDelayed({ showEmojiPanelDelayed() }, 100)
        }
    }

    // 显示表情面板
    private fun showEmojiPanelDelayed() {
        mBinding.emojiPager.visibility = View.VISIBLE
        // Emoji data is requested every time the panel is shown, then the listener is told the
        // panel is open.
        mBinding.emojiPager.getEmojiData()
        inputViewListener?.onInputViewExpanded()
    }

    // 插入@信息
    fun insertMention(mentionDataModel: MentionDataModel) {
        // Appends at the end of the text, not at the cursor; the trailing space from getAtSpan
        // separates the mention from what follows.
        mBinding.etInput.text.append(mentionDataModel.getAtSpan())
    }

    // 隐藏表情面板
    fun hideEmojiPanel() {
        mBinding.apply {
            emojiPager.visibility = View.GONE
            chkEmojiKeyboard.isChecked = false
        }
    }

    // 收起输入区域
    fun collapseInputView() {
        mBinding.apply {
            chkEmojiKeyboard.isChecked = false
            // Opposite of expandInputView: focus and keyboard come back at once, with no delay,
            // and the panel is hidden.
            etInput.requestFocus()
            emojiPager.visibility = View.GONE
            KeyboardUtils2.showKeyboard(context, etInput)
        }
    }

    //    回调接口定义
    interface OnSendListener {
        fun onTextSend(text: Editable)
        fun onGifSend(gifUrl: String)
    }
    interface GroupInputViewListener {
        fun onInputViewExpanded()
    }

    // 清空缓存
    fun clearViewCache() = viewCache.clear()

    // 带缓存的findViewById
    fun findViewCached(id: Int): View? {
        // Only hits are cached, so a missing id is looked up again on every call; cached views are
        // held until clearViewCache.
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }
}
