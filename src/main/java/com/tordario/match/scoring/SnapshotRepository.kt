/*
 * Stores pending game snapshots as Gson JSON in a swappable key-value storage, one key per sport
 * and plan ID pair, with save taking both IDs from the snapshot's own state. load returns null
 * when the entry is missing, empty or fails to parse, so bad stored text never throws to callers.
 */
package com.tordario.match.scoring

import com.google.gson.Gson

class SnapshotRepository(
    private val storage: SnapshotStorage = SpSnapshotStorage(),
    private val gson: Gson = Gson()
) {
    private fun keyOf(sportId: Long, planId: Long): String {
        return "MATCH_GAME_SNAPSHOT_${sportId}_$planId"
    }

    fun clear(sportId: Long, planId: Long) {
        storage.clear(keyOf(sportId, planId))
    }

    fun load(sportId: Long, planId: Long): PendingMatchGameSnapshot? {
        val raw = storage.read(keyOf(sportId, planId)) ?: return null
        // SpSnapshotStorage reads an absent key as an empty string, so empty is treated as
        // missing.
        if (raw.isEmpty()) {
            return null
        }
        return runCatching {
            gson.fromJson(raw, PendingMatchGameSnapshot::class.java)
        }.getOrNull()
    }

    fun save(value: PendingMatchGameSnapshot) {
        storage.write(
            keyOf(value.state.sportId, value.state.planId),
            gson.toJson(value)
        )
    }
}
