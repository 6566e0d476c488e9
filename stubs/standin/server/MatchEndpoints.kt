// Stand-in for the app's backend server: the endpoints of the match module
// (match/net/MatchModuleApi): sport types, matches (create, edit, detail, rules, lists, banners),
// registration and the deposit and entry fee orders, the user's order records, each user's players,
// judges and teams, a match's judges, sites, grouping and schedule building, schedules, results and
// knockout brackets, my matches, and live scoring.
package standin.server

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.time.LocalDate

/**
 * Serves the match module's routes under three path prefixes, all working on one MatchState that
 * the store creates once and that `register` builds before any route runs. Each handler reads body
 * fields, checks them with `ensure` (a failure becomes an ApiError message), changes the state's
 * maps in place and returns plain maps or lists as the response. A match shows in public lists
 * only once its deposit is paid; organiser routes go through `ownMatch`. Schedule building and
 * live scoring are passed to MatchSchedule and Scoring. Lists are paged from page 1, with 20 per
 * page by default and a page size kept between 1 and 2000.
 */
object MatchEndpoints : Endpoints {

    private const val SPORT = "/sport-partner-main/sport"
    private const val MANAGE = "/sport-partner-main/sportManage"
    private const val TRADE = "/sport-partner-main/trade"
    private val GROUP_NAMES = listOf("", "A", "B", "C", "D", "E", "F", "G", "H")

    override fun register(routes: Routes) {
        // The demo accounts must exist before anyone logs in, so the state is made now; the
        // server's store is already set when the endpoint files are loaded.
        StandInServer.store.let { store -> store.part { MatchState(store) } }
        registerMatches(routes)
        registerTeams(routes)
        registerManage(routes)
        registerSchedule(routes)
        registerScoring(routes)
    }

    private fun state(call: Call): MatchState = call.store.part { MatchState(call.store) }

    // ---- matches ----

    private fun registerMatches(routes: Routes) {
        routes.post("$SPORT/getSportTypes") { call ->
            state(call).sportTypes.sortedBy { it.sort }.map { sportType(call, it) }
        }
        // All published matches: a keyword on the name, sport, status; pages from 1.
        routes.post("$SPORT/home") { call ->
            val state = state(call)
            val keyword = call.string("sportName")?.trim().orEmpty()
            val sport = call.string("sportType")?.trim()?.takeIf { it.isNotEmpty() }
            val status = call.int("status")
            published(state)
                .filter { keyword.isEmpty() || it.name.contains(keyword) }
                .filter { sport == null || it.sportCode == sport || state.sportType(it.sportCode)?.name == sport }
                .filter { status == null || state.status(it) == status }
                .sortedWith(compareBy<SportMatch> { state.status(it) == 4 }.thenBy { it.sportStart }.thenBy { it.id })
                .page(call.int("page"), call.int("size"))
                .map { sportInfo(call, state, it) }
        }
        // One featured match (registration open, closing first; else one being played) and the
        // others, coming ones first, finished ones last.
        routes.post("$SPORT/recommend") { call ->
            val state = state(call)
            val keyword = call.string("sportName")?.trim().orEmpty()
            val list = published(state).filter { keyword.isEmpty() || it.name.contains(keyword) }
            val featured = list.filter { state.status(it) == 1 }.minByOrNull { it.registrationEnd }
                ?: list.filter { state.status(it) == 3 }.minByOrNull { it.sportEnd }
            val recent = list.filter { it !== featured }
                .sortedWith(compareBy<SportMatch> { state.status(it) == 4 }.thenBy { if (state.status(it) == 4) -it.sportEnd.toEpochDay() else it.sportStart.toEpochDay() })
                .page(call.int("page"), call.int("size"))
            val page = call.int("page") ?: 1
            mapOf(
                "featured" to listOfNotNull(featured.takeIf { page <= 1 }).map { sportInfo(call, state, it) },
                "recent" to recent.map { sportInfo(call, state, it) },
            )
        }
        // Banners of the published matches not finished yet, newest first.
        routes.get("$SPORT/adBanner") { call ->
            val state = state(call)
            published(state).filter { state.status(it) in 1..3 }.sortedByDescending { it.id }.take(5).map { match ->
                val path = "match/banner/${match.id}.png"
                if (call.store.getObject("${call.store.assetBucket}/$path") == null) MatchFiles.image(call.store, path, 0x0D47A1, 750, 320)
                mapOf(
                    "id" to match.id,
                    "title" to match.name,
                    "coverUrl" to call.store.assetUrl(path),
                    "goType" to "SportGame",
                    "goPath" to match.id.toString(),
                    "data" to match.id.toString(),
                )
            }
        }
        routes.post("$SPORT/getGameInfo") { call ->
            val state = state(call)
            detailInfo(call, state, visibleMatch(call, state))
        }
        // The rules file: the organiser's upload, else a PDF written from the match's data.
        routes.post("$SPORT/getGameRule") { call ->
            val state = state(call)
            val match = visibleMatch(call, state)
            val own = call.userOrNull?.uid == match.ownerUid
            mapOf(
                "ruleUrl" to (match.rulesFileUrl?.takeIf { it.isNotBlank() } ?: MatchFiles.rules(call.store, state, match)),
                "sportInfo" to detailInfo(call, state, match),
                "sportItems" to match.projects.flatMap { state.teamsOf(it.id) }.map { team ->
                    mapOf("id" to team.id, "teamName" to team.name, "members" to team.members.map { entrantMember(it, team.id, own) })
                },
                "sportReferee" to match.judges.mapNotNull { (id, role) ->
                    state.judges[id]?.let { mapOf("name" to it.name, "type" to role.toString(), "idCard" to if (own) it.idCard else null) }
                },
            )
        }
        routes.post("$SPORT/createGame") { call ->
            val state = state(call)
            val user = call.user
            val sport = state.sportType(call.string("sportCode")?.trim())
            ensure(sport != null && sport.capabilities.contains(MatchState.CREATE), "请选择可创建赛事的运动类别")
            val match = SportMatch(state.newSportId(), user.uid, sport!!.code)
            applyInfo(match, call.body)
            match.organizer = call.string("organizer")?.trim()?.takeIf { it.isNotEmpty() } ?: user.nickName
            match.sponsor = call.string("sponsor")?.trim()?.takeIf { it.isNotEmpty() }
            match.rulesFileUrl = call.string("rulesFileUrl")?.trim()?.takeIf { it.isNotEmpty() }
            match.deposit = state.depositAmount
            val projects = call.body.list("sportProject").mapNotNull { it.takeIf { e -> e.isJsonObject }?.asJsonObject }
            ensure(projects.isNotEmpty(), "请添加比赛项目")
            projects.forEach { project ->
                val name = project.str("projectName")?.trim().orEmpty()
                val limitTeam = project.integer("limitTeam") ?: 0
                val limitMale = project.integer("limitMale") ?: 0
                val limitFemale = project.integer("limitFemale") ?: 0
                val ageMin = project.integer("ageMin")
                val ageMax = project.integer("ageMax")
                checkProject(name, limitTeam, limitMale, limitFemale, ageMin, ageMax)
                val fee = project.integer("entryFee") ?: 0
                ensure(fee >= 0, "报名费不能小于 0")
                ensure(match.projects.none { it.name == name }, "项目名称不能重复")
                match.projects += MatchProject(state.newProjectId(), match.id, name, ageMin, ageMax, limitTeam, limitMale, limitFemale, fee)
            }
            state.matches[match.id] = match
            mapOf("sportId" to match.id, "teamId" to 0L, "money" to match.deposit.toDouble())
        }
        routes.post("$SPORT/getGameEditInfo") { call ->
            val state = state(call)
            val match = state.ownMatch(call.long("sportId"), call.user)
            val lockReason = state.lockReason(match)
            mapOf(
                "sportId" to match.id,
                "editable" to (lockReason == null),
                "lockReason" to lockReason,
                "name" to match.name,
                "iconUrl" to MatchFiles.url(call.store, match.iconUrl),
                "phones" to match.phones,
                "poiName" to match.poiName,
                "latitude" to match.latitude,
                "longitude" to match.longitude,
                "registrationStart" to match.registrationStart.format(MatchState.DAY),
                "registrationEnd" to match.registrationEnd.format(MatchState.DAY),
                "sportStart" to match.sportStart.format(MatchState.DAY),
                "sportEnd" to match.sportEnd.format(MatchState.DAY),
                "projects" to match.projects.map {
                    mapOf(
                        "projectId" to it.id, "projectName" to it.name, "ageMin" to it.ageMin, "ageMax" to it.ageMax,
                        "limitTeam" to it.limitTeam, "limitMale" to it.limitMale, "limitFemale" to it.limitFemale,
                    )
                },
            )
        }
        routes.post("$SPORT/editGameInfo") { call ->
            val state = state(call)
            val match = state.ownMatch(call.long("sportId"), call.user)
            state.lockReason(match)?.let { throw ApiError(ApiError.FAILED, it) }
            applyInfo(match, call.body)
            null
        }
        // A project's limits can't fall below what its registered teams already use.
        routes.post("$SPORT/editGameProject") { call ->
            val state = state(call)
            val match = state.ownMatch(call.long("sportId"), call.user)
            state.lockReason(match)?.let { throw ApiError(ApiError.FAILED, it) }
            val project = match.projects.firstOrNull { it.id == call.long("projectId") } ?: throw ApiError(ApiError.FAILED, "比赛项目不存在")
            val name = call.string("projectName")?.trim().orEmpty()
            val limitTeam = call.int("limitTeam") ?: 0
            val limitMale = call.int("limitMale") ?: 0
            val limitFemale = call.int("limitFemale") ?: 0
            val ageMin = call.int("ageMin")
            val ageMax = call.int("ageMax")
            checkProject(name, limitTeam, limitMale, limitFemale, ageMin, ageMax)
            ensure(match.projects.none { it !== project && it.name == name }, "项目名称不能重复")
            val teams = state.teamsOf(project.id)
            ensure(limitTeam >= teams.size, "报名队伍上限不能少于已报名的${teams.size}支队伍")
            ensure(teams.all { team -> team.members.count { it.role == 1 } <= limitMale && team.members.count { it.role == 0 } <= limitFemale }, "人数限制不能少于已报名队伍的人数")
            project.name = name
            project.limitTeam = limitTeam
            project.limitMale = limitMale
            project.limitFemale = limitFemale
            project.ageMin = ageMin
            project.ageMax = ageMax
            null
        }
        routes.post("$TRADE/createSportGamePay") { call ->
            val state = state(call)
            val match = state.ownMatch(call.long("sportId"), call.user)
            ensure(!match.depositPaid, "保证金已支付")
            payment(call, match.deposit, "赛事保证金-${match.name}")
        }
        routes.post("$SPORT/gameMyCreate") { call ->
            val state = state(call)
            val user = call.user
            state.matches.values.filter { it.ownerUid == user.uid }.sortedByDescending { it.id }
                .page(call.int("page"), call.int("size"))
                .map { myGame(call, state, it, null, it.deposit.toDouble(), if (it.depositPaid) 1 else 0) }
        }
        routes.post("$SPORT/gameMyJudge") { call ->
            val state = state(call)
            val user = call.user
            state.matches.values.filter { state.isJudge(it, user) }.sortedByDescending { it.sportStart }
                .page(call.int("page"), call.int("size"))
                .map { myGame(call, state, it, null, 0.0, null) }
        }
    }

