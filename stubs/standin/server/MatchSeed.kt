// Stand-in for the app's backend server: the match module's demo content. Two accounts (an
// organiser and a judge, password 123456), the organiser's players, judge and teams, and two
// published matches with dates around today: one open for registration, one being played (a round
// robin in two groups with its first round finished).
package standin.server

import java.time.LocalDate

object MatchSeed {

    const val ORGANISER_PHONE = "13800000001"
    const val JUDGE_PHONE = "13800000002"
    private const val PASSWORD_MD5 = "e10adc3949ba59abbe56e057f20f883e"

    /** A resident ID number: area, birthday, sequence with the sex digit, check character. */
    private fun residentId(birthday: String, sequence: Int, sex: Int) =
        ("110101" + birthday.replace("-", "") + "%02d".format(sequence) + (if (sex == 1) 1 else 2))
            .let { id -> id + "10X98765432"[id.mapIndexed { i, c -> (c - '0') * ((1 shl (17 - i)) % 11) }.sum() % 11] }

    fun seed(store: Store, state: MatchState) {
        val organiser = store.userByPhone(ORGANISER_PHONE)
            ?: store.createUser(ORGANISER_PHONE, "赛事组委会", 1, store.avatarUrl(null, 1), PASSWORD_MD5)
        val judgeUser = store.userByPhone(JUDGE_PHONE)
            ?: store.createUser(JUDGE_PHONE, "李裁判", 1, store.avatarUrl(null, 1), PASSWORD_MD5)
        val judge = MatchPerson(state.newJudgeId(), organiser.uid).apply {
            name = judgeUser.nickName
            phone = judgeUser.phone
            sex = 1
            birthday = "1985-06-01"
            idCard = residentId(birthday!!, 99, 1)
        }
        state.judges[judge.id] = judge

        val names = listOf(
            "张伟" to 1, "李娜" to 0, "王强" to 1, "刘洋" to 0, "陈杰" to 1, "杨静" to 0,
            "赵磊" to 1, "黄敏" to 0, "周涛" to 1, "吴婷" to 0, "徐斌" to 1, "孙丽" to 0,
            "马超" to 1, "朱琳" to 0, "胡军" to 1, "郭芳" to 0, "林峰" to 1, "何雪" to 0,
        )
        val players = names.mapIndexed { index, (name, sex) ->
            MatchPerson(state.newPlayerId(), organiser.uid).also {
                it.name = name
                it.sex = sex
                it.phone = "139000000%02d".format(index + 1)
                it.birthday = "199${index % 10}-0${index % 9 + 1}-15"
                it.idCard = residentId(it.birthday!!, index + 1, sex)
                it.clothesSize = 2
                state.players[it.id] = it
            }
        }
        val today = LocalDate.now()

        val open = match(store, state, organiser, "badminton", "城市羽毛球团体赛", 0x1E88E5).apply {
            organizer = "城市羽毛球协会"
            poiName = "市体育中心羽毛球馆"
            latitude = 30.2741
            longitude = 120.1551
            registrationStart = today.minusDays(3)
            registrationEnd = today.plusDays(10)
            sportStart = today.plusDays(14)
            sportEnd = today.plusDays(15)
        }
        open.projects += MatchProject(state.newProjectId(), open.id, "混合双打", null, null, 16, 1, 1, 0)
        open.projects += MatchProject(state.newProjectId(), open.id, "男子双打", 18, 60, 16, 2, 0, 50)
        open.sites += MatchSite(state.newSiteId(), "1号场")
        open.sites += MatchSite(state.newSiteId(), "2号场")
        open.judges[judge.id] = MatchState.CHIEF_JUDGE_ROLE
        listOf("飞羽队", "疾风队", "晨光队").forEachIndexed { index, team ->
            entrant(state, open, open.projects[0], organiser, team, players[12 + index * 2], players[13 + index * 2], 0)
        }
        val myTeam = MatchMyTeam(state.newMyTeamId(), organiser.uid, "协会一队")
        myTeam.members += MatchRoleMember(players[0].id, 1)
        myTeam.members += MatchRoleMember(players[1].id, 0)
        state.myTeams[myTeam.id] = myTeam

        val playing = match(store, state, organiser, "pickleball", "春季匹克球邀请赛", 0xFB8C00).apply {
            organizer = "市匹克球俱乐部"
            sponsor = "运动伙伴"
            poiName = "滨江全民健身中心"
            latitude = 30.2084
            longitude = 120.2107
            registrationStart = today.minusDays(20)
            registrationEnd = today.minusDays(5)
            sportStart = today
            sportEnd = today.plusDays(1)
        }
        val mixed = MatchProject(state.newProjectId(), playing.id, "混合双打", null, null, 8, 1, 1, 0)
        mixed.groupOutSize = 2
        playing.projects += mixed
        playing.sites += MatchSite(state.newSiteId(), "A场")
        playing.sites += MatchSite(state.newSiteId(), "B场")
        playing.judges[judge.id] = MatchState.CHIEF_JUDGE_ROLE
        val teams = listOf("旋风队", "雷霆队", "星火队", "蓝鲸队", "猎豹队", "海燕队").mapIndexed { index, team ->
            entrant(state, playing, mixed, organiser, team, players[index * 2], players[index * 2 + 1], index % 2 + 1)
        }
        // The round robin of each group: three teams give three rounds of one game (one bye each).
        val start = today.atTime(9, 0)
        teams.groupBy { it.projectGroupId }.forEach { (groupId, group) ->
            val site = playing.sites[groupId - 1]
            MatchSchedule.roundRobin(group.map { it.id }).forEachIndexed { round, games ->
                games.forEach { (r, b) ->
                    val time = start.plusMinutes(30L * round)
                    MatchSchedule.add(
                        state,
                        MatchPlan(
                            state.newPlanId(), playing.id, mixed.id, groupId, MatchState.LOOP, round, null, null,
                            r, b, site.id, time, time.plusMinutes(30), 3,
                        ),
                    )
                }
            }
        }
        // The first round was scored before point recording: results only.
        val scores = listOf(listOf(11 to 7, 9 to 11, 11 to 8), listOf(11 to 5, 11 to 9))
        state.plansOfProject(mixed.id).filter { it.stage == 0 }.forEachIndexed { index, plan ->
            val game = plan.game
            game.legacy = true
            scores[index % scores.size].forEach { (a, b) ->
                game.team1.pointHis += a
                game.team2.pointHis += b
                if (a > b) game.team1.winRoundSize++ else game.team2.winRoundSize++
            }
            game.curRoundIndex = game.team1.pointHis.size - 1
            game.phase = Scoring.FINISHED
            game.resultVersion = 1
            game.stateVersion = 1
            plan.status = 2
            plan.winTeamId = if (game.team1.winRoundSize > game.team2.winRoundSize) plan.teamIdR else plan.teamIdB
        }
    }

    private fun match(store: Store, state: MatchState, owner: User, sportCode: String, title: String, colour: Int): SportMatch {
        val match = SportMatch(state.newSportId(), owner.uid, sportCode)
        match.name = title
        match.iconUrl = MatchFiles.image(store, "match/logo/${match.id}.png", colour, 240, 240)
        match.phones = listOf(owner.phone)
        match.deposit = state.depositAmount
        match.depositPaid = true
        state.matches[match.id] = match
        return match
    }

    private fun entrant(
        state: MatchState, match: SportMatch, project: MatchProject, owner: User, name: String,
        first: MatchPerson, second: MatchPerson, groupId: Int,
    ): MatchEntrant {
        val members = listOf(first, second).map {
            MatchEntrantMember(it.id, it.sex ?: 1, it.name, it.sex, it.phone, it.idCard, it.birthday, it.currentAge, it.clothesSize, it.type)
        }
        val team = MatchEntrant(state.newEntrantId(), match.id, project.id, owner.uid, name, members, project.entryFee)
        team.projectGroupId = groupId
        state.entrants[team.id] = team
        return team
    }
}
