// Stand-in for the app's backend server: the match module's schedule rules. Round robin per group
// by the circle method (a bye for an odd count), knockout brackets seeded from registration order
// or from the group standings, placing generated games into day x time window x site slots
// without a team or player playing twice at once, plans from a submitted draft, group standings
// and knockout ranks from the finished games.
package standin.server

import java.time.LocalDateTime

/** One game of a knockout bracket as the bracket shows it. */
class MatchBracketNode(
    val key: String,
    val type: String,
    val stage: Int,
    val position: Int,
    val targetRank: Int,
    val entrantCount: Int,
    val stageName: String,
    val sourceKeyR: String?,
    val sourceResultR: String?,
    val sourceKeyB: String?,
    val sourceResultB: String?,
    val teamR: Long?,
    val teamB: Long?,
    val plan: MatchPlan?,
    val status: String,
    val winner: Long?,
    val loser: Long?,
)

/** A team's line in its group's standings. */
class MatchStanding(val team: MatchEntrant, val groupId: Int) {
    var wins = 0
    var losses = 0
    var roundsWon = 0
    var roundsLost = 0
    var pointsWon = 0
    var pointsLost = 0
    var rank = 0
    val netRounds: Int get() = roundsWon - roundsLost
    val netPoints: Int get() = pointsWon - pointsLost
}

object MatchSchedule {

    const val AFTER_LOOP = "AfterLoopKnockout"
    private const val DEFAULT_MINUTES = 30

    // ---- round robin ----

    /**
     * The circle method: the first team stays, the others turn one place a round; an odd count
     * adds a bye (null) and its pairings are left out. Answers the games of each round.
     */
    fun roundRobin(teamIds: List<Long>): List<List<Pair<Long, Long>>> {
        if (teamIds.size < 2) return emptyList()
        val queue = ArrayList<Long?>(teamIds)
        if (queue.size % 2 == 1) queue.add(null)
        val n = queue.size
        val rounds = ArrayList<List<Pair<Long, Long>>>()
        repeat(n - 1) {
            val games = ArrayList<Pair<Long, Long>>()
            for (i in 0 until n / 2) {
                val a = queue[i]
                val b = queue[n - 1 - i]
                if (a != null && b != null) games += a to b
            }
            rounds += games
            queue.add(1, queue.removeAt(n - 1))
        }
        return rounds
    }

    // ---- knockout ----

    /** Bracket positions of seeds 1..size, e.g. 8 gives 1, 8, 4, 5, 2, 7, 3, 6. */
    fun seedOrder(size: Int): List<Int> {
        var order = listOf(1)
        while (order.size < size) {
            val n = order.size * 2
            order = order.flatMap { listOf(it, n + 1 - it) }
        }
        return order
    }

    /** Places [seeds] (best first) in a bracket of the next power of two; missing seeds are byes. */
    fun bracket(projectId: Long, phase: String, seeds: List<Long>): MatchBracket {
        var size = 2
        while (size < seeds.size) size *= 2
        val positions = seedOrder(size).map { seed -> seeds.getOrNull(seed - 1) }
        return MatchBracket(projectId, phase, size, positions)
    }

    fun stageName(games: Int): String = when (games) {
        1 -> "决赛"
        2 -> "半决赛"
        else -> "${games * 2}进$games"
    }

