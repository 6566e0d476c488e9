/*
 * Rich-text notice whose category NotifyMsg makes needAdminRole return true.
 */
package com.tordario.basic.serviceloader.im.message

class FIMNoticeMsgTextContent : FIMRichTextContent {
    /**
     * toMutableList copies a given span list into a new mutable list; a null list stays null.
     */
    constructor(text: String, richSpans: List<FIMRichSpan>? = null) : super(text, richSpans?.toMutableList())

    override fun getContentCategory(): String {
        return "NotifyMsg"
    }
}
