/*
 * Keeps a LinkedHashMap in access order and evicts its least recently used entry whenever a put
 * leaves size above maxEntries.
 */
package com.tordario.basic.anim

import java.util.LinkedHashMap

open class LruMap<K, V>(var initialCapacity: Int, var loadFactor: Float) :
    LinkedHashMap<K, V>(initialCapacity, loadFactor, true) {

    var maxEntries: Int = 8
        set(value) {
            // Zero or negative limits are ignored, so the limit stays positive.
            if (value > 0) {
                field = value
            }
        }

    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<K, V>): Boolean {
        return size > maxEntries
    }
}