    /** Every game of the bracket, stage by stage; later games take the winners (or losers) of earlier ones. */
    fun nodes(state: MatchState, bracket: MatchBracket): List<MatchBracketNode> {
        val plans = state.plansOfProject(bracket.projectId).filter { it.nodeKey != null }.associateBy { it.nodeKey }
        val result = ArrayList<MatchBracketNode>()
        val byKey = HashMap<String, MatchBracketNode>()
        fun outcome(key: String, result: String): Long? = byKey[key]?.let { if (result == "LOSER") it.loser else it.winner }
        fun node(
            key: String, type: String, stage: Int, position: Int, targetRank: Int, entrants: Int, name: String,
            sourceR: String?, resultR: String?, sourceB: String?, resultB: String?, teamR: Long?, teamB: Long?,
        ): MatchBracketNode {
            val plan = plans[key]
            val sourcesDone = listOfNotNull(sourceR, sourceB).all { byKey[it]?.status in DECIDED }
            var status: String
            var winner: Long? = null
            var loser: Long? = null
            when {
                plan != null && plan.finished -> {
                    status = "FINISHED"
                    winner = plan.winTeamId
                    loser = if (plan.winTeamId == plan.teamIdR) plan.teamIdB else plan.teamIdR
                }
                plan != null -> status = "SCHEDULED"
                teamR != null && teamB != null -> status = "READY"
                (teamR == null) != (teamB == null) && (sourceR == null || sourcesDone) -> {
                    status = "AUTO_ADVANCED"
                    winner = teamR ?: teamB
                }
                else -> status = "WAITING"
            }
            val made = MatchBracketNode(
                key, type, stage, position, targetRank, entrants, name, sourceR, resultR, sourceB, resultB,
                plan?.teamIdR ?: teamR, plan?.teamIdB ?: teamB, plan, status, winner, loser,
            )
            byKey[key] = made
            result += made
            return made
        }
        for (stage in 0 until bracket.stageCount) {
            val games = bracket.size shr (stage + 1)
            val name = stageName(games)
            for (position in 0 until games) {
                if (stage == 0) {
                    node(
                        key(stage, position), "MATCH", stage, position, games, games * 2, name,
                        null, null, null, null, bracket.positions[position * 2], bracket.positions[position * 2 + 1],
                    )
                } else {
                    val sourceR = key(stage - 1, position * 2)
                    val sourceB = key(stage - 1, position * 2 + 1)
                    node(
                        key(stage, position), "MATCH", stage, position, games, games * 2, name,
                        sourceR, "WINNER", sourceB, "WINNER", outcome(sourceR, "WINNER"), outcome(sourceB, "WINNER"),
                    )
                }
            }
            if (games == 1 && stage >= 1) {
                val sourceR = key(stage - 1, 0)
                val sourceB = key(stage - 1, 1)
                node(
                    "S$stage-T", THIRD_PLACE, stage, 1, 3, 2, "季军赛",
                    sourceR, "LOSER", sourceB, "LOSER", outcome(sourceR, "LOSER"), outcome(sourceB, "LOSER"),
                )
            }
        }
        return result
    }

    /** Final ranks of a bracket's teams as far as decided: 1 and 2 from the final, 3 and 4 from the third-place game, m + 1 for losers of a stage of m games. */
    fun knockoutRanks(nodes: List<MatchBracketNode>): Map<Long, Int> {
        val ranks = HashMap<Long, Int>()
        for (node in nodes) {
            when {
                node.type == THIRD_PLACE -> {
                    node.winner?.let { ranks[it] = 3 }
                    node.loser?.let { ranks[it] = 4 }
                }
                node.targetRank == 1 -> {
                    node.winner?.let { ranks[it] = 1 }
                    node.loser?.let { ranks[it] = 2 }
                }
                node.targetRank >= 4 -> node.loser?.let { ranks[it] = node.targetRank + 1 }
            }
        }
        return ranks
    }

    private fun key(stage: Int, position: Int) = "S$stage-$position"

    const val THIRD_PLACE = "THIRD_PLACE"
    private val DECIDED = setOf("FINISHED", "AUTO_ADVANCED")

    // ---- standings ----

    /** The group standings of a project's round robin, ranked by wins, net rounds, net points. */
    fun standings(state: MatchState, project: MatchProject): Map<Int, List<MatchStanding>> {
        val teams = state.teamsOf(project.id)
        val rows = teams.associate { it.id to MatchStanding(it, it.projectGroupId) }
        for (plan in state.plansOfProject(project.id)) {
            if (plan.planType != MatchState.LOOP || !plan.finished) continue
            val r = rows[plan.teamIdR] ?: continue
            val b = rows[plan.teamIdB] ?: continue
            val game = plan.game
            val pointsR = game.team1.pointHis.sum()
            val pointsB = game.team2.pointHis.sum()
            r.roundsWon += game.team1.winRoundSize
            r.roundsLost += game.team2.winRoundSize
            b.roundsWon += game.team2.winRoundSize
            b.roundsLost += game.team1.winRoundSize
            r.pointsWon += pointsR
            r.pointsLost += pointsB
            b.pointsWon += pointsB
            b.pointsLost += pointsR
            if (plan.winTeamId == r.team.id) {
                r.wins++
                b.losses++
            } else if (plan.winTeamId == b.team.id) {
                b.wins++
                r.losses++
            }
        }
        val order = teams.withIndex().associate { it.value.id to it.index }
        return rows.values.groupBy { it.groupId }.toSortedMap().mapValues { (_, group) ->
            group.sortedWith(
                compareByDescending<MatchStanding> { it.wins }
                    .thenByDescending { it.netRounds }
                    .thenByDescending { it.netPoints }
                    .thenBy { order[it.team.id] }
            ).onEachIndexed { index, row -> row.rank = index + 1 }
        }
    }

