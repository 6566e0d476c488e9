// Stand-in for the app's backend server: the endpoints of the message module
// (message/net/MessageModuleApi): contacts (fans and follows), removing a fan, user search, chat
// card, chat init, the text check before each chat message, quick phrases, the new-user red
// packet (there is none), reporting a user, and families: lists, intro, join requests and their
// handling, members, kicking out, quitting, creating and editing, data, and dissolving by SMS.
// Follows and blacklist (account/addFavor, cancelFavor, addBlack, cancelBlack) are served by
// UserEndpoints, common/sendSmsCode by LoginEndpoints.
package standin.server

import java.time.LocalDate
import java.time.format.DateTimeParseException

object MessageEndpoints : Endpoints {

    /** Code the app answers with a hint that leads to real-name verification. */
    private const val NEEDS_VERIFICATION = 246
    private const val DISMISS_SOURCE = "DISMISS_ASSOCIATION"
    private const val FAMILY_RECOMMEND = 0
    private const val MAX_FAMILY_NAME = 10
    private const val NO_EARNINGS = "0.00"

    override fun register(routes: Routes) {
        // ---- contacts and users ----

        routes.post("/sport-partner-main/account/fansList") { call ->
            val user = call.active()
            call.store.social.fans(user.uid).page(call.int("page"), call.int("size")).mapNotNull { relation ->
                call.store.user(relation.from)?.let { contact(call, user, it) }
            }
        }
        routes.post("/sport-partner-main/account/favorList") { call ->
            val user = call.active()
            call.store.social.following(user.uid).page(call.int("page"), call.int("size")).mapNotNull { relation ->
                call.store.user(relation.to)?.let { contact(call, user, it) }
            }
        }
        // The fan no longer follows the caller.
        routes.post("/sport-partner-main/account/removeFans") { call ->
            val user = call.active()
            call.store.social.unfollow(peer(call).uid, user.uid)
            null
        }
        // By user number, uid or part of the nickname; users who blocked the caller are left out.
        routes.post("/sport-partner-main/account/search") { call ->
            val viewer = call.activeOrNull()
            val keyword = call.string("keyword")?.trim().orEmpty()
            ensure(keyword.isNotEmpty(), "请输入搜索内容")
            call.store.users()
                .filter { it.numberId == keyword || it.uid.toString() == keyword || it.nickName.contains(keyword) }
                .filter { viewer == null || !call.store.social.blocked(it.uid, viewer.uid) }
                .page(call.int("page"), call.int("size"))
                .map { it.model(withPhone = false) }
        }
        // The card above a chat: the peer's profile and album.
        routes.post("/sport-partner-main/account/userNote") { call ->
            val user = call.active()
            val peer = peer(call)
            mapOf(
                "uid" to peer.uid,
                "avatar" to peer.avatar,
                "nickName" to peer.nickName,
                "sex" to peer.sex,
                "motto" to peer.motto,
                "hasFavor" to call.store.social.follows(user.uid, peer.uid),
                "photos" to call.store.social.album(peer.uid).map { mapOf("url" to it.url, "thumbUrl" to it.thumbUrl) },
            )
        }
        // The caller's relation to the peer; pictures can be sent while neither blocked the other.
        routes.post("/sport-partner-main/chat/init") { call ->
            val user = call.active()
            val peer = peer(call)
            mapOf(
                "subscriptionType" to call.store.social.subscriptionType(user.uid, peer.uid),
                "hasSendPicture" to !call.store.social.blockedEitherWay(user.uid, peer.uid),
            )
        }
        // Checked before each chat message is sent: a blocked chat is refused, and so is a text
        // with banned words, whose message shows the text with those words masked.
        routes.post("/sport-partner-main/chat/filterText") { call ->
            val user = call.active()
            val peer = peer(call)
            ensure(!call.store.social.blocked(peer.uid, user.uid), "对方已将你拉黑，无法发送消息")
            ensure(!call.store.social.blocked(user.uid, peer.uid), "你已将对方拉黑，请先移出黑名单")
            val text = call.string("text").orEmpty()
            val masked = call.store.families.bannedWords.fold(text) { acc, word -> acc.replace(word, "*".repeat(word.length)) }
            ensure(masked == text, "消息包含敏感词，请修改后发送：$masked")
            mapOf("badgeUrl" to null)
        }
        routes.get("/sport-partner-main/chat/commonWordConfig") { call ->
            call.store.families.commonWords.map { mapOf("content" to it) }
        }
        // There is no new-user red packet here: no value.
        routes.post("/sport-partner-main/festival/newUserRed") { call ->
            call.active()
            mapOf("value" to null)
        }
        // Shared by the user space and the chat; the chat sends the recent messages with it.
        routes.post("/sport-partner-main/chat/reportUser") { call ->
            val user = call.active()
            val target = call.long("reportUid")?.let { call.store.user(it) } ?: throw ApiError(ApiError.FAILED, "用户不存在")
            ensure(target.uid != user.uid, "不能举报自己")
            val history = call.body.get("chatHistory")?.takeUnless { it.isJsonNull }?.toString()
            call.store.social.reports.add(Report(user.uid, "User", target.uid, history, System.currentTimeMillis()))
            null
        }

        // ---- families ----

        // type 0: recommended (most members first), 1: newest. state 1: the caller has applied.
        routes.post("/sport-partner-main/association/home") { call ->
            val viewer = call.activeOrNull()
            val state = call.store.families
            val all = state.families.values.toList()
            val sorted = if (call.int("type") == FAMILY_RECOMMEND) {
                all.sortedWith(compareByDescending<Family> { it.members.size }.thenBy { it.createdAt })
            } else {
                all.asReversed()
            }
            sorted.page(call.int("page"), call.int("size")).map { family ->
                mapOf(
                    "associationNo" to family.associationNo,
                    "name" to family.name,
                    "desc" to family.note,
                    "cover" to family.cover,
                    "memberTotal" to family.members.size,
                    "state" to if (viewer != null && state.hasApplied(viewer.uid, family.associationNo)) 1 else 0,
                )
            }
        }
        // unreadyRequest (open join requests) is told to the owner only.
        routes.post("/sport-partner-main/association/detail") { call ->
            val viewer = call.activeOrNull()
            val family = family(call)
            val social = call.store.social
            mapOf(
                "associationNo" to family.associationNo,
                "name" to family.name,
                "cover" to family.cover,
                "note" to family.note,
                "onlineTotal" to family.members.keys.count { social.isOnline(it) },
                "allTotal" to family.members.size,
                "unreadyRequest" to if (viewer?.uid == family.ownerUid) call.store.families.openRequests(family.associationNo).size else 0,
                "members" to family.members.values.mapNotNull { member ->
                    call.store.user(member.uid)?.let {
                        mapOf("uid" to it.uid, "avatar" to it.avatar, "role" to member.role, "nickName" to it.nickName)
                    }
                },
            )
        }
        routes.post("/sport-partner-main/association/submitJoin") { call ->
            val user = call.active()
            val family = family(call)
            val state = call.store.families
            if (user.certName == null) throw ApiError(NEEDS_VERIFICATION, "加入家族需要先完成实名认证")
            ensure(state.familyOf(user.uid) == null, "你已加入家族")
            ensure(!state.hasApplied(user.uid, family.associationNo), "已提交申请，请耐心等待")
            state.apply(user.uid, family)
            null
        }
        // The owner's list of open requests; id is the request's.
        routes.post("/sport-partner-main/association/joinRequestList") { call ->
            val user = call.active()
            val family = family(call)
            ensure(family.ownerUid == user.uid, "只有族长可以处理申请")
            call.store.families.openRequests(family.associationNo).page(call.int("page"), call.int("size")).mapNotNull { request ->
                call.store.user(request.uid)?.let { memberItem(call, it, request.id, 0) }
            }
        }
        routes.post("/sport-partner-main/association/handleJoinRequest") { call ->
            val user = call.active()
            val state = call.store.families
            val request = state.request(call.int("id")) ?: throw ApiError(ApiError.FAILED, "申请不存在")
            ensure(!request.handled, "该申请已处理")
            val family = state.family(request.associationNo) ?: throw ApiError(ApiError.FAILED, "家族不存在")
            ensure(family.ownerUid == user.uid, "只有族长可以处理申请")
            if (call.body.get("hasOk")?.asBoolean == true) {
                val applicant = call.store.user(request.uid)
                ensure(applicant != null && state.familyOf(applicant.uid) == null, "对方已加入其他家族")
                state.join(family, applicant!!.uid)
            }
            request.handled = true
            null
        }
        routes.post("/sport-partner-main/association/members") { call ->
            call.activeOrNull()
            val family = family(call)
            family.members.values.toList().page(call.int("page"), call.int("size")).mapNotNull { member ->
                call.store.user(member.uid)?.let { memberItem(call, it, member.id, member.role) }
            }
        }
        routes.post("/sport-partner-main/association/removeMember") { call ->
            val user = call.active()
            val family = call.store.families.ownedBy(user.uid) ?: throw ApiError(ApiError.FAILED, "只有族长可以移除成员")
            val uid = call.long("uid")
            ensure(uid != user.uid, "不能移除自己")
            ensure(uid != null && uid in family.members, "该用户不是家族成员")
            family.members.remove(uid!!)
            null
        }
        // The caller leaves their family; the owner dissolves it instead.
        routes.get("/sport-partner-main/association/exit") { call ->
            val user = call.active()
            val family = call.store.families.familyOf(user.uid) ?: throw ApiError(ApiError.FAILED, "你还未加入家族")
            ensure(family.ownerUid != user.uid, "族长不能退出家族，请先解散家族")
            family.members.remove(user.uid)
            null
        }
        routes.post("/sport-partner-main/association/createSubmit") { call ->
            val user = call.active()
            val state = call.store.families
            if (user.certName == null) throw ApiError(NEEDS_VERIFICATION, "创建家族需要先完成实名认证")
            ensure(state.familyOf(user.uid) == null, "你已加入家族，不能再创建家族")
            val (cover, name, note) = profile(call, null)
            state.create(user.uid, name, cover, note)
            null
        }
        routes.post("/sport-partner-main/association/compileInfo") { call ->
            val user = call.active()
            val family = call.store.families.ownedBy(user.uid) ?: throw ApiError(ApiError.FAILED, "只有族长可以编辑家族资料")
            val (cover, name, note) = profile(call, family)
            family.cover = cover
            family.name = name
            family.note = note
            null
        }
        // The owner's family between two dates (yyyy-MM-dd): members active in that time, and
        // each member's row (uid filters one). Matches have no earnings, so they are zero.
        routes.post("/sport-partner-main/association/searchData") { call ->
            val user = call.active()
            val family = ownFamily(call, user)
            val start = date(call.string("startDate"))
            val end = date(call.string("endDate"))
            ensure(!start.isAfter(end), "开始日期不能晚于结束日期")
            val uid = call.long("uid")
            val members = family.members.keys.filter { uid == null || it == uid }.mapNotNull { call.store.user(it) }
            mapOf(
                "heapUserOnlineTotal" to members.count { call.store.social.activeBetween(it.uid, start, end) },
                "heapMoneyEarnTotal" to NO_EARNINGS,
                "list" to members.page(call.int("page"), call.int("size")).map {
                    mapOf(
                        "uid" to it.uid,
                        "nickName" to it.nickName,
                        "numberId" to it.numberId,
                        "earnTotal" to NO_EARNINGS,
                        "fansTotal" to call.store.social.fans(it.uid).size,
                    )
                },
            )
        }
        routes.get("/sport-partner-main/association/todayData") { call ->
            val family = ownFamily(call, call.active())
            mapOf(
                "curOnlineTotal" to family.members.keys.count { call.store.social.isOnline(it) },
                "todayEarnTotal" to NO_EARNINGS,
            )
        }
        // The owner proves the bound phone with a DISMISS_ASSOCIATION code.
        routes.post("/sport-partner-main/association/dismiss") { call ->
            val user = call.active()
            val family = family(call)
            ensure(family.ownerUid == user.uid, "只有族长可以解散家族")
            val phone = call.string("phone")?.trim().orEmpty()
            ensure(phone == user.phone, "请输入账号绑定的手机号")
            val ticket = call.store.checkSmsCode(phone, DISMISS_SOURCE, call.string("smsCode"))
            call.store.ticket(ticket.ticket, use = true)
            call.store.families.dissolve(family)
            null
        }
    }

