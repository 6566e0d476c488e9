// Stand-in for the app's backend server: live scoring of a match game. A lock per game (taken by a
// judge's heartbeat, renewed by it, released or left to expire), the score state with a version
// that every applied change raises, the score commands of the app's scoring screen (setup, point,
// undo, seat/serve/court adjustments, end of a round, give-up; results with the judges'
// signatures), the whole-state sync of games scored before point recording, the point history
// with paging, and a realtime push of the game to the people it concerns.
package standin.server

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.util.Base64

/** One team's side of a game. Seats hold member ids (of [members]); null is an empty seat. */
class ScoreSide(val teamId: Long, val teamName: String, val members: Set<String>) {
    var point = 0
    val pointHis = mutableListOf<Int>()
    var winRoundSize = 0
    var serveSeat: Int? = null
    var seats: MutableList<String?> = mutableListOf(null, null)

    fun copy(): ScoreSide = ScoreSide(teamId, teamName, members).also { it.restore(this) }

    fun restore(from: ScoreSide) {
        point = from.point
        pointHis.clear()
        pointHis += from.pointHis
        winRoundSize = from.winRoundSize
        serveSeat = from.serveSeat
        seats = from.seats.toMutableList()
    }

    fun swapSeats() {
        seats = mutableListOf(seats[1], seats[0])
    }
}

/** The state before a recorded point, to go back to when the point is withdrawn. */
class ScoreMoment(val team1: ScoreSide, val team2: ScoreSide, val phase: String, val curRoundIndex: Int, val courtSwitched: Boolean)

class ScoreEvent(
    val id: Long,
    val sequence: Long,
    val segmentNo: Int,
    val type: String,
    val scoringSideId: Long?,
    val serverName: String?,
    val scoreA: Int,
    val scoreB: Int,
    val before: ScoreMoment,
) {
    var status = "VALID"
}

class ScoreGame(val planId: Long, val team1: ScoreSide, val team2: ScoreSide, val target: Int, val cap: Int) {
    var phase = Scoring.READY
    var curRoundIndex = 0
    var courtSwitched = false
    var stateVersion = 0L
    var resultVersion = 0L

    /** Scored by whole-state sync (before point recording): no point history. */
    var legacy = false
    val events = mutableListOf<ScoreEvent>()
    var nextSequence = 1L

    /** Answers of applied commands by requestId, so a resent command is not applied twice. */
    val answered = HashMap<String, Map<String, Any?>>()
    var controllerUid: Long? = null
    var controllerName: String? = null
    var controllerExpiresAt = 0L
    var lastClientRevision = 0L

    /** The judges' confirmation of the result (signatures or reasons). */
    var confirmation: JsonObject? = null
    val memberNames = LinkedHashMap<String, String>()

    fun side(teamId: Long?): ScoreSide? = when (teamId) {
        team1.teamId -> team1
        team2.teamId -> team2
        else -> null
    }

    fun other(side: ScoreSide): ScoreSide = if (side === team1) team2 else team1

    val mode: String
        get() = when {
            legacy -> "LEGACY"
            events.any { it.type == Scoring.SCORE } -> "RECORDED"
            else -> "AVAILABLE"
        }
}

object Scoring {

    const val READY = "READY"
    const val PLAYING = "PLAYING"
    const val BETWEEN = "BETWEEN"
    const val FINISHED = "FINISHED"
    const val SCORE = "SCORE"
    private const val ADJUST = "ADJUST"
    private const val SETTLE = "SETTLE"

    /** How long a judge keeps control without a heartbeat (the app beats every 15 s). */
    private const val LOCK_SECONDS = 45L
    private const val MAX_SIGNATURE_BYTES = 262144
    private const val MAX_REASON = 200

    fun newGame(state: MatchState, plan: MatchPlan): ScoreGame {
        val match = state.match(plan.sportId)
        val sport = state.sportType(match.sportCode)
        val teams = listOf(state.entrant(plan.teamIdR), state.entrant(plan.teamIdB))
        val sides = teams.map { team ->
            ScoreSide(team.id, team.name, team.members.map { it.memberId.toString() }.toSet()).also { side ->
                side.seats = mutableListOf(team.members.getOrNull(0)?.memberId?.toString(), team.members.getOrNull(1)?.memberId?.toString())
            }
        }
        val game = ScoreGame(plan.id, sides[0], sides[1], sport?.target ?: 21, sport?.cap ?: 30)
        teams.flatMap { it.members }.forEach { game.memberNames[it.memberId.toString()] = it.name }
        return game
    }

