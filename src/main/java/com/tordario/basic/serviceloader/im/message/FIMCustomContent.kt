/*
 * Base class for custom contents: it sets the display text to empty by default and provides a JSON
 * byte encoding.
 */
package com.tordario.basic.serviceloader.im.message

import com.google.gson.Gson

abstract class FIMCustomContent : FIMContent() {
    override fun getContentText(): String {
        return ""
    }

    /**
     * Gson reads backing fields, not getters, so capped getters in subclasses do not change the
     * output; toByteArray encodes the text as UTF-8.
     */
    open fun getBytes(): ByteArray {
        val gson = Gson()
        val json = gson.toJson(this)
        return json.toByteArray()
    }
}
