package com.tordario.match.ui.activity

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.tordario.match.R
import host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import standin.server.MatchPlan
import standin.server.MatchSeed
import standin.server.MatchState
import standin.server.Scoring
import standin.server.StandInServer

/** X8: a judge takes control of a game and scores it: serve setup, start, points, give-up with confirmation. */
@RunWith(RobolectricTestRunner::class)
class MatchVenueGameDetailActivityTest {
    private val host = AppHost()

    @Before
    fun pointAtServer() {
        AppHost.pointAppAtStandInServer()
    }

    private fun nextGame(): MatchPlan {
        val store = StandInServer.store
        return store.part { MatchState(store) }.plans.values.first { it.stage == 1 && it.status == 0 }
    }

    private fun click(id: Int) = host.current().findViewById<View>(id)!!.performClick()

    /** The views of the dialogs on screen, latest first, that [match] accepts. */
    private fun inDialogs(match: (View) -> Boolean): List<View> {
        val found = mutableListOf<View>()
        fun walk(view: View) {
            if (match(view)) found += view
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        ShadowDialog.getShownDialogs().filter { it.isShowing }.reversed().forEach { walk(it.window!!.decorView) }
        return found
    }

    /** Clicks the view of a dialog on screen whose description starts with [prefix]. */
    private fun clickInDialog(prefix: String): Boolean =
        inDialogs { it.contentDescription?.startsWith(prefix) == true }.firstOrNull()?.performClick() ?: false

    private fun openGame(): Pair<Long, MatchPlan> {
        val judge = host.logIn(MatchSeed.JUDGE_PHONE)
        val plan = nextGame()
        host.launch(
            Intent(RuntimeEnvironment.getApplication(), MatchVenueGameDetailActivity::class.java)
                .putExtra("sport_id", plan.sportId).putExtra("planId", plan.id)
        )
        // the heartbeat gives this judge the game's control; the toss is offered to the controller
        assertTrue(host.settleUntil(20000) { plan.game.controllerUid == judge && host.findText("赛前抽签 · 决定先选方")?.isShown == true })
        // the screen's clicks are throttled to one a second from the (Robolectric) clock's start
        host.settle(1500)
        return judge to plan
    }

    @Test
    fun judgeSetsTheServeStartsTheGameAndScores() {
        val plan = openGame().second
        click(R.id.btn_select_play_ball)
        val server = plan.game.memberNames.getValue(plan.game.team1.seats[0]!!)
        assertTrue(host.settleUntil(2000) { clickInDialog("蓝方，上方，$server") })
        assertTrue(host.tap("确认应用"))
        assertTrue(host.settleUntil(2000) { host.findText("下一分发球：$server") != null })

        click(R.id.btn_start_game)
        assertTrue(host.settleUntil(5000) { plan.game.phase == Scoring.PLAYING && plan.status == 1 })
        assertEquals(0, plan.game.team1.serveSeat)

        assertTrue(host.settleUntil(3000) { host.current().findViewById<View>(R.id.btn_point_plus_left)!!.isEnabled })
        click(R.id.btn_point_plus_left)
        assertTrue(host.settleUntil(5000) { plan.game.team1.point == 1 })
        assertTrue(host.settleUntil(3000) { host.findText("撤回上一分")?.isEnabled == true })
    }

    @Test
    fun aTeamGivesUpWithTheJudgesConfirmation() {
        val plan = openGame().second
        val loser = plan.game.team2
        click(R.id.btn_more)
        assertTrue(host.settleUntil(2000) { clickInDialog("弃权") })
        assertTrue(host.settleUntil(2000) { clickInDialog("${loser.teamName}弃权") })
        // neither side signs here: each gives the reason instead
        assertTrue(host.settleUntil(3000) { inDialogs { it is EditText }.size == 2 })
        inDialogs { it is EditText }.forEach { (it as EditText).setText("队长不在场") }
        assertTrue(host.tap("确认提交"))
        assertTrue(host.settleUntil(5000) { plan.status == 3 })
        assertEquals(plan.teamIdR, plan.winTeamId)
        assertEquals(loser.teamId, plan.giveUpTeamId)
        assertTrue(host.settleUntil(3000) { host.findText("确认提交") == null })
    }
}