    // ---- control ----

    private fun holder(game: ScoreGame): Long? =
        game.controllerUid?.takeIf { game.controllerExpiresAt > System.currentTimeMillis() }

    private fun judgeName(state: MatchState, match: SportMatch, user: User): String =
        state.judgeRecordsOf(match, user).firstOrNull()?.name ?: user.nickName

    private fun checkScorer(state: MatchState, match: SportMatch, user: User) {
        ensure(state.sportType(match.sportCode)?.capabilities?.contains(MatchState.SCORE) == true, "该运动暂不支持现场计分")
        ensure(state.canScore(match, user), "你不是本场比赛的裁判")
    }

    /** Takes or renews the game's lock for [user]; refused while another judge holds it. Answers whether it was newly taken. */
    private fun takeControl(state: MatchState, match: SportMatch, game: ScoreGame, user: User): Boolean {
        val current = holder(game)
        ensure(current == null || current == user.uid, "${game.controllerName ?: "其他裁判"}正在控分")
        game.controllerUid = user.uid
        game.controllerName = judgeName(state, match, user)
        game.controllerExpiresAt = System.currentTimeMillis() + LOCK_SECONDS * 1000
        return current == null
    }

    fun heartbeat(state: MatchState, plan: MatchPlan, user: User): Map<String, Any?> {
        val match = state.match(plan.sportId)
        checkScorer(state, match, user)
        val game = plan.game
        if (plan.finished) {
            return mapOf("hasController" to false, "controllerUid" to 0L, "controllerName" to null, "expireSeconds" to 0L)
        }
        val current = holder(game)
        if (current != null && current != user.uid) {
            val left = (game.controllerExpiresAt - System.currentTimeMillis()) / 1000
            return mapOf("hasController" to false, "controllerUid" to current, "controllerName" to game.controllerName, "expireSeconds" to left)
        }
        if (takeControl(state, match, game, user)) push(state, plan)
        return mapOf("hasController" to true, "controllerUid" to user.uid, "controllerName" to game.controllerName, "expireSeconds" to LOCK_SECONDS)
    }

    fun release(state: MatchState, plan: MatchPlan, user: User) {
        val game = plan.game
        if (holder(game) == user.uid) {
            game.controllerUid = null
            game.controllerName = null
            game.controllerExpiresAt = 0
            push(state, plan)
        }
    }

    // ---- score commands ----

