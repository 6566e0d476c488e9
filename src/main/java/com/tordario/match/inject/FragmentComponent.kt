/*
 * Declares the Dagger component that fills the @Inject fields of the match fragments, built on top
 * of ActivityComponent. MFragment.initView passes ComponentProvider.fragmentComponent to each
 * subclass's setupFragmentComponent, where the subclass calls the overload for its own class, and
 * that call fills the presenter that MFragment.createPresenter then returns.
 */
package com.tordario.match.inject

import com.tordario.basic.inject.scope.FragmentScope
import com.tordario.match.ui.fragment.MatchCompileJudgeFragment
import com.tordario.match.ui.fragment.MatchCreateFragment
import com.tordario.match.ui.fragment.MatchCreateRuleFragment
import com.tordario.match.ui.fragment.MatchFragment
import com.tordario.match.ui.fragment.MatchGameEditFragment
import com.tordario.match.ui.fragment.MatchGroupingFragment
import com.tordario.match.ui.fragment.MatchMainFragment
import com.tordario.match.ui.fragment.MatchMyListFragment
import com.tordario.match.ui.fragment.MatchProcedureFragment
import com.tordario.match.ui.fragment.MatchResultFragment
import com.tordario.match.ui.fragment.MatchScheduleFragment
import com.tordario.match.ui.fragment.MatchTeamDetailFragment
import com.tordario.match.ui.fragment.MatchTeamFragment
import com.tordario.match.ui.fragment.MatchVenueFragment
import com.tordario.match.ui.fragment.MatchVenueManageFragment
import dagger.Component

/**
 * Because ComponentProvider holds one instance, FragmentScope bindings are shared by all the
 * fragments below and outlive any single fragment or its view.
 */
@FragmentScope
@Component(dependencies = [ActivityComponent::class])
interface FragmentComponent {
    /**
     * As with the activity overloads, the argument's static type picks the overload, so each
     * fragment passes itself as its concrete class.
     */
    fun inject(MatchFragment: MatchFragment)

    fun inject(MatchMainFragment: MatchMainFragment)

    fun inject(MatchScheduleFragment: MatchScheduleFragment)

    fun inject(MatchTeamFragment: MatchTeamFragment)

    fun inject(MatchVenueFragment: MatchVenueFragment)

    fun inject(MatchMyListFragment: MatchMyListFragment)

    fun inject(MatchResultFragment: MatchResultFragment)

    fun inject(MatchProcedureFragment: MatchProcedureFragment)

    fun inject(MatchCompileJudgeFragment: MatchCompileJudgeFragment)

    fun inject(MatchTeamDetailFragment: MatchTeamDetailFragment)

    fun inject(MatchCreateRuleFragment: MatchCreateRuleFragment)

    fun inject(matchCreateFragment: MatchCreateFragment)

    fun inject(MatchGameEditFragment: MatchGameEditFragment)

    fun inject(MatchGroupingFragment: MatchGroupingFragment)

    fun inject(MatchVenueManageFragment: MatchVenueManageFragment)
}