    private fun published(state: MatchState) = state.matches.values.filter { it.depositPaid }

    /** A published match, or an unpublished one for its organiser and judges. */
    private fun visibleMatch(call: Call, state: MatchState): SportMatch {
        val match = state.match(call.long("sportId"))
        val user = call.userOrNull
        ensure(match.depositPaid || user?.uid == match.ownerUid || state.isJudge(match, user), "赛事审核中")
        return match
    }

    private fun checkProject(name: String, limitTeam: Int, limitMale: Int, limitFemale: Int, ageMin: Int?, ageMax: Int?) {
        ensure(name.isNotEmpty(), "请输入项目名称")
        ensure(name.length <= 20, "项目名称不能超过20个字")
        ensure(limitTeam > 0, "报名队伍上限必须大于 0")
        ensure(limitMale >= 0 && limitFemale >= 0, "男女主力人数不能小于 0")
        ensure(limitMale + limitFemale > 0, "至少设置 1 名主力队员")
        ensure((ageMin == null || ageMin >= 0) && (ageMax == null || ageMax >= 0), "年龄不能小于 0")
        ensure(ageMin == null || ageMax == null || ageMin <= ageMax, "年龄下限不能大于年龄上限")
    }

    /** The fields createGame and editGameInfo share: name, icon, phones, place, dates. */
    private fun applyInfo(match: SportMatch, body: JsonObject) {
        val name = body.str("name")?.trim().orEmpty()
        ensure(name.isNotEmpty(), "请输入赛事名称")
        ensure(name.length <= 30, "赛事名称不能超过30个字")
        val icon = body.str("iconUrl")?.trim().orEmpty()
        ensure(icon.isNotEmpty(), "请上传赛事图标")
        val phones = body.list("phones").mapNotNull { it.takeUnless { e -> e.isJsonNull }?.asString?.trim() }.filter { it.isNotEmpty() }
        ensure(phones.size in 1..3 && phones.all { MatchState.isPhone(it) }, "请输入正确的 11 位手机号码")
        val poi = body.str("poiName")?.trim().orEmpty()
        ensure(poi.isNotEmpty(), "请选择赛事地点")
        val regStart = MatchState.day(body.str("registrationStart"))
        val regEnd = MatchState.day(body.str("registrationEnd"))
        val start = MatchState.day(body.str("sportStart"))
        val end = MatchState.day(body.str("sportEnd"))
        ensure(regStart != null && regEnd != null && start != null && end != null, "请完整选择报名和开赛时间")
        ensure(!regStart!!.isAfter(regEnd), "报名开始时间不能晚于报名结束时间")
        ensure(regEnd!!.isBefore(start), "报名结束时间须早于比赛开始时间")
        ensure(!start!!.isAfter(end), "比赛开始时间不能晚于比赛结束时间")
        ensure(!end!!.isBefore(LocalDate.now()), "比赛结束时间不能早于今天")
        match.name = name
        match.iconUrl = icon
        match.phones = phones
        match.poiName = poi
        match.latitude = body.dbl("latitude")
        match.longitude = body.dbl("longitude")
        match.registrationStart = regStart
        match.registrationEnd = regEnd
        match.sportStart = start
        match.sportEnd = end
    }

