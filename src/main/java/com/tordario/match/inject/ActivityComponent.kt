/*
 * Declares the Dagger component that fills the @Inject fields of the match activities, with the
 * app component supplying its outside bindings. MActivity.initView passes
 * ComponentProvider.activityComponent to each subclass's setupActivityComponent, and the subclass
 * calls the inject overload for its own class, which is how MActivity.presenter gets set.
 * FragmentComponent lists this component as its dependency, and ComponentProvider builds it first
 * so the fragment component can be built on top of it.
 */
package com.tordario.match.inject

import com.tordario.basic.inject.AppComponent
import com.tordario.basic.inject.scope.ActivityScope
import com.tordario.match.ui.activity.MatchAllActivity
import com.tordario.match.ui.activity.MatchCreatePlanActivity
import com.tordario.match.ui.activity.MatchCreatePlanNextActivity
import com.tordario.match.ui.activity.MatchCreatedActivity
import com.tordario.match.ui.activity.MatchDetailActivity
import com.tordario.match.ui.activity.MatchGameManageActivity
import com.tordario.match.ui.activity.MatchJudgeActivity
import com.tordario.match.ui.activity.MatchMyActivity
import com.tordario.match.ui.activity.MatchOrderRecordActivity
import com.tordario.match.ui.activity.MatchPayActivity
import com.tordario.match.ui.activity.MatchScheduleDetailActivity
import com.tordario.match.ui.activity.MatchScheduleRankingActivity
import com.tordario.match.ui.activity.MatchSignInActivity
import com.tordario.match.ui.activity.MatchVenueGameDetailActivity
import com.tordario.match.ui.activity.MatchVenueListActivity
import com.tordario.match.ui.activity.SportAddTeamActivity
import com.tordario.match.ui.activity.SportManageJudgeActivity
import com.tordario.match.ui.activity.SportManageMemberActivity
import com.tordario.match.ui.activity.SportManageTeamActivity
import com.tordario.match.ui.activity.SportSelectJudgeActivity
import com.tordario.match.ui.activity.SportSelectMemberActivity
import com.tordario.match.ui.activity.SportSelectTeamActivity
import dagger.Component

/**
 * ComponentProvider keeps a single lazily built instance of this component, so an ActivityScope
 * binding yields one object shared by every activity listed below for as long as the process
 * lives, not one per activity.
 */
@ActivityScope
@Component(dependencies = [AppComponent::class])
interface ActivityComponent {
    /**
     * Overloads are chosen by the static type of the argument, so each activity must pass itself
     * as its own concrete class; a new activity needs its own overload here before it can be
     * injected.
     */
    fun inject(MatchAllActivity: MatchAllActivity)

    fun inject(MatchScheduleDetailActivity: MatchScheduleDetailActivity)

    fun inject(MatchMyActivity: MatchMyActivity)

    fun inject(MatchCreatedActivity: MatchCreatedActivity)

    fun inject(SportManageTeamActivity: SportManageTeamActivity)

    fun inject(SportAddTeamActivity: SportAddTeamActivity)
    fun inject(SportManageMemberActivity: SportManageMemberActivity)
    fun inject(SportManageJudgeActivity: SportManageJudgeActivity)

    fun inject(SportSelectTeamActivity: SportSelectTeamActivity)

    fun inject(SportSelectMemberActivity: SportSelectMemberActivity)

    fun inject(SportSelectJudgeActivity: SportSelectJudgeActivity)

    fun inject(matchJudgeActivity: MatchJudgeActivity)

    fun inject(matchPayActivity: MatchPayActivity)

    fun inject(matchSignInActivity: MatchSignInActivity)

    fun inject(matchOrderRecordActivity: MatchOrderRecordActivity)

    fun inject(matchVenueListActivity: MatchVenueListActivity)

    fun inject(MatchVenueGameDetailActivity: MatchVenueGameDetailActivity)

    fun inject(MatchGameManageActivity: MatchGameManageActivity)

    fun inject(MatchDetailActivity: MatchDetailActivity)

    fun inject(MatchCreatePlanActivity: MatchCreatePlanActivity)

    fun inject(MatchCreatePlanNextActivity: MatchCreatePlanNextActivity)

    fun inject(MatchScheduleRankingActivity: MatchScheduleRankingActivity)
}
