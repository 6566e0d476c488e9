/*
 * Handler for a hit being selected, which may open a confirmation dialog; confirming runs
 * ApplyHitAction with the same hit id.
 */
package com.tordario.match.ui.activity

import com.tordario.basic.util.ResUtils
import com.tordario.match.R

internal class GiveUpHitConfirm(private val activity: MatchVenueGameDetailActivity) : Function1<Long, Unit> {
    override fun invoke(hitId: Long) {
        onHitSelected(hitId)
    }

    fun onHitSelected(hitId: Long) {
        val model = activity.getPlanModel()
        // Without a controller the selection is ignored and no dialog appears.
        if (!model.getHasController()) {
            return
        }
        val status = activity.getPlanModel().getPlayStatus()
        // Only play statuses 0 and 1 prompt; for any other status the selection does nothing.
        if (status in 0..1) {
            val message = ResUtils.getString(R.string.match_give_up_hit)
            activity.showConfirmDialog(ApplyHitAction(activity, hitId), message)
        }
    }
}
