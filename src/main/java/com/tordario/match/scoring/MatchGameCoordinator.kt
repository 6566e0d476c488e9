/*
 * Tracks the one local snapshot that the server has not yet confirmed. The repository keeps it, so
 * a dirty entry and its revision number carry over into a new coordinator. submit raises the
 * revision and saves. takeUnsent hands out the pending snapshot once and records its revision as
 * sent. A matching acknowledgement frees the send slot and, on success, clears the entry unless a
 * newer one was submitted meanwhile.
 */
package com.tordario.match.scoring

class MatchGameCoordinator(
    private val store: SnapshotRepository,
    private val sportId: Long,
    private val planId: Long,
) {
    private var pending = store.load(sportId, planId)?.takeIf { it.dirty }
    private var revision = pending?.clientRevision ?: 0L
    private var sentRevision: Long? = null
    val isPending: Boolean get() = pending != null

    fun submit(snapshot: MatchGameSnapshot) {
        require(snapshot.sportId == sportId && snapshot.planId == planId) {
            "Snapshot does not belong to this coordinator."
        }
        revision += 1
        pending = PendingMatchGameSnapshot(revision, true, snapshot)
        store.save(pending!!)
    }

    fun takeUnsent(): PendingMatchGameSnapshot? =
        pending?.takeIf {
            // `also` always returns the non-null revision, so the condition comes down to nothing
            // being sent yet, and it stores the revision as a side effect.
            sentRevision == null && it.clientRevision.also { value -> sentRevision = value } != null
        }

    fun onAck(acknowledgedRevision: Long, success: Boolean) {
        if (sentRevision != acknowledgedRevision) return
        sentRevision = null
        val current = pending
        // If revision 3 was sent and a submit then made revision 4, a successful ack of 3 keeps 4
        // pending for the next takeUnsent.
        if (success && current?.clientRevision == acknowledgedRevision) {
            pending = null
            store.clear(sportId, planId)
        }
    }
}