    /** The round robin of the project is played out (and there was one). */
    fun loopFinished(state: MatchState, project: MatchProject): Boolean {
        val loop = state.plansOfProject(project.id).filter { it.planType == MatchState.LOOP }
        return loop.isNotEmpty() && loop.all { it.finished }
    }

    /** The teams that go through from the groups, best first: every group's first, then every group's second... */
    fun advancing(state: MatchState, project: MatchProject): List<MatchStanding> {
        val groups = standings(state, project).values.toList()
        val seeds = ArrayList<MatchStanding>()
        for (rank in 0 until project.groupOutSize) {
            groups.forEach { rows -> rows.getOrNull(rank)?.let { seeds += it } }
        }
        return seeds
    }

    // ---- building drafts ----

    /** A first schedule can be built: two teams or more take part and the project has no games yet. */
    fun canBuildFirst(state: MatchState, project: MatchProject): Boolean =
        state.teamsOf(project.id).size >= 2 && state.plansOfProject(project.id).isEmpty()

    /** A next stage can be built: knockout games whose teams are known, or a knockout after a finished round robin. */
    fun canBuildNext(state: MatchState, project: MatchProject): Boolean {
        val bracket = state.brackets[project.id]
        if (bracket != null) return nodes(state, bracket).any { it.status == "READY" }
        return loopFinished(state, project) && project.groupOutSize > 0 && advancing(state, project).size >= 2
    }

    /** The first schedule of every project that has none yet. */
    fun buildFirst(state: MatchState, match: SportMatch, call: Call): List<Map<String, Any?>> {
        val planType = MatchState.planType(call.string("planType")) ?: throw ApiError(ApiError.FAILED, "请选择赛制")
        val roundSize = roundSize(call.int("roundSize"))
        val minutes = minutes(call.int("playDuration"))
        val games = ArrayList<MatchDraft>()
        val projects = match.projects.filter { canBuildFirst(state, it) }
        ensure(projects.isNotEmpty(), "暂无可编排的项目，每个项目至少需要2支报名成功的队伍")
        val byStage = ArrayList<Pair<Int, MatchDraft>>()
        for (project in projects) {
            val teams = state.teamsOf(project.id)
            if (planType == MatchState.LOOP) {
                state.brackets.remove(project.id)
                teams.groupBy { it.projectGroupId }.toSortedMap().forEach { (groupId, groupTeams) ->
                    roundRobin(groupTeams.map { it.id }).forEachIndexed { round, pairs ->
                        pairs.forEach { (r, b) ->
                            byStage += round to MatchDraft(
                                state.newDraftId(), project.id, groupId, MatchState.LOOP, round, null, null, r, b, roundSize, minutes,
                            )
                        }
                    }
                }
            } else {
                val bracket = bracket(project.id, MatchState.KNOCKOUT, teams.map { it.id })
                state.brackets[project.id] = bracket
                nodes(state, bracket).filter { it.status == "READY" }.forEach { node ->
                    byStage += node.stage to knockoutDraft(state, project, node, roundSize, minutes)
                }
            }
        }
        // Rounds of all projects and groups go in turn: every first round before any second one.
        byStage.sortedBy { it.first }.forEach { games += it.second }
        return place(state, match, games, call)
    }

