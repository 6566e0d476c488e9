// Stand-in for the app's backend server: the message module's state: families ("associations")
// with their members and join requests, and the chat configuration a real server keeps in its
// settings (quick phrases, words the text filter masks). Follows and blacklist live in UserState.
package standin.server

class Family(
    val associationNo: String,
    var name: String,
    var cover: String,
    var note: String,
    val ownerUid: Long,
    val createdAt: Long,
) {
    /** By uid, the owner first, then in joining order. */
    val members = LinkedHashMap<Long, FamilyMember>()
}

/** [role] 1 is the owner, 0 a member. */
class FamilyMember(val id: Int, val uid: Long, val role: Int, val joinedAt: Long)

class JoinRequest(val id: Int, val uid: Long, val associationNo: String, val createdAt: Long) {
    var handled = false
}

class MessageState {

    val families = LinkedHashMap<String, Family>()
    private val requests = ArrayList<JoinRequest>()
    private var nextAssociationNo = 100001
    private var nextMemberId = 1
    private var nextRequestId = 1

    /** Quick phrases of the chat input. */
    val commonWords = listOf("你好，很高兴认识你", "一起约个球吗？", "比赛什么时候开始？", "我已经报名了，赛场见！", "打得真不错，交个朋友吧")

    /** Words the chat text filter masks with '*'. */
    val bannedWords = listOf("傻逼", "草泥马", "赌球", "代打", "外挂")

    fun family(associationNo: String?): Family? = associationNo?.let { families[it] }

    /** The family [uid] belongs to. */
    fun familyOf(uid: Long): Family? = families.values.firstOrNull { uid in it.members }

    fun ownedBy(uid: Long): Family? = families.values.firstOrNull { it.ownerUid == uid }

    fun create(ownerUid: Long, name: String, cover: String, note: String): Family {
        val family = Family((nextAssociationNo++).toString(), name, cover, note, ownerUid, System.currentTimeMillis())
        families[family.associationNo] = family
        join(family, ownerUid, role = 1)
        return family
    }

    /** Adds the member; their other open requests are closed. */
    fun join(family: Family, uid: Long, role: Int = 0) {
        family.members[uid] = FamilyMember(nextMemberId++, uid, role, System.currentTimeMillis())
        requests.filter { it.uid == uid && !it.handled }.forEach { it.handled = true }
    }

    fun dissolve(family: Family) {
        families.remove(family.associationNo)
        requests.removeAll { it.associationNo == family.associationNo }
    }

    // ---- join requests ----

    fun request(id: Int?): JoinRequest? = requests.firstOrNull { it.id == id }

    fun apply(uid: Long, family: Family): JoinRequest {
        val request = JoinRequest(nextRequestId++, uid, family.associationNo, System.currentTimeMillis())
        requests.add(request)
        return request
    }

    /** The family's open requests, newest first. */
    fun openRequests(associationNo: String): List<JoinRequest> =
        requests.filter { it.associationNo == associationNo && !it.handled }.asReversed()

    fun hasApplied(uid: Long, associationNo: String): Boolean = openRequests(associationNo).any { it.uid == uid }

    /** Drops everything of a cancelled account (an owner dissolves the family first). */
    fun forget(uid: Long) {
        families.values.forEach { it.members.remove(uid) }
        requests.removeAll { it.uid == uid }
    }
}

internal val Store.families: MessageState get() = part { MessageState() }
