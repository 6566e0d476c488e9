/*
 * Checks the decision table of MatchGameSettlementGate, whose first flag is pending commands and
 * second is being online. With no pending commands, a game ends at once. Pending online means
 * syncing first. Pending offline blocks.
 */
package com.tordario.match.scoring

import org.junit.Assert.assertEquals
import org.junit.Test

/** Ending a game waits for the pending commands, and offline it is blocked. */
class MatchGameSettlementGateTest {
    @Test
    fun nothingPendingExecutes() {
        assertEquals(SettlementAction.EXECUTE, MatchGameSettlementGate(false, false).decide())
        assertEquals(SettlementAction.EXECUTE, MatchGameSettlementGate(false, true).decide())
    }

    @Test
    fun pendingOnlineSyncsFirst() {
        assertEquals(SettlementAction.SYNC_FIRST, MatchGameSettlementGate(true, true).decide())
    }

    @Test
    fun pendingOfflineIsBlocked() {
        assertEquals(SettlementAction.BLOCK_OFFLINE, MatchGameSettlementGate(true, false).decide())
    }
}
