// Stand-in for the app's backend server: the user module's state, which the post and message
// endpoints share (one store): follows ("Favor") and blacklist ("Black"), albums, real-name ID
// photos, teenager-mode passwords, reports, wallet records, chosen user numbers, gift backpacks
// and gifts received, and when each user was last active (the families' online counts). Also the
// small helpers the user, post and message endpoints use alike: paging, times and the active caller.
package standin.server

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/** [from] follows or blocks [to] since [at]. */
class Relation(val from: Long, val to: Long, val at: Long)

class AlbumPhoto(val id: Long, val url: String, val thumbUrl: String)

/** A report of a user ("User") or a post ("Post"); [detail] is what came with it. */
class Report(val fromUid: Long, val kind: String, val targetId: Long, val detail: String?, val at: Long)

/** [giftNum] of gift [giftId] that [fromUid] sent [toUid], bought ([bought]) or from the backpack. */
class ReceivedGift(val fromUid: Long, val toUid: Long, val giftId: String, val giftNum: Int, val bought: Boolean, val loveDesc: String?, val at: Long)

class WalletRecord(val uid: Long, val type: String, val content: String, val value: Double, val at: Long)

class UserState {

    private val favors = ArrayList<Relation>()
    private val blacks = ArrayList<Relation>()
    private val albums = HashMap<Long, MutableList<AlbumPhoto>>()
    private val lastSeen = HashMap<Long, Long>()
    private val activeDays = HashMap<Long, MutableSet<LocalDate>>()
    private var nextPhotoId = 1L

    /** The two ID-card photos each user verified with: face side, back side. */
    val certPhotos = HashMap<Long, Pair<String, String>>()
    val teenagerPasswords = HashMap<Long, String>()
    val reports = ArrayList<Report>()
    val walletRecords = ArrayList<WalletRecord>()

    /** By uid, the gifts each user owns: gift id to count. None is given here; a new user has none. */
    val backpacks = HashMap<Long, MutableMap<String, Int>>()
    val receivedGifts = ArrayList<ReceivedGift>()

    /** User numbers chosen with setNumberId; every other user's number is the uid. */
    val numberIds = HashMap<String, Long>()

    // ---- follows and blacklist ----

    fun follows(from: Long, to: Long): Boolean = favors.any { it.from == from && it.to == to }

    fun follow(from: Long, to: Long) {
        if (!follows(from, to)) favors.add(Relation(from, to, System.currentTimeMillis()))
    }

    fun unfollow(from: Long, to: Long) {
        favors.removeAll { it.from == from && it.to == to }
    }

    /** Whom [uid] follows, newest first. */
    fun following(uid: Long): List<Relation> = favors.filter { it.from == uid }.asReversed()

    /** Who follows [uid], newest first. */
    fun fans(uid: Long): List<Relation> = favors.filter { it.to == uid }.asReversed()

    fun blocked(from: Long, to: Long): Boolean = blacks.any { it.from == from && it.to == to }

    fun blockedEitherWay(a: Long, b: Long): Boolean = blocked(a, b) || blocked(b, a)

    /** Blocking ends the follows both ways. */
    fun block(from: Long, to: Long) {
        if (!blocked(from, to)) blacks.add(Relation(from, to, System.currentTimeMillis()))
        unfollow(from, to)
        unfollow(to, from)
    }

    fun unblock(from: Long, to: Long) {
        blacks.removeAll { it.from == from && it.to == to }
    }

    /** Whom [uid] blocked, newest first. */
    fun blacklist(uid: Long): List<Relation> = blacks.filter { it.from == uid }.asReversed()

    /** The viewer's relation to [target] as the app reads it: "Black", "Favor" or none. */
    fun subscriptionType(viewer: Long?, target: Long): String? = when {
        viewer == null -> null
        blocked(viewer, target) -> "Black"
        follows(viewer, target) -> "Favor"
        else -> null
    }

    // ---- albums ----

    fun album(uid: Long): List<AlbumPhoto> = albums[uid].orEmpty()

    fun setAlbum(uid: Long, photos: List<AlbumPhoto>) {
        albums[uid] = photos.toMutableList()
    }

    fun newPhotoId(): Long = nextPhotoId++

    // ---- activity ----

    fun seen(uid: Long) {
        lastSeen[uid] = System.currentTimeMillis()
        activeDays.getOrPut(uid) { HashSet() }.add(LocalDate.now())
    }

    fun isOnline(uid: Long): Boolean = System.currentTimeMillis() - (lastSeen[uid] ?: 0L) <= ONLINE_MS

    fun activeBetween(uid: Long, start: LocalDate, end: LocalDate): Boolean =
        activeDays[uid]?.any { !it.isBefore(start) && !it.isAfter(end) } == true

    /** Drops everything of a cancelled account. */
    fun forget(uid: Long) {
        favors.removeAll { it.from == uid || it.to == uid }
        blacks.removeAll { it.from == uid || it.to == uid }
        albums.remove(uid)
        certPhotos.remove(uid)
        teenagerPasswords.remove(uid)
        walletRecords.removeAll { it.uid == uid }
        backpacks.remove(uid)
        numberIds.values.removeAll { it == uid }
        lastSeen.remove(uid)
        activeDays.remove(uid)
    }

    companion object {
        /** A user counts as online for this long after a call. */
        const val ONLINE_MS = 5 * 60 * 1000L
    }
}

/** The user module's state, shared by the user, post and message endpoints. */
internal val Store.social: UserState get() = part { UserState() }

/** The token's user (605 without one), noted as active now. */
internal fun Call.active(): User = user.also { store.social.seen(it.uid) }

/** The token's user or null, noted as active now. */
internal fun Call.activeOrNull(): User? = userOrNull?.also { store.social.seen(it.uid) }

/** Page [page] (counted from 1) of [size] items. */
internal fun <T> List<T>.page(page: Int?, size: Int?): List<T> {
    val count = pageSize(size)
    return drop(((page ?: 1).coerceAtLeast(1) - 1) * count).take(count)
}

/**
 * The [size] items after the one whose id is [lastId] (from the start for none). When that item
 * is gone, the list is taken to be newest first and the items with smaller ids follow.
 */
internal fun <T> List<T>.after(lastId: Long?, size: Int?, id: (T) -> Long): List<T> {
    val rest = when {
        lastId == null || lastId <= 0 -> this
        else -> indexOfFirst { id(it) == lastId }.let { index ->
            if (index >= 0) drop(index + 1) else filter { id(it) < lastId }
        }
    }
    return rest.take(pageSize(size))
}

private fun pageSize(size: Int?): Int = (size ?: 10).coerceIn(1, 100)

private val TIME_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")

/** A time as the app shows it, e.g. 2024-03-05 18:30. */
internal fun timeText(millis: Long): String =
    TIME_FORMAT.format(Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()))