    private fun payment(call: Call, amount: Long, subject: String): Map<String, Any?> {
        val payType = call.string("payType")
        ensure(call.store.payChannels.any { it.payType == payType }, "不支持的支付方式")
        ensure(amount > 0, "无需支付")
        val order = call.store.createPayOrder(call.user.uid, payType!!, amount, subject)
        return mapOf("tradeNo" to order.tradeNo, "body" to call.store.payBody(order), "payType" to order.payType)
    }

    // ---- registration and match teams ----

    private fun registerTeams(routes: Routes) {
        // A team for one project: a name and the user's players under the project's sex and age
        // limits; it takes part once its entry fee is paid (a free project needs none).
        routes.post("$SPORT/registrationGame") { call ->
            val state = state(call)
            val user = call.user
            val (match, project) = state.project(call.long("projectId"))
            ensure(call.long("sportId") == null || call.long("sportId") == match.id, "比赛项目不存在")
            ensure(state.status(match) == 1, "当前不在报名时间")
            val name = call.string("name")?.trim().orEmpty()
            ensure(name.isNotEmpty(), "请输入队伍名称")
            ensure(name.length <= 20, "队伍名称不能超过20个字")
            ensure(state.entrants.values.none { it.projectId == project.id && it.name == name }, "队伍名称已被使用")
            val members = call.body.list("memberRole").mapNotNull { it.takeIf { e -> e.isJsonObject }?.asJsonObject }.map { body ->
                val person = state.players[body.lng("memberId")]
                ensure(person != null && person.ownerUid == user.uid, "队员不存在")
                val role = body.integer("role")
                ensure(role == 0 || role == 1, "队员位置不正确")
                ensure(person!!.sex == null || person.sex == role, "${person.name}的性别与报名位置不符")
                val age = person.currentAge
                ensure(
                    (project.ageMin == null || age >= project.ageMin!!) && (project.ageMax == null || age <= project.ageMax!!),
                    "${person.name}的年龄不符合项目要求",
                )
                MatchEntrantMember(person.id, role!!, person.name, person.sex, person.phone, person.idCard, person.birthday, age, person.clothesSize, person.type)
            }
            ensure(members.isNotEmpty(), "请选择队员")
            ensure(members.map { it.memberId }.distinct().size == members.size, "队员重复")
            ensure(members.count { it.role == 1 } <= project.limitMale, "男队员最多${project.limitMale}人")
            ensure(members.count { it.role == 0 } <= project.limitFemale, "女队员最多${project.limitFemale}人")
            val taken = state.entrants.values.filter { it.projectId == project.id }.flatMap { it.members }.map { it.memberId }.toSet()
            members.firstOrNull { it.memberId in taken }?.let { throw ApiError(ApiError.FAILED, "${it.name}已在本项目的其他队伍中") }
            ensure(state.teamsOf(project.id).size < project.limitTeam, "报名队伍已满")
            val team = MatchEntrant(state.newEntrantId(), match.id, project.id, user.uid, name, members, project.entryFee)
            state.entrants[team.id] = team
            mapOf("sportId" to match.id, "teamId" to team.id, "money" to team.fee.toDouble())
        }
        routes.post("$TRADE/registrationSportGamePay") { call ->
            val state = state(call)
            val team = state.entrant(call.long("teamId"))
            ensure(team.ownerUid == call.user.uid, "队伍不存在")
            ensure(team.fee > 0, "该项目无需报名费")
            ensure(!team.paid, "报名费已支付")
            payment(call, team.fee.toLong(), "赛事报名费-${team.name}")
        }
        // The user's pay orders (entry fees, deposits, gold charges), newest first; none is ever paid.
        routes.post("$TRADE/queryMyOrder") { call ->
            call.store.orders(call.user.uid).asReversed().page(call.int("page"), call.int("size")).map { order ->
                mapOf(
                    "tradeIcon" to call.store.payChannels.firstOrNull { it.payType == order.payType }?.let { call.store.assetUrl(it.iconPath) },
                    "tradeNo" to order.tradeNo,
                    "payType" to order.payType,
                    "tradeTitle" to order.subject,
                    "tradeMoney" to order.amount.toDouble(),
                    "tradeState" to if (order.paid) "已支付" else "未支付",
                    "createTime" to timeText(order.createdAt),
                )
            }
        }
        routes.post("$SPORT/getGameTeamList/v2") { call ->
            val state = state(call)
            val match = visibleMatch(call, state)
            match.projects.flatMap { project -> state.teamsOf(project.id).map { project to it } }
                .page(call.int("page"), call.int("size"))
                .map { (project, team) ->
                    mapOf(
                        "teamId" to team.id,
                        "projectId" to project.id,
                        "projectName" to project.name,
                        "projectGroupId" to team.projectGroupId,
                        "teamName" to team.name,
                        "memberList" to team.members.map { entrantMember(it, team.id, team.ownerUid == call.userOrNull?.uid) },
                    )
                }
        }
        routes.post("$SPORT/getGameTeamInfo") { call ->
            val state = state(call)
            val team = state.entrant(call.long("teamId"))
            val own = team.ownerUid == call.userOrNull?.uid
            mapOf(
                "applicants" to call.store.user(team.ownerUid)?.nickName,
                "teamId" to team.id,
                "teamName" to team.name,
                "mainForceList" to team.members.map { entrantMember(it, team.id, own) },
            )
        }
        routes.post("$SPORT/gameMyRegistration") { call ->
            val state = state(call)
            val user = call.user
            state.entrants.values.filter { it.ownerUid == user.uid }.sortedByDescending { it.id }
                .page(call.int("page"), call.int("size"))
                .map { team -> myGame(call, state, state.match(team.sportId), team, team.fee.toDouble(), if (team.paid) 1 else 0) }
        }
        // The teams (taking part) with a player whose phone is the user's.
        routes.post("$SPORT/gameMyJoin") { call ->
            val state = state(call)
            val user = call.user
            state.entrants.values.filter { team -> team.paid && team.members.any { it.phone == user.phone } }.sortedByDescending { it.id }
                .page(call.int("page"), call.int("size"))
                .map { team -> myGame(call, state, state.match(team.sportId), team, team.fee.toDouble(), 1) }
        }
    }

    // ---- each user's players, judges and teams (sportManage); a match's judges ----

