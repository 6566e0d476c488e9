/*
 * Animated image content built either from a url with an optional size or from a local resource
 * id; width and height read back capped at 80.
 */
package com.tordario.basic.serviceloader.im.message

open class FIMImageGifContent : FIMCustomContent {
    var url: String? = null
    var resId: Int? = null
    /**
     * For example, after w is set to 150f it reads 80f, while 40f reads 40f; the stored field
     * still holds 150f.
     */
    var w: Float = 0f
        get() = field.coerceAtMost(80f)
    var h: Float = 0f
        get() = field.coerceAtMost(80f)

    constructor(url: String, w: Float, h: Float) {
        this.url = url
        this.w = w
        this.h = h
    }

    constructor(url: String) {
        this.url = url
        this.w = 150f
        this.h = 150f
    }

    /**
     * The resource-only path leaves url null and both w and h at 0f.
     */
    constructor(resId: Int) {
        this.resId = resId
    }

    override fun getContentText(): String {
        return "[图片]"
    }

    override fun getContentType(): String {
        return "ImageGif"
    }
}
