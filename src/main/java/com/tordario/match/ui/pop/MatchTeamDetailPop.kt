/*
 * Bottom sheet that hosts MatchTeamDetailFragment for teamId in fl_container through the
 * activity's supportFragmentManager. initView creates the fragment once and adds it synchronously.
 * Each detach removes it and sets detailRemoved, and the next attach adds the same instance back.
 * context must be an RxAppCompatActivity, or the casts throw ClassCastException.
 */
package com.tordario.match.ui.pop

import android.content.Context
import com.tordario.basic.widget.pop.binding.BottomPopupBindingView
import com.tordario.match.R
import com.tordario.match.databinding.MatchPopEmptyFrameLayoutBinding
import com.tordario.match.ui.fragment.MatchTeamDetailFragment
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity

class MatchTeamDetailPop(context: Context, val teamId: Long) :
    BottomPopupBindingView<MatchPopEmptyFrameLayoutBinding>(context) {

    private var detailFragment: MatchTeamDetailFragment? = null
    /**
     * True only between a detach's remove and the next attach's re-add. This keeps the first
     * attach after initView from adding the fragment a second time.
     */
    private var detailRemoved = false

    override fun initView() {
        super.initView()
        val transaction =
            (context as RxAppCompatActivity).supportFragmentManager.beginTransaction()
        val fragment = MatchTeamDetailFragment.newInstance(teamId)
        detailFragment = fragment
        transaction.add(R.id.fl_container, fragment)
        // commitNow adds the fragment before initView returns. The state-loss variant also allows
        // the commit after the activity has saved its state.
        transaction.commitNowAllowingStateLoss()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val fragment = detailFragment ?: return
        // On the first attach, the fragment is still in place from initView, so nothing is added.
        if (!detailRemoved) return
        detailRemoved = false
        (context as RxAppCompatActivity).supportFragmentManager.beginTransaction()
            .add(R.id.fl_container, fragment).commitAllowingStateLoss()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        val fragment = detailFragment ?: return
        // The flag is set before committing, so the next attach re-adds this same instance.
        detailRemoved = true
        (context as RxAppCompatActivity).supportFragmentManager.beginTransaction()
            .remove(fragment).commitAllowingStateLoss()
    }

    override fun getImplLayoutId() = R.layout.match_pop_empty_frame_layout
}
