package com.tordario.match.ui.pop

import android.content.Context
import com.tordario.basic.widget.pop.binding.BottomPopupBindingView
import com.tordario.match.R
import com.tordario.match.databinding.MatchPopEmptyFrameLayoutBinding
import com.tordario.match.ui.fragment.MatchTeamDetailFragment
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity

class MatchTeamDetailPop(context: Context, val teamId: Long) :
    BottomPopupBindingView<MatchPopEmptyFrameLayoutBinding>(context) {

    override fun initView() {
        super.initView()
        // The context must be an RxAppCompatActivity, or this cast throws ClassCastException.
        val transaction =
            (context as RxAppCompatActivity).supportFragmentManager.beginTransaction()
        transaction.add(R.id.fl_container, MatchTeamDetailFragment.newInstance(teamId))
        // Commits now so the fragment is in fl_container once binding ends. This is allowed even
        // after state is saved.
        transaction.commitNowAllowingStateLoss()
    }

    override fun getImplLayoutId() = R.layout.match_pop_empty_frame_layout
}
