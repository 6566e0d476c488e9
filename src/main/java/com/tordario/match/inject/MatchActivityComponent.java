/*
 * Wires every match and sport activity to its presenter. Callers build the component with
 * builder().setAppComponent(...).build() and then call the inject overload for the screen in hand.
 * Each overload forwards to a private helper that creates a presenter with new and stores it
 * through MActivityMembersInjector.injectPresenter. No Provider is involved, and presenters are
 * built with no-argument constructors, so nothing from the AppComponent reaches them here. Each
 * injection creates its own presenter, and screens do not share presenter instances.
 */
package com.tordario.match.inject;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.tordario.basic.inject.AppComponent;
import com.tordario.basic.mvp.ContractPresenter;
import com.tordario.match.ui.activity.MatchAllActivity;
import com.tordario.match.ui.activity.MatchCreatePlanActivity;
import com.tordario.match.ui.activity.MatchCreatePlanNextActivity;
import com.tordario.match.ui.activity.MatchCreatedActivity;
import com.tordario.match.ui.activity.MatchDetailActivity;
import com.tordario.match.ui.activity.MatchGameManageActivity;
import com.tordario.match.ui.activity.MatchJudgeActivity;
import com.tordario.match.ui.activity.MatchMyActivity;
import com.tordario.match.ui.activity.MatchOrderRecordActivity;
import com.tordario.match.ui.activity.MatchPayActivity;
import com.tordario.match.ui.activity.MatchScheduleDetailActivity;
import com.tordario.match.ui.activity.MatchScheduleRankingActivity;
import com.tordario.match.ui.activity.MatchSignInActivity;
import com.tordario.match.ui.activity.MatchVenueGameDetailActivity;
import com.tordario.match.ui.activity.MatchVenueListActivity;
import com.tordario.match.ui.activity.SportAddTeamActivity;
import com.tordario.match.ui.activity.SportManageJudgeActivity;
import com.tordario.match.ui.activity.SportManageMemberActivity;
import com.tordario.match.ui.activity.SportManageTeamActivity;
import com.tordario.match.ui.activity.SportSelectJudgeActivity;
import com.tordario.match.ui.activity.SportSelectMemberActivity;
import com.tordario.match.ui.activity.SportSelectTeamActivity;
import com.tordario.match.ui.presenter.MatchAllPresenter;
import com.tordario.match.ui.presenter.MatchCreatePlanPresenter;
import com.tordario.match.ui.presenter.MatchCreatedEventPresenter;
import com.tordario.match.ui.presenter.MatchDetailPresenter;
import com.tordario.match.ui.presenter.MatchGetSchedulePresenter;
import com.tordario.match.ui.presenter.MatchJudgePresenter;
import com.tordario.match.ui.presenter.MatchMyPresenter;
import com.tordario.match.ui.presenter.MatchOrderRecordPresenter;
import com.tordario.match.ui.presenter.MatchPayPresenter;
import com.tordario.match.ui.presenter.MatchScheduleUploadPresenter;
import com.tordario.match.ui.presenter.MatchSignInPresenter;
import com.tordario.match.ui.presenter.MatchVenueGameDetailPresenter;
import com.tordario.match.ui.presenter.MatchVenueListPresenter;
import com.tordario.match.ui.presenter.SportAddTeamPresenter;
import com.tordario.match.ui.presenter.SportManageJudgePresenter;
import com.tordario.match.ui.presenter.SportManageMemberPresenter;
import com.tordario.match.ui.presenter.SportManageTeamPresenter;
import com.tordario.match.ui.presenter.SportSelectJudgePresenter;
import com.tordario.match.ui.presenter.SportSelectMemberPresenter;
import com.tordario.match.ui.presenter.SportSelectTeamPresenter;

import dagger.internal.Preconditions;

public final class MatchActivityComponent implements ActivityComponent {

    /**
     * Reachable only from Builder.build, which has already confirmed an AppComponent was set. The
     * constructor keeps nothing from the builder, so one component can inject any number of
     * screens without carrying state between them.
     */
    private MatchActivityComponent(Builder builder) {
    }

    /**
     * The only way to get a Builder, because its constructor is private. build throws if
     * setAppComponent was not called first.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * The overload is chosen from the argument's declared type at compile time, not from its
     * runtime class. A screen must therefore be passed as its concrete activity type to land in
     * the matching helper.
     */
    @Override
    public void inject(MatchDetailActivity activity) {
        injectMatchDetail(activity);
    }
    @Override
    public void inject(MatchCreatedActivity activity) {
        injectMatchCreated(activity);
    }

    @Override
    public void inject(MatchSignInActivity activity) {
        injectMatchSignIn(activity);
    }

    @Override
    public void inject(MatchAllActivity activity) {
        injectMatchAll(activity);
    }

