/*
 * Deferred action that builds a controller request from the presenter's giveUpAction and the hit
 * id fixed at construction, then sends it through the activity.
 */
package com.tordario.match.ui.activity

internal class ApplyHitAction(
    private val activity: MatchVenueGameDetailActivity,
    private val hitId: Long
) : Function0<Unit> {
    override fun invoke() {
        val request = activity.buildControllerRequest(activity.presenter.giveUpAction, hitId)
        activity.sendControllerRequest(request)
    }
}