    /** The next stage of every project that has one: the knockout after the groups, or the next knockout round. */
    fun buildNext(state: MatchState, match: SportMatch, call: Call): List<Map<String, Any?>> {
        val roundSize = roundSize(call.int("roundSize"))
        val minutes = minutes(call.int("playDuration"))
        val games = ArrayList<MatchDraft>()
        for (project in match.projects) {
            if (!canBuildNext(state, project)) continue
            val bracket = state.brackets[project.id] ?: bracket(project.id, AFTER_LOOP, advancing(state, project).map { it.team.id })
                .also { state.brackets[project.id] = it }
            val ready = nodes(state, bracket).filter { it.status == "READY" }
            val stage = ready.minOfOrNull { it.stage } ?: continue
            ready.filter { it.stage == stage }.forEach { games += knockoutDraft(state, project, it, roundSize, minutes) }
        }
        ensure(games.isNotEmpty(), "暂无可编排的下一阶段赛程")
        return place(state, match, games, call)
    }

    private fun knockoutDraft(state: MatchState, project: MatchProject, node: MatchBracketNode, roundSize: Int, minutes: Int) =
        MatchDraft(
            state.newDraftId(), project.id, 0, MatchState.KNOCKOUT, node.stage, node.targetRank, node.key,
            node.teamR!!, node.teamB!!, roundSize, minutes,
        )

    private fun roundSize(value: Int?): Int {
        val size = value?.takeIf { it > 0 } ?: 3
        ensure(size % 2 == 1, "局数须为奇数")
        return size
    }

    private fun minutes(value: Int?): Int {
        ensure(value != null, "请输入场次时长")
        ensure(value!! >= 10, "场次时长不可以少于10分钟哦~")
        return value
    }

    private class Slot(val start: LocalDateTime, val end: LocalDateTime, val site: MatchSite)

    /**
     * Puts every game in the first free slot (by time, then site) where none of its teams and
     * players plays; games with no such slot come back as pending. Answers the slot grid from the
     * first to the last used time (empty slots have no project) and keeps the drafts for the submit.
     */
    private fun place(state: MatchState, match: SportMatch, games: List<MatchDraft>, call: Call): List<Map<String, Any?>> {
        ensure(match.sites.isNotEmpty(), "请先添加比赛场地")
        ensure(games.isNotEmpty(), "暂无可编排的比赛")
        val windows = call.body.getAsJsonArray("timeBetween")?.mapNotNull { element ->
            val item = element.takeIf { it.isJsonObject }?.asJsonObject ?: return@mapNotNull null
            val start = MatchState.clock(item.get("start")?.takeUnless { it.isJsonNull }?.asString)
            val end = MatchState.clock(item.get("end")?.takeUnless { it.isJsonNull }?.asString)
            ensure(start != null && end != null && start < end, "比赛时间段不正确")
            start!! to end!!
        }.orEmpty().sortedBy { it.first }
        ensure(windows.isNotEmpty(), "请添加比赛时间段")
        val minutes = games.first().minutes.toLong()
        // A next stage starts after the games of its projects so far.
        val projectIds = games.map { it.projectId }.toSet()
        val notBefore = maxOf(
            LocalDateTime.now(),
            state.plansOf(match.id).filter { it.projectId in projectIds }.maxOfOrNull { it.endTime } ?: LocalDateTime.MIN,
        )
        val firstDay = maxOf(match.sportStart, notBefore.toLocalDate())
        val lastDay = maxOf(match.sportEnd, firstDay)
        val slots = ArrayList<Slot>()
        var day = firstDay
        while (!day.isAfter(lastDay)) {
            for ((start, end) in windows) {
                var t = day.atTime(start)
                while (!t.plusMinutes(minutes).isAfter(day.atTime(end))) {
                    if (!t.isBefore(notBefore)) match.sites.forEach { site -> slots += Slot(t, t.plusMinutes(minutes), site) }
                    t = t.plusMinutes(minutes)
                }
            }
            day = day.plusDays(1)
        }
        val busy = state.plansOf(match.id).map { Busy(it.playTime, it.endTime, it.siteId, people(state, it.teamIdR, it.teamIdB)) }.toMutableList()
        val placed = HashMap<Slot, MatchDraft>()
        val pending = ArrayList<Pair<MatchDraft, List<String>>>()
        for (game in games) {
            val people = people(state, game.teamIdR, game.teamIdB)
            var clash = emptyList<String>()
            val slot = slots.firstOrNull { slot ->
                if (placed.containsKey(slot) || busy.any { it.siteId == slot.site.id && it.overlaps(slot.start, slot.end) }) return@firstOrNull false
                val conflict = busy.filter { it.overlaps(slot.start, slot.end) }.flatMap { it.people intersect people }
                if (conflict.isNotEmpty()) clash = conflict
                conflict.isEmpty()
            }
            if (slot == null) {
                pending += game to clash.mapNotNull { key -> memberName(state, game, key) }.distinct()
            } else {
                placed[slot] = game
                busy += Busy(slot.start, slot.end, slot.site.id, people)
            }
        }
        val draft = LinkedHashMap<String, MatchDraft>()
        games.forEach { draft[it.uqID] = it }
        state.drafts[match.id] = draft
        val lastUsed = placed.keys.maxOfOrNull { it.start }
        val items = ArrayList<Map<String, Any?>>()
        if (lastUsed != null) {
            slots.filter { !it.start.isAfter(lastUsed) }.forEach { slot ->
                val game = placed[slot]
                items += if (game == null) {
                    mapOf(
                        "playTime" to slot.start.format(MatchState.TIME), "endTime" to slot.end.format(MatchState.TIME),
                        "siteId" to slot.site.id, "siteName" to slot.site.name,
                    )
                } else {
                    draftItem(state, game, slot.start, slot.end, slot.site, false, emptyList())
                }
            }
        }
        pending.forEach { (game, names) -> items += draftItem(state, game, null, null, null, true, names) }
        return items
    }

