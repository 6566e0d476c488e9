// Stand-in for the app's backend server: the match module's stored state (sport types, matches
// with their projects, sites and judges, players, judges and teams of each user, registered teams,
// knockout brackets, schedule drafts and plans) and its small seed (three sport types, two
// organiser accounts' demo matches). Kept through store.part { MatchState(store) }; the endpoints
// in MatchEndpoints run while holding the store's lock.
package standin.server

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.Period
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

/** A sport the server offers; [target] and [cap] are the points of one round (game). */
class MatchSportType(
    val code: String,
    val name: String,
    val iconPath: String,
    val sort: Int,
    val capabilities: List<String>,
    val target: Int,
    val cap: Int,
)

class MatchProject(
    val id: Long,
    val sportId: Long,
    var name: String,
    var ageMin: Int?,
    var ageMax: Int?,
    var limitTeam: Int,
    var limitMale: Int,
    var limitFemale: Int,
    val entryFee: Int,
) {
    /** How many teams of each group go on to the knockout stage (set with the grouping). */
    var groupOutSize = 0
}

class MatchSite(val id: Long, var name: String)

class SportMatch(val id: Long, val ownerUid: Long, val sportCode: String) {
    var name = ""
    var iconUrl = ""
    var organizer: String? = null
    var sponsor: String? = null
    var phones: List<String> = emptyList()
    var poiName = ""
    var latitude: Double? = null
    var longitude: Double? = null
    var registrationStart: LocalDate = LocalDate.now()
    var registrationEnd: LocalDate = LocalDate.now()
    var sportStart: LocalDate = LocalDate.now()
    var sportEnd: LocalDate = LocalDate.now()
    var rulesFileUrl: String? = null
    var deposit = 0L

    /** A match is published once its deposit is paid; the payment stand-in never pays. */
    var depositPaid = false
    val projects = mutableListOf<MatchProject>()
    val sites = mutableListOf<MatchSite>()

    /** Judge record id (of the owner's judges) to the role given in this match. */
    val judges = LinkedHashMap<Long, Int>()
}

/** A player or a judge record kept by a user (sportManage). */
class MatchPerson(val id: Long, val ownerUid: Long) {
    var name = ""
    var phone: String? = null
    var idCard: String? = null
    var sex: Int? = null
    var birthday: String? = null
    var age: Int? = null
    var clothesSize: Int? = null
    var type: Int? = 0
    var fileUrl: String? = null

    val currentAge: Int
        get() = birthday?.let { MatchState.ageOn(it, LocalDate.now()) } ?: age ?: 0
}

/** A member of a team and the team role it plays: 0 female, 1 male (the app's sections). */
class MatchRoleMember(val memberId: Long, val role: Int)

/** One of a user's own teams (sportManage). */
class MatchMyTeam(val id: Long, val ownerUid: Long, var name: String) {
    val members = mutableListOf<MatchRoleMember>()
}

/** A member as registered for a match: a copy of the player record at registration time. */
class MatchEntrantMember(
    val memberId: Long,
    val role: Int,
    val name: String,
    val sex: Int?,
    val phone: String?,
    val idCard: String?,
    val birthday: String?,
    val age: Int,
    val clothesSize: Int?,
    val type: Int?,
)

/** A team registered for one project of a match; it takes part once its entry fee is settled. */
class MatchEntrant(
    val id: Long,
    val sportId: Long,
    val projectId: Long,
    val ownerUid: Long,
    val name: String,
    val members: List<MatchEntrantMember>,
    val fee: Int,
) {
    /** A free project needs no payment; the payment stand-in never pays the others. */
    var paid = fee == 0
    var projectGroupId = 0
    val memberNames: List<String> get() = members.map { it.name }
}

/** The knockout of one project: teams (or byes) by bracket position, [size] a power of two. */
class MatchBracket(val projectId: Long, val phase: String, val size: Int, val positions: List<Long?>) {
    val stageCount: Int get() = Integer.numberOfTrailingZeros(size)
}

/** One game of a schedule; [game] keeps its live score. */
class MatchPlan(
    val id: Long,
    val sportId: Long,
    val projectId: Long,
    val projectGroupId: Int,
    val planType: String,
    val stage: Int,
    val targetRank: Int?,
    val nodeKey: String?,
    val teamIdR: Long,
    val teamIdB: Long,
    var siteId: Long,
    var playTime: LocalDateTime,
    var endTime: LocalDateTime,
    val roundSize: Int,
) {
    /** 0 not started, 1 playing, 2 finished, 3 given up. */
    var status = 0
    var winTeamId: Long? = null
    var giveUpTeamId: Long? = null
    lateinit var game: ScoreGame

    /** Rounds a team must win: the majority of [roundSize]. */
    val winCondition: Int get() = roundSize / 2 + 1
    val finished: Boolean get() = status >= 2
}