    @Override
    public void inject(MatchMyActivity activity) {
        injectMatchMy(activity);
    }

    @Override
    public void inject(MatchGameManageActivity activity) {
        injectMatchGameManage(activity);
    }

    @Override
    public void inject(MatchVenueListActivity activity) {
        injectMatchVenueList(activity);
    }

    @Override
    public void inject(MatchVenueGameDetailActivity activity) {
        injectMatchVenueGameDetail(activity);
    }

    @Override
    public void inject(MatchScheduleDetailActivity activity) {
        injectMatchScheduleDetail(activity);
    }

    @Override
    public void inject(MatchOrderRecordActivity mActivity) {
        injectMatchOrderRecord(mActivity);
    }

    @Override
    public void inject(MatchJudgeActivity mActivity) {
        injectMatchJudge(mActivity);
    }

    /**
     * The plan screen and the plan-next screen both end up with a MatchCreatePlanPresenter. Each
     * injection makes a separate instance (see the helpers below).
     */
    @Override
    public void inject(MatchCreatePlanActivity activity) {
        injectMatchCreatePlan(activity);
    }

    @Override
    public void inject(MatchCreatePlanNextActivity activity) {
        injectMatchCreatePlanNext(activity);
    }

    @Override
    public void inject(MatchScheduleRankingActivity activity) {
        injectMatchScheduleRanking(activity);
    }

    @Override
    public void inject(MatchPayActivity mActivity) {
        injectMatchPay(mActivity);
    }

    @Override
    public void inject(SportManageMemberActivity mActivity) {
        injectSportManageMember(mActivity);
    }

    @Override
    public void inject(SportManageTeamActivity mActivity) {
        injectSportManageTeam(mActivity);
    }

    @Override
    public void inject(SportAddTeamActivity mActivity) {
        injectSportAddTeam(mActivity);
    }

    @Override
    public void inject(SportSelectMemberActivity mActivity) {
        injectSportSelectMember(mActivity);
    }

    @Override
    public void inject(SportSelectTeamActivity mActivity) {
        injectSportSelectTeam(mActivity);
    }

    @Override
    public void inject(SportManageJudgeActivity mActivity) {
        injectSportManageJudge(mActivity);
    }

    @Override
    public void inject(SportSelectJudgeActivity mActivity) {
        injectSportSelectJudge(mActivity);
    }

    /**
     * Creating the presenter with new gives every call a fresh instance and replaces whatever the
     * field held before. Injecting the same activity twice leaves it with the second presenter.
     * The returned instance only allows chaining; the public overload ignores it.
     */
    @CanIgnoreReturnValue
    private MatchCreatedActivity injectMatchCreated(MatchCreatedActivity instance) {
        MActivityMembersInjector.injectPresenter(instance, new MatchCreatedEventPresenter());
        return instance;
    }

    @CanIgnoreReturnValue
    private MatchSignInActivity injectMatchSignIn(MatchSignInActivity instance) {
        MActivityMembersInjector.injectPresenter(instance, new MatchSignInPresenter());
        return instance;
    }

    @CanIgnoreReturnValue
    private MatchAllActivity injectMatchAll(MatchAllActivity instance) {
        MActivityMembersInjector.injectPresenter(instance, new MatchAllPresenter());
        return instance;
    }

    /**
     * MatchFragmentComponent gives MatchMyListFragment the same presenter type. The two calls
     * build separate instances, so the activity and the list fragment share no presenter state
     * through this code.
     */
    @CanIgnoreReturnValue
    private MatchMyActivity injectMatchMy(MatchMyActivity instance) {
        MActivityMembersInjector.injectPresenter(instance, new MatchMyPresenter());
        return instance;
    }

    @CanIgnoreReturnValue
    private MatchGameManageActivity injectMatchGameManage(MatchGameManageActivity instance) {
        // This screen is given the shared ContractPresenter type rather than a presenter named for
        // it.
        MActivityMembersInjector.injectPresenter(instance, new ContractPresenter());
        return instance;
    }

    @CanIgnoreReturnValue
    private MatchVenueListActivity injectMatchVenueList(MatchVenueListActivity instance) {
        MActivityMembersInjector.injectPresenter(instance, new MatchVenueListPresenter());
        return instance;
    }

    @CanIgnoreReturnValue
    private MatchVenueGameDetailActivity injectMatchVenueGameDetail(MatchVenueGameDetailActivity instance) {
        MActivityMembersInjector.injectPresenter(instance, new MatchVenueGameDetailPresenter());
        return instance;
    }

    @CanIgnoreReturnValue
    private MatchDetailActivity injectMatchDetail(MatchDetailActivity instance) {
        MActivityMembersInjector.injectPresenter(instance, new MatchDetailPresenter());
        return instance;
    }
    /**
     * The schedule detail screen receives MatchGetSchedulePresenter, the type
     * MatchFragmentComponent also gives MatchScheduleFragment. Each side builds its own instance.
     */
    @CanIgnoreReturnValue
    private MatchScheduleDetailActivity injectMatchScheduleDetail(MatchScheduleDetailActivity instance) {
        MActivityMembersInjector.injectPresenter(instance, new MatchGetSchedulePresenter());
        return instance;
    }