    private fun registerManage(routes: Routes) {
        routes.post("$MANAGE/queryMyMember") { call ->
            val user = call.user
            state(call).players.values.filter { it.ownerUid == user.uid }.page(call.int("page"), call.int("size")).map { person(it, null, null) }
        }
        routes.post("$MANAGE/addMyMember") { call ->
            val state = state(call)
            val person = savePerson(call, state.players, state::newPlayerId, "队员")
            mapOf("result" to person.id)
        }
        // With teamId the player only leaves that team; without, the player is deleted (and leaves every team).
        routes.post("$MANAGE/deleteMyMember") { call ->
            val state = state(call)
            val user = call.user
            val memberId = call.long("memberId")
            val teamId = call.long("teamId")
            if (teamId != null) {
                val team = state.myTeams[teamId]?.takeIf { it.ownerUid == user.uid } ?: throw ApiError(ApiError.FAILED, "队伍不存在")
                ensure(team.members.removeIf { it.memberId == memberId }, "队员不存在")
            } else {
                val person = state.players[memberId]?.takeIf { it.ownerUid == user.uid } ?: throw ApiError(ApiError.FAILED, "队员不存在")
                state.players.remove(person.id)
                state.myTeams.values.forEach { team -> team.members.removeIf { it.memberId == person.id } }
            }
            null
        }
        routes.post("$MANAGE/queryMyJudge") { call ->
            val user = call.user
            state(call).judges.values.filter { it.ownerUid == user.uid }.page(call.int("page"), call.int("size")).map { person(it, null, null) }
        }
        routes.post("$MANAGE/addMyJudge") { call ->
            val state = state(call)
            val person = savePerson(call, state.judges, state::newJudgeId, "裁判")
            call.string("fileUrl")?.let { person.fileUrl = it }
            mapOf("result" to person.id)
        }
        routes.post("$MANAGE/deleteMyJudge") { call ->
            val state = state(call)
            val judge = state.judges[call.long("judgeId")]?.takeIf { it.ownerUid == call.user.uid } ?: throw ApiError(ApiError.FAILED, "裁判不存在")
            val serving = state.matches.values.filter { it.judges.containsKey(judge.id) }
            ensure(serving.all { state.status(it) == 4 }, "该裁判正在赛事中执裁，请先在赛事中移除")
            serving.forEach { it.judges.remove(judge.id) }
            state.judges.remove(judge.id)
            null
        }
        routes.post("$MANAGE/queryMyTeam/v2") { call ->
            val state = state(call)
            val user = call.user
            myTeams(state, user).page(call.int("page"), call.int("size")).map { myTeam(state, it) }
        }
        routes.post("$MANAGE/updateMyTeam") { call ->
            val state = state(call)
            myTeams(state, call.user).map { myTeam(state, it) }
        }
        routes.post("$MANAGE/addMyTeam") { call ->
            val state = state(call)
            val user = call.user
            val name = call.string("name")?.trim().orEmpty()
            ensure(name.isNotEmpty(), "请输入队伍名称")
            ensure(name.length <= 20, "队伍名称不能超过20个字")
            ensure(myTeams(state, user).none { it.name == name }, "已有同名队伍")
            val team = MatchMyTeam(state.newMyTeamId(), user.uid, name)
            team.members += roleMembers(call, state, user, team)
            state.myTeams[team.id] = team
            mapOf("result" to team.id)
        }
        routes.post("$MANAGE/queryMyTeamDetails") { call ->
            val state = state(call)
            val team = ownTeam(call, state, call.long("teamId"))
            team.members.mapNotNull { member -> state.players[member.memberId]?.let { person(it, team.id, member.role) } }
        }
        routes.post("$MANAGE/addMyTeamMember") { call ->
            val state = state(call)
            val team = ownTeam(call, state, call.long("teamId"))
            team.members += roleMembers(call, state, call.user, team)
            null
        }
        routes.post("$MANAGE/deleteMyTeamMember") { call ->
            val state = state(call)
            val team = ownTeam(call, state, call.long("teamId"))
            val memberId = call.long("memberId")
            ensure(team.members.removeIf { it.memberId == memberId }, "队员不存在")
            null
        }
        routes.post("$MANAGE/deleteMyTeam") { call ->
            val state = state(call)
            val team = ownTeam(call, state, call.long("sportTeamId"))
            state.myTeams.remove(team.id)
            null
        }
        routes.post("$SPORT/getGameJudge") { call ->
            val state = state(call)
            val match = visibleMatch(call, state)
            val own = match.ownerUid == call.userOrNull?.uid
            match.judges.mapNotNull { (id, role) ->
                state.judges[id]?.let { person(it, null, role).let { view -> if (own) view else view + mapOf("phone" to null, "idCard" to null) } }
            }
        }
        routes.post("$SPORT/gameAddJudge") { call ->
            val state = state(call)
            val user = call.user
            val match = state.ownMatch(call.long("sportId"), user)
            val role = call.int("role")
            ensure(role == MatchState.NORMAL_JUDGE_ROLE || role == MatchState.CHIEF_JUDGE_ROLE, "裁判角色不正确")
            val ids = call.body.list("judgeList").mapNotNull { it.takeUnless { e -> e.isJsonNull }?.asLong }
            ensure(ids.isNotEmpty(), "请选择裁判")
            ids.forEach { id -> ensure(state.judges[id]?.ownerUid == user.uid, "裁判不存在") }
            ids.forEach { match.judges[it] = role!! }
            null
        }
        routes.post("$SPORT/gameRemoveJudge") { call ->
            val state = state(call)
            val match = state.ownMatch(call.long("sportId"), call.user)
            ensure(match.judges.remove(call.long("id")) != null, "该裁判不在本赛事中")
            null
        }
    }

    private fun myTeams(state: MatchState, user: User) = state.myTeams.values.filter { it.ownerUid == user.uid }

    private fun ownTeam(call: Call, state: MatchState, id: Long?): MatchMyTeam =
        id?.let { state.myTeams[it] }?.takeIf { it.ownerUid == call.user.uid } ?: throw ApiError(ApiError.FAILED, "队伍不存在")

    /** The players of a memberRole list, the user's own, each once, in the seat of its sex. */
    private fun roleMembers(call: Call, state: MatchState, user: User, team: MatchMyTeam): List<MatchRoleMember> {
        val added = call.body.list("memberRole").mapNotNull { it.takeIf { e -> e.isJsonObject }?.asJsonObject }.map { body ->
            val person = state.players[body.lng("memberId")]
            ensure(person != null && person.ownerUid == user.uid, "队员不存在")
            val role = body.integer("role")
            ensure(role == 0 || role == 1, "队员位置不正确")
            ensure(person!!.sex == null || person.sex == role, "${person.name}的性别与位置不符")
            MatchRoleMember(person.id, role!!)
        }.filter { new -> team.members.none { it.memberId == new.memberId } }
        ensure(added.map { it.memberId }.distinct().size == added.size, "队员重复")
        return added
    }

    /** addMyMember and addMyJudge: a new record, or the user's record [id] changed. */
    private fun savePerson(call: Call, records: LinkedHashMap<Long, MatchPerson>, newId: () -> Long, what: String): MatchPerson {
        val user = call.user
        val name = call.string("name")?.trim().orEmpty()
        ensure(name.isNotEmpty(), "请输入${what}姓名")
        ensure(name.length <= 20, "姓名不能超过20个字")
        val sex = call.int("sex")
        ensure(sex == 0 || sex == 1, "请选择性别")
        val phone = call.string("phone")?.trim()?.takeIf { it.isNotEmpty() }
        ensure(phone == null || MatchState.isPhone(phone), "请输入正确的 11 位手机号码")
        val idCard = call.string("idCard")?.trim()?.uppercase()?.takeIf { it.isNotEmpty() }
        ensure(idCard == null || idCard.length == 18 || idCard.length == 15, "证件号码格式不正确")
        val birthday = call.string("birthday")?.trim()?.takeIf { it.isNotEmpty() }
        ensure(birthday == null || MatchState.day(birthday) != null, "生日格式不正确")
        val clothes = call.int("clothesSize")
        ensure(clothes == null || clothes in 0..6, "服装尺码不正确")
        val id = call.long("id")?.takeIf { it > 0 }
        val person = if (id != null) {
            records[id]?.takeIf { it.ownerUid == user.uid } ?: throw ApiError(ApiError.FAILED, "${what}不存在")
        } else {
            MatchPerson(newId(), user.uid)
        }
        ensure(idCard == null || records.values.none { it.ownerUid == user.uid && it.id != person.id && it.idCard == idCard }, "该证件号已添加")
        person.name = name
        person.sex = sex
        person.phone = phone
        person.idCard = idCard
        person.birthday = birthday?.take(10)
        person.age = call.int("age")
        person.clothesSize = clothes
        person.type = call.int("type") ?: 0
        records[person.id] = person
        return person
    }

