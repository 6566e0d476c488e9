package com.tordario.match.ui.activity

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.tordario.match.R
import host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import standin.server.MatchPlan
import standin.server.MatchSeed
import standin.server.MatchState
import standin.server.Scoring
import standin.server.StandInServer

/**
 * X8: a judge takes control of a game and scores it: serve setup, start, points, undo, the end with
 * the judges' signatures or a give-up with reasons; a second judge is refused while the lock is
 * held; points made while the server is unreachable are sent when it is back.
 */
@RunWith(RobolectricTestRunner::class)
class MatchVenueGameDetailActivityTest {
    private val host = AppHost()

    @Before
    fun pointAtServer() {
        AppHost.pointAppAtStandInServer()
    }

    private fun nextGame(): MatchPlan {
        val store = StandInServer.store
        return store.part { MatchState(store) }.plans.values.first { it.stage >= 1 && it.status == 0 }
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

    /** Sets the upper player of the left (blue) side to serve and starts the round on the server. */
    private fun serveAndStart(plan: MatchPlan) {
        click(R.id.btn_select_play_ball)
        val slot = { inDialogs { it.contentDescription?.startsWith("蓝方，上方，") == true }.firstOrNull() }
        assertTrue(host.settleUntil(2000) { slot() != null })
        val server = slot()!!.contentDescription.split("，")[2]
        slot()!!.performClick()
        assertTrue(host.tap("确认应用"))
        assertTrue(host.settleUntil(2000) { host.findText("下一分发球：$server") != null })

        click(R.id.btn_start_game)
        assertTrue(host.settleUntil(5000) { plan.game.phase == Scoring.PLAYING && plan.status == 1 })
        val serving = listOf(plan.game.team1, plan.game.team2).single { it.serveSeat != null }
        assertEquals(server, plan.game.memberNames[serving.seats[serving.serveSeat!!]])
        assertTrue(host.settleUntil(3000) { host.current().findViewById<View>(R.id.btn_point_plus_left)!!.isEnabled })
    }

    /** Team1 scores on the side that shows its name, and the judge ends the round at 1:0. */
    private fun team1TakesTheRound(plan: MatchPlan) {
        val left = host.current().findViewById<TextView>(R.id.tv_team_left_name)!!.text.toString() == plan.game.team1.teamName
        click(if (left) R.id.btn_point_plus_left else R.id.btn_point_plus_right)
        assertTrue(host.settleUntil(5000) { plan.game.team1.point == 1 && host.current().findViewById<View>(R.id.btn_end_game)!!.isEnabled })
        click(R.id.btn_end_game)
        assertTrue(host.settleUntil(2000) { host.tap("确定") })
    }

    private fun leftScore() = host.current().findViewById<TextView>(R.id.tv_team_left_point)!!.text.toString()

    @Test
    fun judgeSetsTheServeStartsTheGameScoresAndTakesThePointBack() {
        val plan = openGame().second
        serveAndStart(plan)
        click(R.id.btn_point_plus_left)
        assertTrue(host.settleUntil(5000) { plan.game.team1.point == 1 })
        assertTrue(host.settleUntil(3000) { host.findText("撤回上一分")?.isEnabled == true })

        // undo takes the point back on the server, and the screen shows the score before it
        click(R.id.btn_undo_point)
        assertTrue(host.settleUntil(2000) { host.tap("确定") })
        assertTrue(host.settleUntil(5000) { plan.game.team1.point == 0 && leftScore() == "0" })
        assertEquals("REVOKED", plan.game.events.last { it.type == Scoring.SCORE }.status)
    }

    @Test
    fun aSecondJudgeIsRefusedWhileTheLockIsHeld() {
        val store = StandInServer.store
        val plan = nextGame()
        val organiser = store.userByPhone(MatchSeed.ORGANISER_PHONE)!!
        synchronized(store) { Scoring.heartbeat(store.part { MatchState(store) }, plan, organiser) }

        val judge = host.logIn(MatchSeed.JUDGE_PHONE)
        host.launch(
            Intent(RuntimeEnvironment.getApplication(), MatchVenueGameDetailActivity::class.java)
                .putExtra("sport_id", plan.sportId).putExtra("planId", plan.id)
        )
        assertTrue(host.settleUntil(10000) { host.findText("${organiser.nickName} 正在执裁") != null })
        assertEquals(organiser.uid, plan.game.controllerUid)
        assertTrue(judge != plan.game.controllerUid)
        assertTrue(host.findText("赛前抽签 · 决定先选方")?.isShown != true)
        assertTrue(!host.current().findViewById<View>(R.id.btn_point_plus_left)!!.isShown)
        synchronized(store) { Scoring.release(store.part { MatchState(store) }, plan, organiser) }
    }

    @Test
    fun pointsMadeWhileTheServerIsUnreachableAreSentWhenItIsBack() {
        val plan = openGame().second
        serveAndStart(plan)
        StandInServer.stop()
        try {
            click(R.id.btn_point_plus_left)
            assertTrue(host.settleUntil(5000) { host.findText("待确认 · 重试") != null })
            assertEquals(0, plan.game.team1.point)
        } finally {
            AppHost.pointAppAtStandInServer()
        }
        // the judge retries: the queued point reaches the server and the screen resyncs from it
        assertTrue(host.tap("待确认 · 重试"))
        assertTrue(host.settleUntil(5000) { plan.game.team1.point == 1 && leftScore() == "1" && host.findText("已同步") != null })
        assertEquals(1, plan.game.events.count { it.type == Scoring.SCORE })
    }

    /** Strokes a signature over each pad of the confirmation dialog. */
    private fun signEachPad() {
        val pads = inDialogs { it.contentDescription == "手写签名区域" }
        assertEquals(2, pads.size)
        for (pad in pads) {
            val time = SystemClock.uptimeMillis()
            val points = listOf(10f to 10f, 120f to 80f, 240f to 20f, 300f to 90f)
            points.forEachIndexed { i, (x, y) ->
                val action = when (i) {
                    0 -> MotionEvent.ACTION_DOWN
                    points.lastIndex -> MotionEvent.ACTION_UP
                    else -> MotionEvent.ACTION_MOVE
                }
                pad.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 10L, action, x, y, 0))
            }
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the signature pad tells ink from real pixels
    fun roundsEndOnTheJudgesWordAndTheDecidingOneWithBothSignatures() {
        val plan = openGame().second
        serveAndStart(plan)
        team1TakesTheRound(plan)
        // no signature yet: the second round is set up, the teams having changed ends
        assertTrue(host.settleUntil(5000) { plan.game.phase == Scoring.BETWEEN && host.findText("第2局") != null })
        assertEquals(1, plan.game.team1.winRoundSize)
        assertEquals(plan.game.team1.teamName, host.current().findViewById<TextView>(R.id.tv_team_right_name)!!.text.toString())
        assertTrue(host.findText("确认提交") == null)

        host.settle(1000) // the buttons take one click a second
        serveAndStart(plan)
        team1TakesTheRound(plan)
        assertTrue(host.settleUntil(3000) { host.findText("确认提交") != null })
        signEachPad()
        assertTrue(host.tap("确认提交"))
        assertTrue(host.settleUntil(5000) { plan.status == 2 })
        assertEquals(plan.teamIdR, plan.winTeamId)
        assertEquals(2, plan.game.team1.winRoundSize)
        assertTrue(plan.game.confirmation!!.getAsJsonArray("sides").all { it.asJsonObject.get("signaturePng")?.isJsonPrimitive == true })
        assertTrue(host.settleUntil(3000) { host.findText("确认提交") == null })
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