    @CanIgnoreReturnValue
    private MatchOrderRecordActivity injectMatchOrderRecord(MatchOrderRecordActivity instance) {
        MActivityMembersInjector.injectPresenter(instance, new MatchOrderRecordPresenter());
        return instance;
    }

    /**
     * This helper and injectMatchCreatePlanNext both construct a MatchCreatePlanPresenter, but
     * separately. Anything the first step keeps in its presenter is not visible to the next step
     * through injection.
     */
    @CanIgnoreReturnValue
    private MatchCreatePlanActivity injectMatchCreatePlan(MatchCreatePlanActivity instance) {
        MActivityMembersInjector.injectPresenter(instance, new MatchCreatePlanPresenter());
        return instance;
    }

    @CanIgnoreReturnValue
    private MatchCreatePlanNextActivity injectMatchCreatePlanNext(MatchCreatePlanNextActivity instance) {
        MActivityMembersInjector.injectPresenter(instance, new MatchCreatePlanPresenter());
        return instance;
    }

    /**
     * The ranking screen is given MatchScheduleUploadPresenter. To change it, the new class must
     * fit the activity's presenter type parameter, because injectPresenter infers P from the
     * activity.
     */
    @CanIgnoreReturnValue
    private MatchScheduleRankingActivity injectMatchScheduleRanking(MatchScheduleRankingActivity instance) {
        MActivityMembersInjector.injectPresenter(instance, new MatchScheduleUploadPresenter());
        return instance;
    }

    /**
     * In this helper and all those below, the screen is paired with a presenter of the matching
     * name. Each one follows the same create-then-assign step as the helpers above.
     */
    @CanIgnoreReturnValue
    private MatchJudgeActivity injectMatchJudge(MatchJudgeActivity instance) {
        MActivityMembersInjector.injectPresenter(instance, new MatchJudgePresenter());
        return instance;
    }

    @CanIgnoreReturnValue
    private MatchPayActivity injectMatchPay(MatchPayActivity instance) {
        MActivityMembersInjector.injectPresenter(instance, new MatchPayPresenter());
        return instance;
    }

    @CanIgnoreReturnValue
    private SportManageMemberActivity injectSportManageMember(SportManageMemberActivity instance) {
        MActivityMembersInjector.injectPresenter(instance, new SportManageMemberPresenter());
        return instance;
    }

    @CanIgnoreReturnValue
    private SportManageTeamActivity injectSportManageTeam(SportManageTeamActivity instance) {
        MActivityMembersInjector.injectPresenter(instance, new SportManageTeamPresenter());
        return instance;
    }

    @CanIgnoreReturnValue
    private SportAddTeamActivity injectSportAddTeam(SportAddTeamActivity instance) {
        MActivityMembersInjector.injectPresenter(instance, new SportAddTeamPresenter());
        return instance;
    }

    @CanIgnoreReturnValue
    private SportSelectMemberActivity injectSportSelectMember(SportSelectMemberActivity instance) {
        MActivityMembersInjector.injectPresenter(instance, new SportSelectMemberPresenter());
        return instance;
    }

    @CanIgnoreReturnValue
    private SportSelectTeamActivity injectSportSelectTeam(SportSelectTeamActivity instance) {
        MActivityMembersInjector.injectPresenter(instance, new SportSelectTeamPresenter());
        return instance;
    }

    @CanIgnoreReturnValue
    private SportManageJudgeActivity injectSportManageJudge(SportManageJudgeActivity instance) {
        MActivityMembersInjector.injectPresenter(instance, new SportManageJudgePresenter());
        return instance;
    }

    @CanIgnoreReturnValue
    private SportSelectJudgeActivity injectSportSelectJudge(SportSelectJudgeActivity instance) {
        MActivityMembersInjector.injectPresenter(instance, new SportSelectJudgePresenter());
        return instance;
    }

    /**
     * Collects the single dependency that build requires before it will create a component.
     */
    public static final class Builder {
        /**
         * Stays null until setAppComponent runs; build checks this field to decide whether to
         * proceed.
         */
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * checkNotNull throws NullPointerException right away on null, so a null never reaches the
         * field. Calling this again replaces the earlier value, and returning this lets the call
         * chain into build.
         */
        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Without a prior setAppComponent, build throws IllegalStateException whose message names
         * the AppComponent class. Otherwise it returns a new component typed as the
         * ActivityComponent interface.
         */
        public ActivityComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new com.tordario.match.inject.MatchActivityComponent(this);
        }
    }

}