    // ---- sites, grouping, schedule building, schedules and results ----

    private fun registerSchedule(routes: Routes) {
        routes.post("$SPORT/getGameSites") { call ->
            val state = state(call)
            val match = visibleMatch(call, state)
            val sport = state.sportType(match.sportCode)?.name
            match.sites.map { mapOf("id" to it.id, "siteName" to it.name, "sportType" to sport) }
        }
        // Each site with the game on it now (or next, or last).
        routes.post("$SPORT/getGameSitesDetail") { call ->
            val state = state(call)
            val match = visibleMatch(call, state)
            match.sites.map { site ->
                val plans = state.plansOf(match.id).filter { it.siteId == site.id }.sortedBy { it.playTime }
                val plan = plans.firstOrNull { it.status == 1 } ?: plans.firstOrNull { it.status == 0 } ?: plans.lastOrNull()
                val project = plan?.let { p -> match.projects.firstOrNull { it.id == p.projectId } }
                mapOf(
                    "id" to site.id,
                    "siteName" to site.name,
                    "projectGroupId" to (plan?.projectGroupId ?: 0),
                    "projectName" to project?.name,
                    "teamR" to plan?.let { siteTeam(state, it.teamIdR) },
                    "teamB" to plan?.let { siteTeam(state, it.teamIdB) },
                )
            }
        }
        // Sites to keep or add (id 0 or unknown adds one) and ids to remove (only without games).
        routes.post("$SPORT/gameSiteCompile") { call ->
            val state = state(call)
            val match = state.ownMatch(call.long("sportId"), call.user)
            val remove = call.body.list("removeId").mapNotNull { it.takeUnless { e -> e.isJsonNull }?.asLong }.toSet()
            remove.forEach { id ->
                ensure(state.plansOf(match.id).none { it.siteId == id }, "${state.site(match, id)?.name ?: "场地"}已安排比赛，无法删除")
            }
            val sites = call.body.list("sitesList").mapNotNull { it.takeIf { e -> e.isJsonObject }?.asJsonObject }
            val names = sites.map { it.str("siteName")?.trim().orEmpty() }
            ensure(names.all { it.isNotEmpty() && it.length <= 20 }, "请输入场地名称")
            match.sites.removeIf { it.id in remove }
            sites.forEachIndexed { index, site ->
                val existing = site.lng("id")?.let { id -> state.site(match, id) }
                if (existing != null) existing.name = names[index] else match.sites += MatchSite(state.newSiteId(), names[index])
            }
            ensure(match.sites.map { it.name }.distinct().size == match.sites.size, "场地名称不能重复")
            null
        }
        routes.post("$SPORT/getGameAllTeam") { call -> groupedTeams(call, false) }
        routes.post("$SPORT/getGameGroupTeam") { call -> groupedTeams(call, true) }
        // Groups of each project's teams (0 is no group) and how many of each group go through.
        routes.post("$SPORT/submitGameGroup") { call ->
            val state = state(call)
            val user = call.user
            val projects = call.body.list("projects").mapNotNull { it.takeIf { e -> e.isJsonObject }?.asJsonObject }
            ensure(projects.isNotEmpty(), "请先分组")
            val changes = projects.map { body ->
                val (match, project) = state.project(body.lng("projectId"))
                ensure(match.ownerUid == user.uid, "只有赛事创建者可以操作")
                ensure(state.plansOfProject(project.id).isEmpty(), "${project.name}已生成赛程，无法修改分组")
                val teams = body.list("teams").mapNotNull { it.takeIf { e -> e.isJsonObject }?.asJsonObject }.map { team ->
                    val entrant = state.entrant(team.lng("teamId"))
                    ensure(entrant.projectId == project.id, "队伍不属于该项目")
                    val group = team.integer("projectGroupId") ?: 0
                    ensure(group in 0 until GROUP_NAMES.size, "分组不正确")
                    entrant to group
                }
                val out = body.integer("groupOutSize") ?: 0
                val smallest = teams.filter { it.second > 0 }.groupBy { it.second }.values.minOfOrNull { it.size }
                ensure(out >= 0 && (smallest == null || out <= smallest), "出线名额不能超过小组队伍数")
                Triple(project, teams, out)
            }
            changes.forEach { (project, teams, out) ->
                teams.forEach { (entrant, group) -> entrant.projectGroupId = group }
                project.groupOutSize = out
            }
            null
        }
        routes.post("$SPORT/getGamePlanCountInfo") { call ->
            val state = state(call)
            val match = state.ownMatch(call.long("sportId"), call.user)
            mapOf("registrationEnded" to state.registrationEnded(match), "planSize" to state.plansOf(match.id).size)
        }
        // Projects that a first build (hasAgain false) or a next-stage build (true) can schedule.
        routes.post("$SPORT/gameBuildPlanProject") { call ->
            val state = state(call)
            val match = state.ownMatch(call.long("sportId"), call.user)
            val again = call.body.get("hasAgain")?.takeUnless { it.isJsonNull }?.asBoolean == true
            match.projects.map {
                mapOf(
                    "id" to it.id,
                    "name" to it.name,
                    "hasEnable" to if (again) MatchSchedule.canBuildNext(state, it) else MatchSchedule.canBuildFirst(state, it),
                )
            }
        }
        routes.post("$SPORT/buildGamePlan") { call ->
            val state = state(call)
            MatchSchedule.buildFirst(state, state.ownMatch(call.long("sportId"), call.user), call)
        }
        routes.post("$SPORT/buildGamePlanNext") { call ->
            val state = state(call)
            MatchSchedule.buildNext(state, state.ownMatch(call.long("sportId"), call.user), call)
        }
        routes.post("$SPORT/buildGamePlanSubmit") { call ->
            val state = state(call)
            MatchSchedule.submit(state, state.ownMatch(call.long("sportId"), call.user), call)
            null
        }
        routes.post("$SPORT/buildGamePlanNextSubmit") { call ->
            val state = state(call)
            MatchSchedule.submit(state, state.ownMatch(call.long("sportId"), call.user), call)
            null
        }
        routes.post("$SPORT/getGameScheduleSource") { call -> scheduleSource(call) }
        routes.post("$SPORT/getGameScheduleTeams") { call ->
            val state = state(call)
            val match = state.ownMatch(call.long("sportId"), call.user)
            mapOf("projects" to match.projects.map { project ->
                mapOf(
                    "projectId" to project.id,
                    "projectName" to project.name,
                    "groups" to state.teamsOf(project.id).groupBy { it.projectGroupId }.toSortedMap().map { (group, teams) ->
                        mapOf("projectGroupId" to group, "teams" to teams.map { team ->
                            mapOf("teamId" to team.id, "teamName" to team.name, "members" to scheduleMembers(team))
                        })
                    },
                )
            })
        }
        routes.post("$SPORT/getGamePlan") { call ->
            val state = state(call)
            val match = visibleMatch(call, state)
            filteredPlans(call, state, match).map { scheduleItem(state, match, it) }
        }
        routes.post("$SPORT/gamePlanFilterOptions") { call ->
            val state = state(call)
            val match = visibleMatch(call, state)
            mapOf(
                "projectOptions" to match.projects.map { mapOf("id" to it.id, "name" to it.name) },
                "siteOptions" to match.sites.map { mapOf("id" to it.id, "name" to it.name) },
                "statusOptions" to listOf("未开始", "进行中", "已结束", "弃权").mapIndexed { id, name -> mapOf("id" to id, "name" to name) },
            )
        }
        routes.post("$SPORT/getGameSitePlanList") { call ->
            val state = state(call)
            val match = visibleMatch(call, state)
            val siteId = call.long("siteId")
            state.plansOf(match.id).filter { it.siteId == siteId }.sortedBy { it.playTime }.map { venueItem(state, match, it) }
        }
        routes.post("$SPORT/getGameTeamPlanList") { call ->
            val state = state(call)
            val team = state.entrant(call.long("teamId"))
            val match = state.match(team.sportId)
            state.plansOf(match.id).filter { it.teamIdR == team.id || it.teamIdB == team.id }.sortedBy { it.playTime }
                .map { venueItem(state, match, it) }
        }
        // Round robin: every group's standings. Knockout: the bracket's teams and final ranks as far as decided.
        routes.post("$SPORT/gamePlanResult") { call ->
            val state = state(call)
            val match = visibleMatch(call, state)
            val projectIds = call.body.list("projectList").mapNotNull { it.takeUnless { e -> e.isJsonNull }?.asLong }.toSet()
            val knockout = MatchState.planType(call.string("planType")) == MatchState.KNOCKOUT
            match.projects.filter { projectIds.isEmpty() || it.id in projectIds }.flatMap { project ->
                if (knockout) knockoutResults(state, project) else loopResults(state, project)
            }
        }
        routes.post("$SPORT/gameEliminationBracket") { call ->
            val state = state(call)
            val match = visibleMatch(call, state)
            val projects = match.projects.mapNotNull { project -> state.brackets[project.id]?.let { project to MatchSchedule.nodes(state, it) } }
            mapOf(
                "sportId" to match.id,
                "sportStatus" to state.status(match),
                "eventFinished" to (projects.isNotEmpty() && projects.all { (_, nodes) ->
                    nodes.filter { it.targetRank == 1 || it.type == MatchSchedule.THIRD_PLACE }.all { it.status == "FINISHED" || it.status == "AUTO_ADVANCED" }
                }),
                "legacyDataMissing" to false,
                "projects" to projects.map { (project, nodes) ->
                    mapOf(
                        "projectId" to project.id,
                        "projectName" to project.name,
                        "stages" to nodes.groupBy { it.stage }.toSortedMap().map { (stage, list) ->
                            mapOf("stage" to stage, "stageName" to list.first().stageName, "matches" to list.map { bracketNode(state, match, it) })
                        },
                    )
                },
            )
        }
        routes.post("$SPORT/getMyJudgePlanList") { call ->
            val state = state(call)
            val user = call.user
            val match = state.match(call.long("sportId"))
            ensure(state.canScore(match, user), "你不是该赛事的裁判")
            mapOf(
                "judgeName" to (state.judgeRecordsOf(match, user).firstOrNull()?.name ?: user.nickName),
                "plans" to state.plansOf(match.id).sortedWith(compareBy<MatchPlan> { it.playTime }.thenBy { it.siteId }).map { venueItem(state, match, it) },
            )
        }
    }

