/*
 * Base of every message content: it holds an optional link back to its FIMessage, requires a
 * display text and a type string, and sets the category to Normal by default.
 */
package com.tordario.basic.serviceloader.im.message

import java.io.Serializable

abstract class FIMContent: Serializable {
    var message: FIMessage? = null

    abstract fun getContentText(): String
    abstract fun getContentType(): String

    open fun getContentCategory(): String {
        return "Normal"
    }

    /**
     * True only for the categories NotifyTop, NotifyMsg and Command; an image content keeps Normal
     * and gets false.
     */
    open fun needAdminRole() : Boolean{
        return "NotifyTop"==getContentCategory()||"NotifyMsg"==getContentCategory()||"Command"==getContentCategory()
    }
}