/** A generated game not yet placed for good: the organiser may move it before submitting. */
class MatchDraft(
    val uqID: String,
    val projectId: Long,
    val projectGroupId: Int,
    val planType: String,
    val stage: Int,
    val targetRank: Int?,
    val nodeKey: String?,
    val teamIdR: Long,
    val teamIdB: Long,
    val roundSize: Int,
    val minutes: Int,
)

class MatchState(private val store: Store) {

    val sportTypes = listOf(
        MatchSportType("badminton", "羽毛球", "match/sport/badminton.png", 1, listOf(CREATE, REGISTER, SCHEDULE, SCORE), 21, 30),
        MatchSportType("pickleball", "匹克球", "match/sport/pickleball.png", 2, listOf(CREATE, REGISTER, SCHEDULE, SCORE), 11, 15),
        MatchSportType("tabletennis", "乒乓球", "match/sport/tabletennis.png", 3, listOf(CREATE, REGISTER, SCHEDULE), 11, 0),
    )

    /** What a match's organiser pays before the match is published (yuan). */
    val depositAmount = 200L

    val matches = LinkedHashMap<Long, SportMatch>()
    val players = LinkedHashMap<Long, MatchPerson>()
    val judges = LinkedHashMap<Long, MatchPerson>()
    val myTeams = LinkedHashMap<Long, MatchMyTeam>()
    val entrants = LinkedHashMap<Long, MatchEntrant>()
    val plans = LinkedHashMap<Long, MatchPlan>()
    val brackets = HashMap<Long, MatchBracket>()

    /** The last generated schedule of each match, by uqID, until it is submitted. */
    val drafts = HashMap<Long, LinkedHashMap<String, MatchDraft>>()

    private var nextSportId = 1001L
    private var nextProjectId = 101L
    private var nextSiteId = 401L
    private var nextPlayerId = 2001L
    private var nextJudgeId = 3001L
    private var nextMyTeamId = 4001L
    private var nextEntrantId = 5001L
    private var nextPlanId = 7001L
    private var nextEventId = 900001L
    private var nextDraftId = 1L

    init {
        MatchFiles.seedImages(store, this)
        MatchSeed.seed(store, this)
    }

    // ---- ids ----

    fun newSportId() = nextSportId++
    fun newProjectId() = nextProjectId++
    fun newSiteId() = nextSiteId++
    fun newPlayerId() = nextPlayerId++
    fun newJudgeId() = nextJudgeId++
    fun newMyTeamId() = nextMyTeamId++
    fun newEntrantId() = nextEntrantId++
    fun newPlanId() = nextPlanId++
    fun newEventId() = nextEventId++
    fun newDraftId() = "D${nextDraftId++}"

    // ---- look-ups ----

    fun sportType(code: String?): MatchSportType? = sportTypes.firstOrNull { it.code == code }

    fun match(id: Long?): SportMatch = id?.let { matches[it] } ?: throw ApiError(ApiError.FAILED, "赛事不存在")

    /** The match, which only its organiser may change. */
    fun ownMatch(id: Long?, user: User): SportMatch {
        val match = match(id)
        ensure(match.ownerUid == user.uid, "只有赛事创建者可以操作")
        return match
    }

    fun project(id: Long?): Pair<SportMatch, MatchProject> {
        for (match in matches.values) {
            match.projects.firstOrNull { it.id == id }?.let { return match to it }
        }
        throw ApiError(ApiError.FAILED, "比赛项目不存在")
    }

    fun plan(sportId: Long?, planId: Long?): MatchPlan {
        val plan = planId?.let { plans[it] }
        ensure(plan != null && (sportId == null || sportId == 0L || plan.sportId == sportId), "赛程不存在")
        return plan!!
    }

    fun entrant(id: Long?): MatchEntrant = id?.let { entrants[it] } ?: throw ApiError(ApiError.FAILED, "队伍不存在")

    /** The teams that take part in a project (registered and settled), in registration order. */
    fun teamsOf(projectId: Long): List<MatchEntrant> = entrants.values.filter { it.projectId == projectId && it.paid }

    fun plansOf(sportId: Long): List<MatchPlan> = plans.values.filter { it.sportId == sportId }

    fun plansOfProject(projectId: Long): List<MatchPlan> = plans.values.filter { it.projectId == projectId }