    private fun groupedTeams(call: Call, groupedOnly: Boolean): List<Map<String, Any?>> {
        val state = state(call)
        val match = state.ownMatch(call.long("sportId"), call.user)
        return match.projects.map { project ->
            mapOf(
                "projectId" to project.id,
                "projectName" to project.name,
                "teams" to state.teamsOf(project.id).filter { !groupedOnly || it.projectGroupId > 0 }.map { team ->
                    mapOf(
                        "projectGroupId" to team.projectGroupId,
                        "projectId" to project.id,
                        "teamId" to team.id,
                        "members" to team.memberNames.joinToString("、"),
                        "teamName" to team.name,
                    )
                },
            )
        }
    }

    /** The teams a schedule of [phase] starts from: after the groups, those going through with their group rank. */
    private fun scheduleSource(call: Call): Map<String, Any?> {
        val state = state(call)
        val match = state.ownMatch(call.long("sportId"), call.user)
        val phase = call.string("phase") ?: MatchSchedule.AFTER_LOOP
        val plans = state.plansOf(match.id)
        val suggested = plans.maxOfOrNull { it.endTime } ?: match.sportStart.atTime(9, 0)
        val projects = match.projects.map { project ->
            val teams = if (phase == MatchSchedule.AFTER_LOOP) {
                MatchSchedule.advancing(state, project).map { it.team to it.rank }
            } else {
                state.teamsOf(project.id).map { it to 0 }
            }
            mapOf(
                "projectId" to project.id,
                "projectName" to project.name,
                "teams" to teams.map { (team, rank) ->
                    mapOf(
                        "teamId" to team.id, "teamName" to team.name, "projectGroupId" to team.projectGroupId,
                        "groupRank" to rank, "members" to scheduleMembers(team),
                    )
                },
            )
        }
        val nextStage = match.projects.mapNotNull { project ->
            state.brackets[project.id]?.let { bracket -> MatchSchedule.nodes(state, bracket).filter { it.status == "READY" }.minOfOrNull { it.stage } }
        }.minOrNull() ?: 0
        return mapOf(
            "sportId" to match.id,
            "phase" to phase,
            "stage" to nextStage,
            "suggestedStartTime" to suggested.format(MatchState.TIME),
            "sourceVersion" to "${plans.size}-${plans.count { it.finished }}",
            "sites" to match.sites.map { mapOf("siteId" to it.id, "siteName" to it.name) },
            "projects" to projects,
        )
    }

    private fun scheduleMembers(team: MatchEntrant) = team.members.map { mapOf("memberKey" to it.memberId, "memberName" to it.name) }

    /** getGamePlan's filters: plan type, statuses, projects, sites, and a keyword on teams, players and projects. */
    private fun filteredPlans(call: Call, state: MatchState, match: SportMatch): List<MatchPlan> {
        val planType = MatchState.planType(call.string("planType"))
        val statuses = call.body.list("statusList").mapNotNull { it.takeUnless { e -> e.isJsonNull }?.asInt }.toSet()
        val projects = call.body.list("projectList").mapNotNull { it.takeUnless { e -> e.isJsonNull }?.asLong }.toSet()
        val sites = call.body.list("siteList").mapNotNull { it.takeUnless { e -> e.isJsonNull }?.asLong }.toSet()
        val keyword = call.string("keywords")?.trim().orEmpty()
        return state.plansOf(match.id)
            .filter { planType == null || it.planType == planType }
            .filter { statuses.isEmpty() || it.status in statuses }
            .filter { projects.isEmpty() || it.projectId in projects }
            .filter { sites.isEmpty() || it.siteId in sites }
            .filter { plan ->
                keyword.isEmpty() || listOf(plan.teamIdR, plan.teamIdB).mapNotNull { state.entrants[it] }
                    .any { team -> team.name.contains(keyword) || team.memberNames.any { it.contains(keyword) } } ||
                    match.projects.firstOrNull { it.id == plan.projectId }?.name?.contains(keyword) == true
            }
            .sortedWith(compareBy<MatchPlan> { it.playTime }.thenBy { plan -> match.sites.indexOfFirst { it.id == plan.siteId } })
    }

