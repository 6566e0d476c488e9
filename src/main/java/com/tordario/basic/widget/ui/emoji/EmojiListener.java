package com.tordario.basic.widget.ui.emoji;

/**
 * Callbacks from EmojiView. onEmojiClick receives the emoji string itself, not an index.
 */
public interface EmojiListener {
    /**
     * 表情监听
     *
     * @param emojiName emojiName
     */
    void onEmojiClick(String emojiName);

    /**
     * 删除监听
     */
    void onDeleteClick();
}
