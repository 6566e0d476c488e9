package com.tordario.basic.widget.ui.emoji.sticker

/**
 * 表情贴纸
 */
class EmojiSticker {
    // 图标地址
    var icon: String? = null
}