    private fun loopResults(state: MatchState, project: MatchProject): List<Map<String, Any?>> {
        if (state.plansOfProject(project.id).none { it.planType == MatchState.LOOP }) return emptyList()
        return MatchSchedule.standings(state, project).flatMap { (group, rows) ->
            rows.map { row ->
                mapOf(
                    "projectId" to project.id,
                    "projectName" to project.name,
                    "projectGroupId" to group,
                    "groupScore" to row.wins,
                    "teamId" to row.team.id,
                    "teamName" to row.team.name,
                    "winOutPoint" to row.netPoints,
                    "winOutRound" to row.netRounds,
                    "rank" to row.rank,
                )
            }
        }
    }

    private fun knockoutResults(state: MatchState, project: MatchProject): List<Map<String, Any?>> {
        val bracket = state.brackets[project.id] ?: return emptyList()
        val ranks = MatchSchedule.knockoutRanks(MatchSchedule.nodes(state, bracket))
        val plans = state.plansOfProject(project.id).filter { it.planType == MatchState.KNOCKOUT && it.finished }
        return bracket.positions.filterNotNull().mapNotNull { state.entrants[it] }.map { team ->
            var wins = 0
            var rounds = 0
            var points = 0
            plans.filter { it.teamIdR == team.id || it.teamIdB == team.id }.forEach { plan ->
                val mine = if (plan.teamIdR == team.id) plan.game.team1 else plan.game.team2
                val other = plan.game.other(mine)
                if (plan.winTeamId == team.id) wins++
                rounds += mine.winRoundSize - other.winRoundSize
                points += mine.pointHis.sum() - other.pointHis.sum()
            }
            mapOf(
                "projectId" to project.id,
                "projectName" to project.name,
                "projectGroupId" to 0,
                "groupScore" to wins,
                "teamId" to team.id,
                "teamName" to team.name,
                "winOutPoint" to points,
                "winOutRound" to rounds,
                "rank" to ranks[team.id],
            )
        }.sortedBy { (it["rank"] as Int?) ?: Int.MAX_VALUE }
    }

    // ---- live scoring ----

    private fun registerScoring(routes: Routes) {
        routes.post("$SPORT/getGameSitePlanDetail") { call ->
            val state = state(call)
            Scoring.detail(state.plan(call.long("sportId"), call.long("planId")), call.userOrNull)
        }
        routes.post("$SPORT/gamePlanHeartbeat") { call ->
            val state = state(call)
            Scoring.heartbeat(state, state.plan(call.long("sportId"), call.long("planId")), call.user)
        }
        routes.post("$SPORT/gamePlanControllerRelease") { call ->
            val state = state(call)
            Scoring.release(state, state.plan(call.long("sportId"), call.long("planId")), call.user)
            null
        }
        routes.post("$SPORT/gamePlanController") { call ->
            val state = state(call)
            Scoring.controller(state, state.plan(call.long("sportId"), call.long("planId")), call.user, call)
        }
        routes.post("$SPORT/gamePlanStateSync") { call ->
            val state = state(call)
            Scoring.stateSync(state, state.plan(call.long("sportId"), call.long("planId")), call.user, call)
        }
        routes.post("$SPORT/gamePlanScoreAction") { call ->
            val state = state(call)
            Scoring.command(state, state.plan(call.long("sportId"), call.long("planId")), call.user, call)
        }
        routes.post("$SPORT/gamePlanScoreProcess") { call ->
            val state = state(call)
            Scoring.process(state, state.plan(call.long("sportId"), call.long("planId")), call.userOrNull, call)
        }
    }

    // ---- views (the app's response beans) ----

    private fun sportType(call: Call, sport: MatchSportType) = mapOf(
        "sportCode" to sport.code,
        "sportName" to sport.name,
        "sportIconUrl" to call.store.assetUrl(sport.iconPath),
        "sort" to sport.sort,
        "capabilities" to sport.capabilities,
    )

    private fun sportInfo(call: Call, state: MatchState, match: SportMatch): Map<String, Any?> {
        val sport = state.sportType(match.sportCode)
        return mapOf(
            "sportId" to match.id,
            "name" to match.name,
            "iconUrl" to MatchFiles.url(call.store, match.iconUrl),
            "poiName" to match.poiName,
            "registrationStart" to match.registrationStart.format(MatchState.DAY),
            "registrationEnd" to match.registrationEnd.format(MatchState.DAY),
            "sportStart" to match.sportStart.format(MatchState.DAY),
            "sportEnd" to match.sportEnd.format(MatchState.DAY),
            "sportCode" to match.sportCode,
            "sportName" to sport?.name,
            "sportType" to sport?.name,
            "sportIconUrl" to sport?.let { call.store.assetUrl(it.iconPath) },
            "status" to state.status(match),
            "capabilities" to sport?.capabilities.orEmpty(),
        )
    }

    private fun detailInfo(call: Call, state: MatchState, match: SportMatch): Map<String, Any?> = sportInfo(call, state, match) + mapOf(
        "organizer" to match.organizer,
        "sponsor" to match.sponsor,
        "phones" to match.phones,
        "sportProjects" to match.projects.map { project ->
            mapOf(
                "id" to project.id,
                "projectName" to project.name,
                "teamCount" to state.teamsOf(project.id).size,
                "limitTeam" to project.limitTeam,
                "limitMale" to project.limitMale,
                "limitFemale" to project.limitFemale,
                "entryFee" to project.entryFee.toDouble(),
                "ageMin" to project.ageMin,
                "ageMax" to project.ageMax,
            )
        },
    )

    /** The app's MatchMyGameListResponse: a match, with the team when the row is a team's. */
    private fun myGame(call: Call, state: MatchState, match: SportMatch, team: MatchEntrant?, money: Double, payStatus: Int?): Map<String, Any?> {
        val sport = state.sportType(match.sportCode)
        return mapOf(
            "money" to money,
            "payStatus" to payStatus,
            "projectName" to (team?.let { t -> match.projects.firstOrNull { it.id == t.projectId }?.name } ?: match.projects.joinToString("、") { it.name }),
            "sportCode" to match.sportCode,
            "sportIcon" to MatchFiles.url(call.store, match.iconUrl),
            "sportId" to match.id,
            "sportName" to match.name,
            "sportStatus" to state.status(match),
            "sportTeamId" to (team?.id ?: 0L),
            "sportTeamName" to team?.name,
            "sportType" to sport?.name,
            "sportTypeName" to sport?.name,
            "sportIconUrl" to sport?.let { call.store.assetUrl(it.iconPath) },
            "capabilities" to sport?.capabilities.orEmpty(),
        )
    }

