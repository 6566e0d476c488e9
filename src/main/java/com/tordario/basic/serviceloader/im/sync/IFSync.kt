package com.tordario.basic.serviceloader.im.sync

import com.google.gson.Gson

/**
 * Sync payload that is serialized to JSON and sent as bytes.
 */
abstract class IFSync {
    /**
     * Each subclass supplies its own sync type.
     */
    abstract val type: Int

    /**
     * Gson serializes the runtime subclass's fields, so `type` and subclass data are included. The
     * JSON string is encoded as UTF-8 bytes.
     */
    fun getData(): ByteArray {
        val gson = Gson()
        return gson.toJson(this).toByteArray()
    }

}
