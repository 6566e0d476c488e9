/*
 * Plain text message content of type "Text"; the preview is the text itself.
 */
package com.tordario.basic.serviceloader.im.message

class FIMTextContent : FIMContent {
    val text:String
    constructor(text:String){
        this.text = text
    }

    override fun getContentType(): String {
        return "Text"
    }

    override fun getContentText(): String {
        return text
    }
}