    /** The app's SportMemberResponse for a player or judge record. */
    private fun person(person: MatchPerson, teamId: Long?, role: Int?): Map<String, Any?> = mapOf(
        "id" to person.id,
        "teamId" to teamId,
        "sex" to person.sex,
        "age" to person.currentAge,
        "name" to person.name,
        "idCard" to person.idCard,
        "phone" to person.phone,
        "birthday" to person.birthday,
        "type" to person.type,
        "clothesSize" to person.clothesSize,
        "role" to role,
    )

    /** A registered team's member; phone and ID number only for the team's owner. */
    private fun entrantMember(member: MatchEntrantMember, teamId: Long, private: Boolean): Map<String, Any?> = mapOf(
        "id" to member.memberId,
        "teamId" to teamId,
        "sex" to member.sex,
        "age" to member.age,
        "name" to member.name,
        "idCard" to if (private) member.idCard else null,
        "phone" to if (private) member.phone else null,
        "birthday" to if (private) member.birthday else null,
        "type" to member.type,
        "clothesSize" to if (private) member.clothesSize else null,
        "role" to member.role,
    )

    private fun myTeam(state: MatchState, team: MatchMyTeam) = mapOf(
        "id" to team.id,
        "teamName" to team.name,
        "members" to team.members.mapNotNull { member -> state.players[member.memberId]?.let { person(it, team.id, member.role) } },
    )

    private fun siteTeam(state: MatchState, teamId: Long) = state.entrants[teamId]?.let { mapOf("teamName" to it.name, "members" to it.memberNames) }

    /** The app's MatchScheduleDetailResponse. */
    private fun scheduleItem(state: MatchState, match: SportMatch, plan: MatchPlan): Map<String, Any?> {
        val game = plan.game
        val r = state.entrants[plan.teamIdR]
        val b = state.entrants[plan.teamIdB]
        return mapOf(
            "planId" to plan.id,
            "projectGroupId" to plan.projectGroupId,
            "projectName" to match.projects.firstOrNull { it.id == plan.projectId }?.name,
            "stage" to plan.stage,
            "targetRank" to plan.targetRank,
            "playTime" to plan.playTime.format(MatchState.TIME),
            "siteName" to state.site(match, plan.siteId)?.name,
            "playStatus" to plan.status,
            "teamNameR" to r?.name,
            "teamIdR" to plan.teamIdR,
            "teamMembersR" to r?.memberNames?.joinToString("、"),
            "teamWinRoundR" to game.team1.winRoundSize,
            "teamPointR" to game.team1.point,
            "teamPointTotalR" to game.team1.pointHis.sum() + game.team1.point,
            "teamNameB" to b?.name,
            "teamIdB" to plan.teamIdB,
            "teamMembersB" to b?.memberNames?.joinToString("、"),
            "teamWinRoundB" to game.team2.winRoundSize,
            "teamPointB" to game.team2.point,
            "teamPointTotalB" to game.team2.pointHis.sum() + game.team2.point,
            "winTeamId" to plan.winTeamId,
        )
    }

    /** The app's VenueListResponse: a game with both teams' players (on court or not) and score. */
    private fun venueItem(state: MatchState, match: SportMatch, plan: MatchPlan): Map<String, Any?> {
        val game = plan.game
        fun team(side: ScoreSide): Map<String, Any?> {
            val entrant = state.entrants[side.teamId]
            val onCourt = side.seats.filterNotNull().toSet()
            val members = entrant?.members.orEmpty()
            return mapOf(
                "teamId" to side.teamId,
                "teamName" to side.teamName,
                "members" to members.map { it.name },
                "point" to side.point,
                "winRoundSize" to side.winRoundSize,
                "activeMembers" to members.filter { it.memberId.toString() in onCourt }.map { mapOf("id" to it.memberId, "name" to it.name) },
                "inactiveMembers" to members.filter { it.memberId.toString() !in onCourt }.map { mapOf("id" to it.memberId, "name" to it.name) },
            )
        }
        return mapOf(
            "siteId" to plan.siteId,
            "siteName" to state.site(match, plan.siteId)?.name,
            "team1" to team(game.team1),
            "team2" to team(game.team2),
            "stage" to plan.stage,
            "winCondition" to plan.winCondition,
            "projectGroupId" to plan.projectGroupId,
            "projectName" to match.projects.firstOrNull { it.id == plan.projectId }?.name,
            "winTeamId" to plan.winTeamId,
            "playTime" to plan.playTime.format(MatchState.TIME),
            "playStatus" to plan.status,
            "planId" to plan.id,
            "hasController" to Scoring.controlled(plan),
            "hasBlueLeft" to !game.courtSwitched,
        )
    }

    /** The app's MatchEliminationNodeResponse. */
    private fun bracketNode(state: MatchState, match: SportMatch, node: MatchBracketNode): Map<String, Any?> {
        val plan = node.plan
        fun team(id: Long?, side: ScoreSide?): Map<String, Any?>? = id?.let {
            mapOf(
                "teamId" to it,
                "teamName" to state.entrants[it]?.name.orEmpty(),
                "winRound" to side?.winRoundSize,
                "point" to side?.let { s -> s.pointHis.sum() + s.point },
            )
        }
        // A knockout game's target rank is the number of games of its stage.
        val name = if (node.type != MatchSchedule.THIRD_PLACE && node.targetRank > 1) "${node.stageName} 第${node.position + 1}场" else node.stageName
        return mapOf(
            "nodeKey" to node.key,
            "nodeType" to node.type,
            "stage" to node.stage,
            "positionNo" to node.position,
            "targetRank" to node.targetRank,
            "entrantCount" to node.entrantCount,
            "matchName" to name,
            "nodeStatus" to node.status,
            "matchStatus" to plan?.status,
            "planId" to plan?.id,
            "siteId" to plan?.siteId,
            "siteName" to plan?.let { state.site(match, it.siteId)?.name },
            "playTime" to plan?.playTime?.format(MatchState.TIME),
            "sourceNodeKeyR" to node.sourceKeyR,
            "sourceResultR" to node.sourceResultR,
            "sourceNodeKeyB" to node.sourceKeyB,
            "sourceResultB" to node.sourceResultB,
            "teamR" to team(node.teamR, plan?.game?.team1),
            "teamB" to team(node.teamB, plan?.game?.team2),
            "winTeamId" to node.winner,
            "loseTeamId" to node.loser,
        )
    }

    // ---- helpers ----

    private fun <T> List<T>.page(page: Int?, size: Int?): List<T> {
        val perPage = (size ?: 20).coerceIn(1, 2000)
        val from = ((page ?: 1).coerceAtLeast(1) - 1) * perPage
        return drop(from).take(perPage)
    }

    private fun JsonObject.value(name: String): JsonElement? = get(name)?.takeUnless { it.isJsonNull }

    private fun JsonObject.str(name: String): String? = value(name)?.asString

    private fun JsonObject.lng(name: String): Long? = value(name)?.asLong

    private fun JsonObject.integer(name: String): Int? = value(name)?.asInt

    private fun JsonObject.dbl(name: String): Double? = value(name)?.asDouble

    private fun JsonObject.list(name: String): List<JsonElement> = value(name)?.takeIf { it.isJsonArray }?.asJsonArray?.toList().orEmpty()
}