    fun site(match: SportMatch, siteId: Long): MatchSite? = match.sites.firstOrNull { it.id == siteId }

    /** The judge records of [match] whose phone is [user]'s: how a judge's account is known. */
    fun judgeRecordsOf(match: SportMatch, user: User?): List<MatchPerson> {
        if (user == null) return emptyList()
        return match.judges.keys.mapNotNull { judges[it] }.filter { it.phone == user.phone }
    }

    fun isJudge(match: SportMatch, user: User?): Boolean = judgeRecordsOf(match, user).isNotEmpty()

    /** The organiser and the match's judges keep score. */
    fun canScore(match: SportMatch, user: User?): Boolean = user != null && (match.ownerUid == user.uid || isJudge(match, user))

    /** The organiser and the chief judges may read withdrawn points. */
    fun canAudit(match: SportMatch, user: User?): Boolean = user != null &&
        (match.ownerUid == user.uid || judgeRecordsOf(match, user).any { match.judges[it.id] == CHIEF_JUDGE_ROLE })

    /** The users with an account among the match's organiser, judges and its teams' people. */
    fun concernedUids(match: SportMatch, teamIds: Collection<Long>): Set<Long> {
        val uids = LinkedHashSet<Long>()
        uids += match.ownerUid
        match.judges.keys.mapNotNull { judges[it]?.phone }.forEach { phone -> store.userByPhone(phone)?.let { uids += it.uid } }
        teamIds.mapNotNull { entrants[it] }.forEach { team ->
            uids += team.ownerUid
            team.members.mapNotNull { it.phone }.forEach { phone -> store.userByPhone(phone)?.let { uids += it.uid } }
        }
        return uids
    }

    // ---- match status ----

    /** 0 审核中 (deposit unpaid), 1 报名中, 2 筹备中, 3 进行中, 4 已结束. */
    fun status(match: SportMatch, today: LocalDate = LocalDate.now()): Int = when {
        !match.depositPaid -> 0
        today.isAfter(match.sportEnd) -> 4
        !today.isBefore(match.sportStart) || plansOf(match.id).any { it.status > 0 } -> 3
        !today.isBefore(match.registrationStart) && !today.isAfter(match.registrationEnd) -> 1
        else -> 2
    }

    fun registrationEnded(match: SportMatch): Boolean = LocalDate.now().isAfter(match.registrationEnd)

    /** The match's own fields may change until its first game starts. */
    fun lockReason(match: SportMatch): String? = when {
        status(match) >= 4 -> "赛事已结束，无法修改"
        plansOf(match.id).any { it.status > 0 } -> "赛事已开赛，无法修改"
        else -> null
    }

    companion object {
        const val CREATE = "CREATE"
        const val REGISTER = "REGISTER"
        const val SCHEDULE = "SCHEDULE"
        const val SCORE = "SCORE"

        const val LOOP = "Loop"
        const val KNOCKOUT = "GoHome"

        /** The match judge roles the app's judge page shows: normal and chief. */
        const val NORMAL_JUDGE_ROLE = 0
        const val CHIEF_JUDGE_ROLE = 1

        val DAY: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        val TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        private val CLOCK: DateTimeFormatter = DateTimeFormatter.ofPattern("H:mm")

        /** "Loop"/"循环赛" or "GoHome"/"淘汰赛"; null for anything else. */
        fun planType(value: String?): String? = when (value?.trim()) {
            LOOP, "循环赛", "loop", "LOOP" -> LOOP
            KNOCKOUT, "淘汰赛", "Knockout", "KNOCKOUT", "Elimination" -> KNOCKOUT
            else -> null
        }

        /** A date the app sent, "yyyy-MM-dd" optionally followed by a time. */
        fun day(value: String?): LocalDate? = try {
            value?.trim()?.take(10)?.let { LocalDate.parse(it, DAY) }
        } catch (e: DateTimeParseException) {
            null
        }

        fun time(value: String?): LocalDateTime? = try {
            value?.trim()?.let { LocalDateTime.parse(if (it.length == 16) "$it:00" else it, TIME) }
        } catch (e: DateTimeParseException) {
            null
        }

        fun clock(value: String?): LocalTime? = try {
            value?.trim()?.let { LocalTime.parse(it, CLOCK) }
        } catch (e: DateTimeParseException) {
            null
        }

        fun ageOn(birthday: String, day: LocalDate): Int? =
            day(birthday)?.let { Period.between(it, day).years.coerceAtLeast(0) }

        fun isPhone(value: String?): Boolean = value != null && value.length == 11 && value.all { it.isDigit() }
    }
}