    /** Applies one ScoreCommand of the app's scoring screen; answers a ScoreActionResult. */
    fun command(state: MatchState, plan: MatchPlan, user: User, call: Call): Map<String, Any?> {
        val match = state.match(plan.sportId)
        checkScorer(state, match, user)
        val game = plan.game
        val requestId = call.string("requestId")
        requestId?.let { game.answered[it] }?.let { return it }
        ensure(!game.legacy, "该场比赛按整局同步计分，请刷新")
        ensure(!plan.finished, "比赛已结束")
        takeControl(state, match, game, user)
        ensure(call.long("expectedStateVersion") == game.stateVersion, "比分已更新，请刷新后重试")
        val before = moment(game)
        val eventId = state.newEventId()
        when (call.string("action")) {
            "SETUP" -> {
                ensure(game.phase == READY || game.phase == BETWEEN, "比赛已开始")
                val setup = call.body.getAsJsonObject("setup") ?: throw ApiError(ApiError.FAILED, "请设置站位与发球")
                val seatsA = seats(game.team1, setup.get("seatsA"))
                val seatsB = seats(game.team2, setup.get("seatsB"))
                val serve = setup.get("serveIndex")?.takeUnless { it.isJsonNull }?.asInt
                ensure(serve != null && serve in 0..3 && (if (serve < 2) seatsA else seatsB)[serve % 2] != null, "请先设置发球人")
                game.team1.seats = seatsA
                game.team2.seats = seatsB
                setServe(game, serve)
                game.phase = PLAYING
                if (plan.status == 0) plan.status = 1
                record(game, eventId, ADJUST, null, null, before)
            }
            SCORE -> {
                ensure(game.phase == PLAYING, "本局未开始")
                ensure(!roundDecided(game), "本局已决出胜负，请结束本局")
                val side = game.side(call.long("scoringSideId")) ?: throw ApiError(ApiError.FAILED, "得分方不正确")
                val server = serverName(game)
                ensure(server != null, "请先设置发球人")
                applyPoint(game, side)
                record(game, eventId, SCORE, side.teamId, server, before)
            }
            "UNDO" -> {
                val target = game.events.lastOrNull { it.type == SCORE && it.status == "VALID" }
                ensure(
                    game.phase == PLAYING && target != null && target.id == call.long("targetEventId") &&
                        target.segmentNo == game.curRoundIndex + 1,
                    "只能撤回本局的最后一分",
                )
                restore(game, target!!.before)
                game.events.filter { it.sequence >= target.sequence }.forEach { it.status = "REVOKED" }
                game.stateVersion++
                return answer(state, plan, requestId, target.id)
            }
            "STATE_ADJUST" -> {
                when (call.string("adjustment")) {
                    "SWITCH_COURT" -> game.courtSwitched = !game.courtSwitched
                    "SWITCH_SEATS" -> switchSeats(game, game.side(call.long("scoringSideId")) ?: throw ApiError(ApiError.FAILED, "队伍不正确"))
                    "SWITCH_SERVE" -> setServe(game, call.int("serveIndex"))
                    else -> throw ApiError(ApiError.FAILED, "不支持的调整")
                }
                record(game, eventId, ADJUST, null, null, before)
            }
            "END_SEGMENT" -> {
                ensure(game.phase == PLAYING, "本局未开始")
                ensure(game.team1.point != game.team2.point, "比分相同，无法结束本局")
                val winner = if (game.team1.point > game.team2.point) game.team1 else game.team2
                if (winner.winRoundSize + 1 >= plan.winCondition) confirm(game, call.body.getAsJsonObject("confirmation"))
                endRound(plan)
                record(game, eventId, SETTLE, winner.teamId, null, before)
            }
            "END_MATCH", "GIVE_UP" -> {
                val side = game.side(call.long("giveUpSideId")) ?: throw ApiError(ApiError.FAILED, "请选择弃权的队伍")
                confirm(game, call.body.getAsJsonObject("confirmation"))
                giveUp(plan, side)
                record(game, eventId, SETTLE, side.teamId, null, before)
            }
            else -> throw ApiError(ApiError.FAILED, "不支持的计分操作")
        }
        game.stateVersion++
        return answer(state, plan, requestId, eventId)
    }

    private fun answer(state: MatchState, plan: MatchPlan, requestId: String?, eventId: Long): Map<String, Any?> {
        val game = plan.game
        val result = mapOf(
            "eventId" to eventId,
            "stateVersion" to game.stateVersion,
            "resultVersion" to game.resultVersion,
            "state" to scoreState(plan),
        )
        requestId?.let { game.answered[it] = result }
        push(state, plan)
        return result
    }

    private fun moment(game: ScoreGame) = ScoreMoment(game.team1.copy(), game.team2.copy(), game.phase, game.curRoundIndex, game.courtSwitched)

    private fun restore(game: ScoreGame, moment: ScoreMoment) {
        game.team1.restore(moment.team1)
        game.team2.restore(moment.team2)
        game.phase = moment.phase
        game.curRoundIndex = moment.curRoundIndex
        game.courtSwitched = moment.courtSwitched
    }

    private fun record(game: ScoreGame, id: Long, type: String, sideId: Long?, serverName: String?, before: ScoreMoment) {
        game.events += ScoreEvent(
            id, game.nextSequence++, before.curRoundIndex + 1, type, sideId, serverName, game.team1.point, game.team2.point, before,
        )
    }

