/*
 * Deferred action that builds a controller request from the presenter's endRoundAction with no id
 * argument, then sends it.
 */
package com.tordario.match.ui.activity

internal class RefreshSnapshotAction(
    private val activity: MatchVenueGameDetailActivity
) : Function0<Unit> {
    override fun invoke() {
        val request = activity.buildControllerRequest(activity.presenter.endRoundAction)
        activity.sendControllerRequest(request)
    }
}