    private class Busy(val start: LocalDateTime, val end: LocalDateTime, val siteId: Long, val people: Set<String>) {
        fun overlaps(from: LocalDateTime, to: LocalDateTime) = start < to && from < end
    }

    /** Keys of the teams and players of a game: a team or a player can't be in two places at once. */
    private fun people(state: MatchState, vararg teamIds: Long): Set<String> = teamIds.flatMap { id ->
        listOf("T$id") + state.entrants[id]?.members.orEmpty().map { "M${it.memberId}" }
    }.toSet()

    private fun memberName(state: MatchState, game: MatchDraft, key: String): String? = listOf(game.teamIdR, game.teamIdB)
        .mapNotNull { state.entrants[it] }
        .firstNotNullOfOrNull { team ->
            if (key == "T${team.id}") team.name else team.members.firstOrNull { "M${it.memberId}" == key }?.name
        }

    private fun draftItem(
        state: MatchState, game: MatchDraft, start: LocalDateTime?, end: LocalDateTime?, site: MatchSite?,
        pending: Boolean, conflicts: List<String>,
    ): Map<String, Any?> {
        val (_, project) = state.project(game.projectId)
        val r = state.entrant(game.teamIdR)
        val b = state.entrant(game.teamIdB)
        val ranks = if (state.brackets[project.id]?.phase == AFTER_LOOP) {
            standings(state, project).values.flatten().associate { it.team.id to it.rank }
        } else {
            emptyMap()
        }
        return mapOf(
            "uqID" to game.uqID,
            "playTime" to start?.format(MatchState.TIME),
            "endTime" to end?.format(MatchState.TIME),
            "siteId" to site?.id,
            "siteName" to site?.name,
            "projectGroupId" to game.projectGroupId,
            "projectName" to project.name,
            "projectId" to project.id,
            "teamIdR" to r.id,
            "teamNameR" to r.name,
            "teamGroupIdR" to r.projectGroupId,
            "teamGroupRankR" to ranks[r.id],
            "teamIdB" to b.id,
            "teamNameB" to b.name,
            "teamGroupIdB" to b.projectGroupId,
            "teamGroupRankB" to ranks[b.id],
            "cardIdList" to (r.members + b.members).map { it.memberId.toInt() },
            "stage" to game.stage,
            "pending" to pending,
            "conflictMemberNames" to conflicts,
        )
    }

    // ---- submitting ----

