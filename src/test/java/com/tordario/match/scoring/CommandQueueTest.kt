/*
 * Checks CommandQueue over a string slot read and written through two lambdas, so several queue
 * instances can share one stored value. Commands are persisted in FIFO order, and a head is held
 * in flight after poll until acknowledge or dropHead.
 */
package com.tordario.match.scoring

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The offline command queue: persisted FIFO with one command in flight. */
class CommandQueueTest {
    /**
     * Stands in for persistent storage between queue instances.
     */
    private var stored: String? = null
    private fun queue() = CommandQueue({ stored }, { stored = it })

    @Test
    fun storageHoldsNothingOneStringOrAnArray() {
        val queue = queue()
        assertTrue(queue.enqueueJson("{\"a\":1}"))
        // A single command is stored as a bare string, not a one-item array.
        assertEquals("{\"a\":1}", stored)
        queue.clear()
        assertNull(stored)
        queue.enqueueCommands(listOf("x", "y"))
        assertEquals("[\"x\",\"y\"]", stored)
        // A fresh queue over the same storage reads the array back.
        assertEquals("x", queue().peek())
    }

    @Test
    fun aNewBatchIsRefusedWhileCommandsWait() {
        val queue = queue()
        queue.enqueueJson("x")
        // Refused, and the waiting command is left as it was.
        assertFalse(queue.enqueueJson("y"))
        assertEquals("x", stored)
    }

    @Test
    fun theHeadIsHandedOutOnceAndOnlyOnline() {
        val queue = queue()
        queue.enqueueCommands(listOf("x", "y"))
        assertNull(queue.poll(false))
        assertEquals("x", queue.poll(true))
        // The head is in flight, so it is not handed out twice.
        assertNull(queue.poll(true))
        queue.acknowledge()
        // acknowledge releases the in-flight mark but keeps the head, so x is handed out again.
        assertEquals("x", queue.poll(true))
        queue.dropHead()
        assertEquals("y", queue.poll(true))
        // Once x is dropped, the one command left is stored as a bare string.
        assertEquals("y", stored)
    }
}
