/*
 * Rich-text message content: plain text plus an optional span list, reported as type "RichText"
 * with the text as preview.
 */
package com.tordario.basic.serviceloader.im.message

/***
 * 富文本消息
 */
open class FIMRichTextContent(text:String,spans: MutableList<FIMRichSpan>? = null) :
        FIMCustomContent() {
    var text:String = text
    var spans:MutableList<FIMRichSpan>? = spans

    /**
     * Span-only form; the text starts empty.
     */
    constructor(spans: MutableList<FIMRichSpan>? = null) : this("",spans){

    }

    override fun getContentType(): String {
        return "RichText"
    }

    override fun getContentText(): String {
        return text;
    }
}
