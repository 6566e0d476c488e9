/*
 * Image content addressed by url, whose width and height read back capped at 15.
 */
package com.tordario.basic.serviceloader.im.message

class FIMImageUrlContent : FIMCustomContent {
    var url: String? = null
    /**
     * For example, w = 20f reads 15f and 12f reads 12f; the backing field keeps the raw value.
     */
    var w: Float = 0f
        get() = field.coerceAtMost(15f)
    var h: Float = 0f
        get() = field.coerceAtMost(15f)

    /**
     * The no-argument constructor leaves url null and both sizes at 0f.
     */
    constructor()

    constructor(url: String, w: Float, h: Float) : super() {
        this.url = url
        this.w = w
        this.h = h
    }

    override fun getContentText(): String {
        return "[图片]";
    }

    override fun getContentType(): String {
        return "ImageUrl";
    }
}
