/*
 * Callback that receives a GamePlanConfirmation, stores it on a request built earlier and then
 * sends that request through the activity.
 */
package com.tordario.match.ui.activity

import com.tordario.match.bean.request.GamePlanConfirmation
import com.tordario.match.bean.request.GamePlanControllerRequest

internal class ConfirmRequestCallback(
    private val request: GamePlanControllerRequest,
    private val activity: MatchVenueGameDetailActivity
) : Function1<GamePlanConfirmation, Unit> {
    override fun invoke(signed: GamePlanConfirmation) {
        onSigned(signed)
    }

    fun onSigned(signed: GamePlanConfirmation) {
        // The confirmation is written onto the same request object before sending, so
        // sendControllerRequest sees it attached.
        request.confirmation = signed
        activity.sendControllerRequest(request)
    }
}
