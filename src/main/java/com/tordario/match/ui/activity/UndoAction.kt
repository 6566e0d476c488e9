/*
 * Deferred action that sends an UNDO scoring command for the event id fixed at construction.
 */
package com.tordario.match.ui.activity

internal class UndoAction(
    private val activity: MatchVenueGameDetailActivity,
    private val eventId: Long
) : Function0<Unit> {
    override fun invoke() {
        activity.sendScoringCommand("UNDO", eventId = eventId)
    }
}
