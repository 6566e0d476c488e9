/*
 * Deferred action that builds a controller request from the presenter's giveUpAction and a
 * nullable snapshot id, then sends it through the activity.
 */
package com.tordario.match.ui.activity

internal class UpdateSnapshotAction(
    private val activity: MatchVenueGameDetailActivity,
    private val snapshotId: Long?
) : Function0<Unit> {
    override fun invoke() {
        val request = activity.buildControllerRequest(activity.presenter.giveUpAction, snapshotId)
        activity.sendControllerRequest(request)
    }
}
