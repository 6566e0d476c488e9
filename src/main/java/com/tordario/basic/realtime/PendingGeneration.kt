/*
 * Allows at most one pending generation at a time. nextGeneration returns a rising number, or null
 * while one is pending, and complete or cancel clears it.
 */
package com.tordario.basic.realtime

internal class PendingGeneration {
    private var pending: Long? = null
    private var counter: Long = 0

    @Synchronized
    fun isCurrent(generation: Long): Boolean = pending == generation

    @Synchronized
    fun complete(generation: Long): Boolean {
        // A stale number, for example 1 after cancel and nextGeneration gave 2, returns false and
        // leaves 2 pending.
        if (pending != generation) return false
        pending = null
        return true
    }

    @Synchronized
    fun cancel() {
        pending = null
    }

    @Synchronized
    fun nextGeneration(): Long? {
        if (pending != null) return null
        counter += 1
        pending = counter
        return counter
    }
}
