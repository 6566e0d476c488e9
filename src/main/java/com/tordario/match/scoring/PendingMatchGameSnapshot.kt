/*
 * Pairs a snapshot with the local revision it was submitted under and a dirty flag. The
 * coordinator resumes only stored entries whose flag is set.
 */
package com.tordario.match.scoring

data class PendingMatchGameSnapshot(
    val clientRevision: Long,
    val dirty: Boolean,
    val state: MatchGameSnapshot,
)