    /** Seats of a setup: the team's members (by id) or empty, at least one player. */
    private fun seats(side: ScoreSide, value: JsonElement?): MutableList<String?> {
        val list = value?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.takeUnless { e -> e.isJsonNull }?.asString?.takeIf { s -> s.isNotBlank() } }
        ensure(list != null && list.size == 2, "站位不正确")
        val members = side.members
        ensure(list!!.all { it == null || it in members } && list.filterNotNull().distinct().size == list.count { it != null }, "站位队员不属于该队伍")
        ensure(list.any { it != null }, "每队至少一名上场队员")
        return list.toMutableList()
    }

    /** Serve index 0..1 is team1's seats, 2..3 team2's; the receiving team answers from the seat facing the server. */
    private fun setServe(game: ScoreGame, index: Int?) {
        ensure(index != null && index in 0..3, "请先设置发球人")
        val serving = if (index!! < 2) game.team1 else game.team2
        val seat = index % 2
        ensure(serving.seats[seat] != null, "发球位置没有队员")
        serving.serveSeat = seat
        receive(game.other(serving), seat)
    }

    private fun receive(side: ScoreSide, serverSeat: Int?) {
        side.serveSeat = null
        if (serverSeat != null && side.seats[serverSeat] == null) side.swapSeats()
    }

    /** A team's players change seats; the serve follows its player, and the other team fills a seat left facing nobody. */
    private fun switchSeats(game: ScoreGame, side: ScoreSide) {
        reorder(side)
        val other = game.other(side)
        if ((side.seats[0] == null && other.seats[0] != null) || (side.seats[1] == null && other.seats[1] != null)) reorder(other)
    }

    private fun reorder(side: ScoreSide) {
        side.swapSeats()
        side.serveSeat = when {
            side.serveSeat == null -> null
            side.seats.count { it != null } == 1 -> side.seats.indexOfFirst { it != null }
            else -> 1 - side.serveSeat!!
        }
    }

    /**
     * Rally scoring: the scoring team serves next, from the seat of its new score's parity; a team
     * that already served changes seats first, so its server moves to the other court.
     */
    private fun applyPoint(game: ScoreGame, side: ScoreSide) {
        side.point++
        if (side.serveSeat != null) side.swapSeats()
        side.serveSeat = (side.point + 1) % 2
        if (side.seats[side.serveSeat!!] == null) side.swapSeats()
        receive(game.other(side), side.serveSeat)
    }

    private fun serverName(game: ScoreGame): String? {
        val side = listOf(game.team1, game.team2).firstOrNull { it.serveSeat != null } ?: return null
        val seat = side.seats[side.serveSeat!!] ?: return null
        return game.memberNames[seat] ?: seat
    }

    /** The round is won: the target with a two-point lead, or the cap. */
    private fun roundDecided(game: ScoreGame): Boolean {
        val high = maxOf(game.team1.point, game.team2.point)
        val lead = kotlin.math.abs(game.team1.point - game.team2.point)
        return (high >= game.target && lead >= 2) || (game.cap > 0 && high >= game.cap)
    }

    /** Closes the round for its leader; the match ends when the leader has won the majority of rounds. */
    private fun endRound(plan: MatchPlan) {
        val game = plan.game
        val winner = if (game.team1.point > game.team2.point) game.team1 else game.team2
        game.team1.pointHis += game.team1.point
        game.team2.pointHis += game.team2.point
        winner.winRoundSize++
        game.resultVersion++
        if (winner.winRoundSize >= plan.winCondition) {
            finish(plan, winner, 2)
        } else {
            game.curRoundIndex++
            game.team1.point = 0
            game.team2.point = 0
            game.team1.serveSeat = null
            game.team2.serveSeat = null
            // The teams change ends after every round.
            game.courtSwitched = !game.courtSwitched
            game.phase = BETWEEN
        }
    }

    private fun giveUp(plan: MatchPlan, side: ScoreSide) {
        val game = plan.game
        if (game.phase == PLAYING && (game.team1.point > 0 || game.team2.point > 0)) {
            game.team1.pointHis += game.team1.point
            game.team2.pointHis += game.team2.point
        }
        val winner = game.other(side)
        winner.winRoundSize = maxOf(winner.winRoundSize, plan.winCondition)
        plan.giveUpTeamId = side.teamId
        game.resultVersion++
        finish(plan, winner, 3)
    }

    private fun finish(plan: MatchPlan, winner: ScoreSide, status: Int) {
        val game = plan.game
        plan.status = status
        plan.winTeamId = winner.teamId
        game.phase = FINISHED
        game.team1.serveSeat = null
        game.team2.serveSeat = null
        game.controllerUid = null
        game.controllerName = null
        game.controllerExpiresAt = 0
    }

    /**
     * A result that ends the match needs the judges' confirmation: for each side a signature PNG
     * (base64, at most 256 KiB) or a reason (at most 200 characters), made on the current score.
     */
    private fun confirm(game: ScoreGame, confirmation: JsonObject?) {
        ensure(confirmation != null, "请签名确认比赛结果")
        val sides = confirmation!!.getAsJsonArray("sides")?.mapNotNull { it.takeIf { e -> e.isJsonObject }?.asJsonObject }.orEmpty()
        ensure(sides.isNotEmpty(), "请签名确认比赛结果")
        for (side in sides) {
            ensure(game.side(side.get("teamId")?.takeUnless { it.isJsonNull }?.asLong) != null, "签名队伍不正确")
            val png = side.get("signaturePng")?.takeUnless { it.isJsonNull }?.asString?.takeIf { it.isNotBlank() }
            val reason = side.get("reason")?.takeUnless { it.isJsonNull }?.asString?.trim()?.takeIf { it.isNotEmpty() }
            ensure((png == null) != (reason == null), "请签名或填写未签原因")
            png?.let {
                val bytes = try {
                    Base64.getDecoder().decode(it.substringAfter("base64,"))
                } catch (e: IllegalArgumentException) {
                    throw ApiError(ApiError.FAILED, "签名图片格式不正确")
                }
                ensure(bytes.size <= MAX_SIGNATURE_BYTES, "签名图片超过 256 KiB，请重签")
            }
            reason?.let { ensure(it.codePointCount(0, it.length) <= MAX_REASON, "未签原因不能超过 200 字") }
        }
        val signed = confirmation.getAsJsonObject("state")
        val same = signed != null && listOf("team1", "team2").all { key ->
            val team = signed.getAsJsonObject(key) ?: return@all false
            val side = game.side(team.get("teamId")?.takeUnless { it.isJsonNull }?.asLong) ?: return@all false
            team.get("point")?.asInt == side.point && team.get("winRoundSize")?.asInt == side.winRoundSize
        }
        ensure(same, "比分已变化，请重新确认签名")
        game.confirmation = confirmation
    }

    // ---- games scored by whole-state sync ----

    private fun checkWholeState(game: ScoreGame) {
        ensure(game.mode != "RECORDED", "该场比赛已逐分计分，请刷新")
        game.legacy = true
    }

    /** A judge's scoring screen sends its whole local state: points, seats and serve are taken. */
    fun stateSync(state: MatchState, plan: MatchPlan, user: User, call: Call): Map<String, Any?> {
        val match = state.match(plan.sportId)
        checkScorer(state, match, user)
        val game = plan.game
        val revision = call.long("clientRevision") ?: 0L
        if (revision <= game.lastClientRevision) return mapOf("clientRevision" to revision, "state" to roundState(plan))
        ensure(!plan.finished, "比赛已结束")
        takeControl(state, match, game, user)
        checkWholeState(game)
        val sent = call.body.getAsJsonObject("state") ?: throw ApiError(ApiError.FAILED, "缺少比分")
        // Each side's new point, serve and seats, all checked before any is taken.
        val updates = listOf("team1", "team2").map { key ->
            val team = sent.getAsJsonObject(key) ?: throw ApiError(ApiError.FAILED, "缺少队伍比分")
            val side = game.side(team.get("teamId")?.takeUnless { it.isJsonNull }?.asLong) ?: throw ApiError(ApiError.FAILED, "队伍不正确")
            val point = team.get("point")?.takeUnless { it.isJsonNull }?.asInt ?: 0
            ensure(point in 0..99, "比分不正确")
            val serve = team.get("serveSeat")?.takeUnless { it.isJsonNull }?.asInt
            ensure(serve == null || serve in 0..1, "发球位置不正确")
            side.copy().also {
                it.point = point
                it.serveSeat = serve
                it.seats = seats(side, team.get("seats"))
            }
        }
        ensure(updates[0].teamId != updates[1].teamId, "队伍不正确")
        ensure(updates.count { it.serveSeat != null } <= 1, "只能有一方发球")
        updates.forEach { update -> game.side(update.teamId)!!.restore(update) }
        game.lastClientRevision = revision
        game.stateVersion++
        push(state, plan)
        return mapOf("clientRevision" to revision, "state" to roundState(plan))
    }

    /** The controller actions of whole-state scoring: Start, EndRound, GiveUp (teamId gives up). */
    fun controller(state: MatchState, plan: MatchPlan, user: User, call: Call): Map<String, Any?> {
        val match = state.match(plan.sportId)
        checkScorer(state, match, user)
        val game = plan.game
        ensure(!plan.finished, "比赛已结束")
        takeControl(state, match, game, user)
        val action = call.string("action")
        if (action != null) checkWholeState(game)
        when (action) {
            null -> Unit
            "Start" -> {
                ensure(game.phase == READY || game.phase == BETWEEN, "比赛已开始")
                ensure(serverName(game) != null, "请先设置发球人")
                game.phase = PLAYING
                if (plan.status == 0) plan.status = 1
            }
            "EndRound", "EndGame" -> {
                ensure(game.phase == PLAYING, "本局未开始")
                ensure(game.team1.point != game.team2.point, "比分相同，无法结束本局")
                val winner = if (game.team1.point > game.team2.point) game.team1 else game.team2
                if (winner.winRoundSize + 1 >= plan.winCondition) confirm(game, call.body.getAsJsonObject("confirmation"))
                endRound(plan)
            }
            "GiveUp", "EndMatch" -> {
                val side = game.side(call.long("teamId")) ?: throw ApiError(ApiError.FAILED, "请选择弃权的队伍")
                confirm(game, call.body.getAsJsonObject("confirmation"))
                giveUp(plan, side)
            }
            else -> throw ApiError(ApiError.FAILED, "不支持的操作")
        }
        if (action != null) game.stateVersion++
        push(state, plan)
        return mapOf("hasRefresh" to (action != null))
    }

    // ---- views ----

    private fun sideState(side: ScoreSide): Map<String, Any?> = mapOf(
        "teamId" to side.teamId,
        "teamName" to side.teamName,
        "winRoundSize" to side.winRoundSize,
        "point" to side.point,
        "pointHis" to side.pointHis.toList(),
        "serveSeat" to side.serveSeat,
        "seats" to side.seats.toList(),
    )

    /** The app's GamePlanState. */
    fun roundState(plan: MatchPlan): Map<String, Any?> {
        val game = plan.game
        return mapOf(
            "curRoundIndex" to game.curRoundIndex,
            "stage" to plan.stage,
            "planId" to plan.id,
            "winTeamId" to plan.winTeamId,
            "roundSize" to plan.roundSize,
            "playTime" to plan.playTime.format(MatchState.TIME),
            "status" to plan.status,
            "team1" to sideState(game.team1),
            "team2" to sideState(game.team2),
        )
    }

    /** The app's ScoreState. */
    fun scoreState(plan: MatchPlan): Map<String, Any?> {
        val game = plan.game
        return mapOf(
            "phase" to game.phase,
            "target" to game.target,
            "cap" to game.cap,
            "courtSwitched" to game.courtSwitched,
            "round" to roundState(plan),
            "memberNames" to LinkedHashMap(game.memberNames),
        )
    }

    private fun combinedServe(game: ScoreGame): Int? = game.team1.serveSeat ?: game.team2.serveSeat?.plus(2)

    /** The app's MatchVenueGameDetailResponse, for [user] (who holds the control or not). */
    fun detail(plan: MatchPlan, user: User?): Map<String, Any?> {
        val game = plan.game
        val current = holder(game)
        fun team(side: ScoreSide) = mapOf(
            "teamId" to side.teamId,
            "teamName" to side.teamName,
            "seats" to side.seats.toList(),
            "point" to side.point,
            "winRoundSize" to side.winRoundSize,
        )
        return mapOf(
            "controllerUid" to (current ?: 0L),
            "controllerName" to current?.let { game.controllerName },
            "hasController" to (current != null && current == user?.uid),
            "planId" to plan.id,
            "playStatus" to plan.status,
            "winCondition" to plan.winCondition,
            "curRoundIndex" to game.curRoundIndex,
            "serveSeat" to combinedServe(game),
            "team1" to team(game.team1),
            "team2" to team(game.team2),
            "winTeamId" to plan.winTeamId,
            "giveUpTeamId" to plan.giveUpTeamId,
        )
    }

    /** Whether someone holds the game's control now. */
    fun controlled(plan: MatchPlan): Boolean = holder(plan.game) != null

    /** The app's ScoreProcessPage: rounds, and the points of one round after a sequence, a page at a time. */
    fun process(state: MatchState, plan: MatchPlan, user: User?, call: Call): Map<String, Any?> {
        val game = plan.game
        call.long("expectedStateVersion")?.let { ensure(it == game.stateVersion, "比分已更新，请刷新") }
        call.long("expectedResultVersion")?.let { ensure(it == game.resultVersion, "比分已更新，请刷新") }
        val canAudit = state.canAudit(state.match(plan.sportId), user)
        val segment = call.int("segmentNo")?.takeIf { it > 0 } ?: (game.curRoundIndex + 1)
        val after = call.long("afterSequence") ?: 0L
        val limit = (call.int("limit") ?: 200).coerceIn(1, 200)
        val withRevoked = canAudit && call.body.get("includeRevoked")?.takeUnless { it.isJsonNull }?.asBoolean == true
        val matching = game.events.filter {
            it.type != SETTLE && it.segmentNo == segment && it.sequence > after && (withRevoked || it.status == "VALID")
        }
        val page = matching.take(limit)
        val undo = game.events.lastOrNull { it.type == SCORE && it.status == "VALID" }
            ?.takeIf { game.phase == PLAYING && it.segmentNo == game.curRoundIndex + 1 }
        val latest = game.events.lastOrNull { it.type == SCORE && it.status == "VALID" }
        return mapOf(
            "mode" to game.mode,
            "phase" to game.phase,
            "courtSwitched" to game.courtSwitched,
            "canAudit" to canAudit,
            "recordingStatus" to when {
                game.legacy -> "NOT_RECORDED"
                plan.finished -> "CLOSED"
                else -> "RECORDING"
            },
            "stateVersion" to game.stateVersion,
            "resultVersion" to game.resultVersion,
            "state" to scoreState(plan),
            "displayRound" to roundState(plan),
            "officialRound" to if (plan.finished) roundState(plan) else null,
            "giveUpSideId" to plan.giveUpTeamId,
            "undoEventId" to undo?.id,
            "latestPoint" to latest?.let { point(it) },
            "segments" to segments(game),
            "events" to page.map { point(it) },
            "revisions" to emptyList<Any>(),
            "hasMore" to (matching.size > page.size),
            "nextSequence" to (page.lastOrNull()?.sequence ?: after),
        )
    }

    private fun point(event: ScoreEvent): Map<String, Any?> = mapOf(
        "id" to event.id,
        "sequence" to event.sequence,
        "segmentNo" to event.segmentNo,
        "scoreA" to event.scoreA,
        "scoreB" to event.scoreB,
        "scoringSideId" to event.scoringSideId,
        "type" to event.type,
        "serverName" to event.serverName,
        "status" to event.status,
    )

    private fun segments(game: ScoreGame): List<Map<String, Any?>> {
        val list = ArrayList<Map<String, Any?>>()
        val played = minOf(game.team1.pointHis.size, game.team2.pointHis.size)
        for (i in 0 until played) {
            list += mapOf("number" to i + 1, "scoreA" to game.team1.pointHis[i], "scoreB" to game.team2.pointHis[i], "status" to "FINISHED")
        }
        when (game.phase) {
            PLAYING -> list += mapOf("number" to game.curRoundIndex + 1, "scoreA" to game.team1.point, "scoreB" to game.team2.point, "status" to "PLAYING")
            BETWEEN -> list += mapOf("number" to game.curRoundIndex + 1, "scoreA" to 0, "scoreB" to 0, "status" to "READY")
        }
        return list
    }

    // ---- realtime ----

    /** Sends the game (RealtimeSportGamePlanData) as CommandSportGamePlanInfo to the people it concerns. */
    fun push(state: MatchState, plan: MatchPlan) {
        val game = plan.game
        val current = holder(game)
        fun team(side: ScoreSide) = mapOf(
            "point" to side.point,
            "pointHis" to side.pointHis.toList(),
            "seats" to side.seats.toList(),
            "teamId" to side.teamId,
            "winRoundSize" to side.winRoundSize,
            "teamName" to side.teamName,
        )
        val payload = mapOf(
            "curRoundIndex" to game.curRoundIndex,
            "sportId" to plan.sportId,
            "planId" to plan.id,
            "stage" to plan.stage,
            "controllerUid" to current,
            "controllerName" to current?.let { game.controllerName },
            "winTeamId" to plan.winTeamId,
            "status" to plan.status,
            "serveSeat" to combinedServe(game),
            "team1" to team(game.team1),
            "team2" to team(game.team2),
        )
        val uids = state.concernedUids(state.match(plan.sportId), listOf(plan.teamIdR, plan.teamIdB)) + listOfNotNull(current)
        uids.forEach { StandInServer.push(it, "CommandSportGamePlanInfo", payload) }
    }
}
