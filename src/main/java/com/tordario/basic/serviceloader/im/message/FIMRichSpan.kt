/*
 * One segment of rich text: its content plus optional type, user id, image URL, colour and image
 * size.
 */
package com.tordario.basic.serviceloader.im.message

class FIMRichSpan(content: String?) : java.io.Serializable {
    var type: String? = null
    var uid: Long = 0
    var imageUrl: String? = null
    var color: String? = null
    /***
     * 文本内容
     */
    val content: String? = content

    /**
     * Reads are clamped, so a negative start reads as 0.
     */
    var start = 0
        get() = field.coerceAtLeast(0)

    /**
     * Reads never go below 5, so an unset 0 reads as 5.
     */
    var imageW = 0f
        get() = field.coerceAtLeast(5f)

    var imageH = 0f
        get() = field.coerceAtLeast(5f)

    /**
     * Call in span order: start becomes the builder's length before content is appended.
     */
    fun setStart(sb:StringBuilder) {
        this.start = sb.length
        sb.append(content)
    }


}
