/*
 * Checks MatchRules. isMatchOver decides from an action name and a snapshot whether the match
 * ends. sameState compares snapshots with team order ignored. signatureError validates a signature
 * byte size against an unsigned-reason text.
 */
package com.tordario.match.scoring

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Win and signature rules of a game. */
class MatchRulesTest {
    /**
     * Points are the current round's score and wins are rounds already won. The round count
     * defaults to 3.
     */
    private fun game(point1: Int, wins1: Int, point2: Int, wins2: Int, rounds: Int = 3) = MatchGameSnapshot(
        1, 2, 0, 0, rounds, 1, null, null,
        MatchGameSnapshot.Team(11, "T11", wins1, point1, emptyList(), 0, listOf("A", "B")),
        MatchGameSnapshot.Team(22, "T22", wins2, point2, emptyList(), null, listOf("C", "D"))
    )

    @Test
    fun endRoundFinishesTheMatchWhenTheLeaderReachesAMajority() {
        // Of 3 rounds, 2 are needed. Team 1 leads 21–15 with 1 win, so this round makes 2.
        assertTrue(MatchRules.isMatchOver("EndRound", game(21, 1, 15, 0)))
        assertTrue(MatchRules.isMatchOver("EndRound", game(15, 1, 21, 1)))
        // The leader has 0 wins, so this round gives only 1.
        assertFalse(MatchRules.isMatchOver("EndRound", game(21, 0, 15, 1)))
        // Of 5 rounds, 3 are needed, and 1 + 1 is short.
        assertFalse(MatchRules.isMatchOver("EndRound", game(21, 1, 15, 0, rounds = 5)))
    }

    @Test
    fun aTiedRoundNeverFinishesAndGiveUpAlwaysDoes() {
        assertFalse(MatchRules.isMatchOver("EndRound", game(20, 1, 20, 1)))
        assertTrue(MatchRules.isMatchOver("GiveUp", game(0, 0, 0, 0)))
        // A "Point" action does not end the match, even at 21–15.
        assertFalse(MatchRules.isMatchOver("Point", game(21, 1, 15, 0)))
    }

    @Test
    fun sameStateIgnoresTeamOrder() {
        val state = game(3, 0, 5, 1)
        assertTrue(MatchRules.sameState(state, SnapshotUpdater.swapTeams(state)))
        assertFalse(MatchRules.sameState(state, game(4, 0, 5, 1)))
    }

    @Test
    fun signatureOrReasonExactlyOne() {
        // A size of 0 means no signature, so exactly one of size or reason must be given.
        assertNull(MatchRules.signatureError(1000, null))
        assertNull(MatchRules.signatureError(0, "裁判离场"))
        assertEquals("请选择签名或未签原因中的一项", MatchRules.signatureError(1000, "裁判离场"))
        // A blank reason counts as none.
        assertEquals("请签名或填写未签原因", MatchRules.signatureError(0, "  "))
    }

    @Test
    fun signatureAtMost256KiBAndReasonAtMost200CodePoints() {
        // 262144 bytes, 256 KiB, is still allowed, and one more byte is not.
        assertNull(MatchRules.signatureError(262144, null))
        assertNotNull(MatchRules.signatureError(262145, null))
        // 200 emoji are 400 chars but 200 code points
        assertNull(MatchRules.signatureError(0, "\uD83D\uDE00".repeat(200)))
        assertEquals("未签原因不能超过 200 字", MatchRules.signatureError(0, "字".repeat(201)))
    }
}
