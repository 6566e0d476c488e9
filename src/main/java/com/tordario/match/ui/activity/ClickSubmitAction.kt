/*
 * Deferred action that simulates a tap on the activity's submit button, so it runs whatever click
 * listener that button currently has.
 */
package com.tordario.match.ui.activity

internal class ClickSubmitAction(
    private val activity: MatchVenueGameDetailActivity
) : Function0<Unit> {
    override fun invoke() {
        activity.binding.btnSubmit.performClick()
    }
}