    /** The request's user (uid), or an error. */
    private fun peer(call: Call): User =
        call.long("uid")?.let { call.store.user(it) } ?: throw ApiError(ApiError.FAILED, "用户不存在")

    private fun family(call: Call): Family =
        call.store.families.family(call.string("associationNo")) ?: throw ApiError(ApiError.FAILED, "家族不存在")

    private fun ownFamily(call: Call, user: User): Family {
        val family = call.store.families.familyOf(user.uid) ?: throw ApiError(ApiError.FAILED, "你还未加入家族")
        ensure(family.ownerUid == user.uid, "只有族长可以查看家族数据")
        return family
    }

    /** The app's NewContactResponse; hasFavor: the caller follows [other]. */
    private fun contact(call: Call, user: User, other: User): Map<String, Any?> = mapOf(
        "uid" to other.uid,
        "numberId" to other.numberId,
        "nickName" to other.nickName,
        "sex" to other.sex,
        "avatar" to other.avatar,
        "avatarCheck" to other.avatar,
        "age" to other.age,
        "motto" to other.motto,
        "hasFavor" to call.store.social.follows(user.uid, other.uid),
    )

    /** The app's FamilyMemberItemResponse. */
    private fun memberItem(call: Call, user: User, id: Int, role: Int): Map<String, Any?> = mapOf(
        "id" to id,
        "uid" to user.uid,
        "avatar" to user.avatar,
        "role" to role,
        "sex" to user.sex,
        "numberId" to user.numberId,
        "hasOnline" to call.store.social.isOnline(user.uid),
        "nickName" to user.nickName,
        "motto" to user.motto,
    )

    /** Cover, name and intro of a family profile, all required; names are unique. */
    private fun profile(call: Call, editing: Family?): Triple<String, String, String> {
        val cover = call.string("cover")?.trim().orEmpty()
        val name = call.string("name")?.trim().orEmpty()
        val note = call.string("note")?.trim().orEmpty()
        ensure(cover.isNotEmpty() && name.isNotEmpty() && note.isNotEmpty(), "请完善家族封面、名称和简介")
        ensure(name.length <= MAX_FAMILY_NAME, "家族名称最多${MAX_FAMILY_NAME}个字")
        ensure(call.store.families.families.values.none { it !== editing && it.name == name }, "该家族名称已被使用")
        return Triple(cover, name, note)
    }

    private fun date(text: String?): LocalDate = try {
        LocalDate.parse(text.orEmpty())
    } catch (e: DateTimeParseException) {
        throw ApiError(ApiError.FAILED, "日期格式不正确")
    }
}