    /**
     * Stores the games of a submitted schedule: each item names a draft game by uqID (the app's
     * drag-and-drop screen sends only uqID, site and times) or carries the game itself (project,
     * teams, stage). Refused when a site or a team would have two games at once.
     */
    fun submit(state: MatchState, match: SportMatch, call: Call) {
        val items = call.body.getAsJsonArray("list")?.mapNotNull { it.takeIf { e -> e.isJsonObject }?.asJsonObject }.orEmpty()
        ensure(items.isNotEmpty(), "没有可提交的赛程")
        val draft = state.drafts[match.id].orEmpty()
        val bodyRoundSize = call.int("roundSize")?.takeIf { it > 0 }
        val bodyPlanType = MatchState.planType(call.string("planType"))
        val made = ArrayList<MatchPlan>()
        val used = HashSet<String>()
        for (item in items) {
            fun str(name: String) = item.get(name)?.takeUnless { it.isJsonNull }?.asString
            fun long(name: String) = item.get(name)?.takeUnless { it.isJsonNull }?.asLong
            val uqID = str("uqID")
            val game = if (uqID != null) {
                ensure(used.add(uqID), "赛程重复提交")
                draft[uqID] ?: throw ApiError(ApiError.FAILED, "赛程已变化，请重新生成")
            } else {
                val (owner, project) = state.project(long("projectId"))
                ensure(owner.id == match.id, "比赛项目不存在")
                val r = state.entrant(long("teamIdR"))
                val b = state.entrant(long("teamIdB"))
                ensure(r.projectId == project.id && b.projectId == project.id && r.id != b.id, "对阵队伍不正确")
                MatchDraft(
                    "", project.id, item.get("projectGroupId")?.takeUnless { it.isJsonNull }?.asInt ?: r.projectGroupId,
                    bodyPlanType ?: MatchState.LOOP, item.get("stage")?.takeUnless { it.isJsonNull }?.asInt ?: 0,
                    null, null, r.id, b.id, bodyRoundSize ?: 3, DEFAULT_MINUTES,
                )
            }
            val site = long("siteId")?.let { state.site(match, it) } ?: throw ApiError(ApiError.FAILED, "请为每场比赛选择场地")
            val start = MatchState.time(str("playTime")) ?: throw ApiError(ApiError.FAILED, "请为每场比赛选择时间")
            val end = MatchState.time(str("endTime"))?.takeIf { it.isAfter(start) } ?: start.plusMinutes(game.minutes.toLong())
            if (game.nodeKey != null) {
                ensure(state.plansOfProject(game.projectId).none { it.nodeKey == game.nodeKey }, "该场淘汰赛已编排")
            }
            val plan = MatchPlan(
                state.newPlanId(), match.id, game.projectId, game.projectGroupId, game.planType, game.stage, game.targetRank,
                game.nodeKey, game.teamIdR, game.teamIdB, site.id, start, end, bodyRoundSize ?: game.roundSize,
            )
            made += plan
        }
        checkClashes(state, match, made)
        made.forEach { add(state, it) }
        state.drafts.remove(match.id)
    }

    private fun checkClashes(state: MatchState, match: SportMatch, made: List<MatchPlan>) {
        val all = state.plansOf(match.id) + made
        for (plan in made) {
            for (other in all) {
                if (other === plan || !(other.playTime < plan.endTime && plan.playTime < other.endTime)) continue
                if (other.siteId == plan.siteId) {
                    val site = state.site(match, plan.siteId)?.name.orEmpty()
                    throw ApiError(ApiError.FAILED, "$site ${plan.playTime.format(MatchState.TIME)} 已有比赛")
                }
                val clash = people(state, plan.teamIdR, plan.teamIdB) intersect people(state, other.teamIdR, other.teamIdB)
                if (clash.isNotEmpty()) {
                    val names = listOf(plan.teamIdR, plan.teamIdB).mapNotNull { state.entrants[it]?.name }.joinToString(" vs ")
                    throw ApiError(ApiError.FAILED, "$names 与同一时间的另一场比赛有相同的队伍或队员")
                }
            }
        }
    }

    /** Stores a plan with its game ready to score. */
    fun add(state: MatchState, plan: MatchPlan) {
        plan.game = Scoring.newGame(state, plan)
        state.plans[plan.id] = plan
    }
}
