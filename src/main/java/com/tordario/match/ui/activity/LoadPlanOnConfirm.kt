/*
 * Callback that reloads the site plan detail through the presenter, using the activity's current
 * sportId and planId, once a confirmation comes back positive.
 */
package com.tordario.match.ui.activity

import com.tordario.match.ui.presenter.MatchVenueGameDetailPresenter

internal class LoadPlanOnConfirm(private val activity: MatchVenueGameDetailActivity) : Function1<Boolean, Unit> {
    override fun invoke(confirmed: Boolean) {
        onConfirmed(confirmed)
    }

    fun onConfirmed(confirmed: Boolean) {
        // A false result does nothing.
        if (confirmed) {
            (activity.presenter as MatchVenueGameDetailPresenter)
                .loadGameSitePlanDetail(activity.sportId, activity.planId)
        }
    }
}
