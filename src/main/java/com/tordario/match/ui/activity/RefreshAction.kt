/*
 * Deferred action that asks the activity to refresh.
 */
package com.tordario.match.ui.activity

internal class RefreshAction(private val activity: MatchVenueGameDetailActivity) : Function0<Unit> {
    override fun invoke() {
        activity.refresh()
    }
}
