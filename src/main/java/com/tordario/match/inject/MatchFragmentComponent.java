/*
 * Wires each match fragment to its presenter. A caller builds the component with
 * builder().setActivityComponent(...).build() and then calls the inject overload for the fragment
 * in hand. Each overload forwards to a private helper that creates a presenter with new and stores
 * it through MFragmentMembersInjector.injectPresenter. No Provider is used, and each injection
 * yields a fresh presenter, so no two fragments share one.
 */
package com.tordario.match.inject;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.tordario.match.ui.fragment.MatchCompileJudgeFragment;
import com.tordario.match.ui.fragment.MatchCreateFragment;
import com.tordario.match.ui.fragment.MatchCreateRuleFragment;
import com.tordario.match.ui.fragment.MatchFragment;
import com.tordario.match.ui.fragment.MatchGameEditFragment;
import com.tordario.match.ui.fragment.MatchGroupingFragment;
import com.tordario.match.ui.fragment.MatchMainFragment;
import com.tordario.match.ui.fragment.MatchMyListFragment;
import com.tordario.match.ui.fragment.MatchProcedureFragment;
import com.tordario.match.ui.fragment.MatchResultFragment;
import com.tordario.match.ui.fragment.MatchScheduleFragment;
import com.tordario.match.ui.fragment.MatchTeamDetailFragment;
import com.tordario.match.ui.fragment.MatchTeamFragment;
import com.tordario.match.ui.fragment.MatchVenueFragment;
import com.tordario.match.ui.fragment.MatchVenueManageFragment;
import com.tordario.match.ui.presenter.MatchCompileJudgeFragmentPresenter;
import com.tordario.match.ui.presenter.MatchEventDataPresenter;
import com.tordario.match.ui.presenter.MatchEventPresenter;
import com.tordario.match.ui.presenter.MatchEventRulePresenter;
import com.tordario.match.ui.presenter.MatchGameEditPresenter;
import com.tordario.match.ui.presenter.MatchGetSchedulePresenter;
import com.tordario.match.ui.presenter.MatchGroupingPresenter;
import com.tordario.match.ui.presenter.MatchMainPresenter;
import com.tordario.match.ui.presenter.MatchMyPresenter;
import com.tordario.match.ui.presenter.MatchProcedurePresenter;
import com.tordario.match.ui.presenter.MatchResultPresenter;
import com.tordario.match.ui.presenter.MatchTeamDetailPresenter;
import com.tordario.match.ui.presenter.MatchTeamPresenter;
import com.tordario.match.ui.presenter.MatchVenueManagePresenter;
import com.tordario.match.ui.presenter.MatchVenueViewPresenter;

import dagger.internal.Preconditions;

public final class MatchFragmentComponent implements FragmentComponent {

    /**
     * Reachable only from Builder.build after it has confirmed an ActivityComponent was set.
     * Nothing from the builder is kept, so the component holds no state between injections.
     */
    private MatchFragmentComponent(Builder builder) {
    }

    /**
     * The only way to obtain a Builder; setActivityComponent must be called before build.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * The overload is picked from the argument's declared type at compile time. The MatchFragment
     * here is the concrete fragment class in the ui.fragment package, so it lands in
     * injectMatchFragment.
     */
    @Override
    public void inject(MatchFragment mFragment) {
        injectMatchFragment(mFragment);

    }

    @Override
    public void inject(MatchMainFragment mFragment) {
        injectMatchMain(mFragment);
    }

    @Override
    public void inject(MatchTeamFragment mFragment) {
        injectMatchTeam(mFragment);
    }

    @Override
    public void inject(MatchTeamDetailFragment mFragment) {
        injectMatchTeamDetail(mFragment);
    }

    @Override
    public void inject(MatchProcedureFragment mFragment) {
        injectMatchProcedure(mFragment);
    }

    @Override
    public void inject(MatchCreateFragment mFragment) {
        injectMatchCreate(mFragment);
    }

    @Override
    public void inject(MatchCreateRuleFragment mFragment) {
        injectMatchCreateRule(mFragment);
    }

    @Override
    public void inject(MatchMyListFragment mFragment) {
        injectMatchMyList(mFragment);
    }

    @Override
    public void inject(MatchVenueFragment mFragment) {
        injectMatchVenue(mFragment);
    }

    @Override
    public void inject(MatchScheduleFragment mFragment) {
        injectMatchSchedule(mFragment);
    }

    @Override
    public void inject(MatchResultFragment mFragment) {
        injectMatchResult(mFragment);
    }

    @Override
    public void inject(MatchCompileJudgeFragment mFragment) {
        injectMatchCompileJudge(mFragment);
    }

    @Override
    public void inject(MatchGameEditFragment mFragment) {
        injectMatchGameEdit(mFragment);
    }

    @Override
    public void inject(MatchGroupingFragment mFragment) {
        injectMatchGrouping(mFragment);
    }

    @Override
    public void inject(MatchVenueManageFragment mFragment) {
        injectMatchVenueManage(mFragment);
    }

    /**
     * Calling new on each injection replaces any presenter the field already held, and the
     * returned instance is ignored by the public overload. MatchFragment receives
     * MatchEventPresenter rather than a presenter named after the fragment.
     */
    @CanIgnoreReturnValue
    private MatchFragment injectMatchFragment(MatchFragment instance) {
        MFragmentMembersInjector.injectPresenter(instance, new MatchEventPresenter());
        return instance;
    }

    @CanIgnoreReturnValue
    private MatchMainFragment injectMatchMain(MatchMainFragment instance) {
        MFragmentMembersInjector.injectPresenter(instance, new MatchMainPresenter());
        return instance;
    }

    @CanIgnoreReturnValue
    private MatchTeamFragment injectMatchTeam(MatchTeamFragment instance) {
        MFragmentMembersInjector.injectPresenter(instance, new MatchTeamPresenter());
        return instance;
    }


    @CanIgnoreReturnValue
    private MatchTeamDetailFragment injectMatchTeamDetail(MatchTeamDetailFragment instance) {
        MFragmentMembersInjector.injectPresenter(instance, new MatchTeamDetailPresenter());
        return instance;
    }

    @CanIgnoreReturnValue
    private MatchProcedureFragment injectMatchProcedure(MatchProcedureFragment instance) {
        MFragmentMembersInjector.injectPresenter(instance, new MatchProcedurePresenter());
        return instance;
    }

    /**
     * The create fragment receives MatchEventDataPresenter, and the create-rule fragment below
     * receives MatchEventRulePresenter. The two are separate types, so the steps of creating a
     * match do not share a presenter here.
     */
    @CanIgnoreReturnValue
    private MatchCreateFragment injectMatchCreate(MatchCreateFragment instance) {
        MFragmentMembersInjector.injectPresenter(instance, new MatchEventDataPresenter());
        return instance;
    }

    @CanIgnoreReturnValue
    private MatchCreateRuleFragment injectMatchCreateRule(MatchCreateRuleFragment instance) {
        MFragmentMembersInjector.injectPresenter(instance, new MatchEventRulePresenter());
        return instance;
    }

    /**
     * MatchMyPresenter is also given to MatchMyActivity by MatchActivityComponent. Each component
     * builds its own instance.
     */
    @CanIgnoreReturnValue
    private MatchMyListFragment injectMatchMyList(MatchMyListFragment instance) {
        MFragmentMembersInjector.injectPresenter(instance, new MatchMyPresenter());
        return instance;
    }

    /**
     * The venue fragment uses MatchVenueViewPresenter, while the venue-manage fragment further
     * down uses MatchVenueManagePresenter.
     */
    @CanIgnoreReturnValue
    private MatchVenueFragment injectMatchVenue(MatchVenueFragment instance) {
        MFragmentMembersInjector.injectPresenter(instance, new MatchVenueViewPresenter());
        return instance;
    }

    /**
     * MatchGetSchedulePresenter is the same type MatchActivityComponent gives
     * MatchScheduleDetailActivity. The fragment still gets its own instance.
     */
    @CanIgnoreReturnValue
    private MatchScheduleFragment injectMatchSchedule(MatchScheduleFragment instance) {
        MFragmentMembersInjector.injectPresenter(instance, new MatchGetSchedulePresenter());
        return instance;
    }

    @CanIgnoreReturnValue
    private MatchResultFragment injectMatchResult(MatchResultFragment instance) {
        MFragmentMembersInjector.injectPresenter(instance, new MatchResultPresenter());
        return instance;
    }

    /**
     * A replacement presenter must fit the fragment's presenter type parameter, because
     * injectPresenter infers P from the fragment's declared type.
     */
    @CanIgnoreReturnValue
    private MatchCompileJudgeFragment injectMatchCompileJudge(MatchCompileJudgeFragment instance) {
        MFragmentMembersInjector.injectPresenter(instance, new MatchCompileJudgeFragmentPresenter());
        return instance;
    }

    @CanIgnoreReturnValue
    private MatchGameEditFragment injectMatchGameEdit(MatchGameEditFragment instance) {
        MFragmentMembersInjector.injectPresenter(instance, new MatchGameEditPresenter());
        return instance;
    }

    @CanIgnoreReturnValue
    private MatchGroupingFragment injectMatchGrouping(MatchGroupingFragment instance) {
        MFragmentMembersInjector.injectPresenter(instance, new MatchGroupingPresenter());
        return instance;
    }

    @CanIgnoreReturnValue
    private MatchVenueManageFragment injectMatchVenueManage(MatchVenueManageFragment instance) {
        MFragmentMembersInjector.injectPresenter(instance, new MatchVenueManagePresenter());
        return instance;
    }

    /**
     * Holds the single dependency that build insists on before creating a component.
     */
    public static final class Builder {
        /**
         * Null until setActivityComponent runs; build tests this field.
         */
        private ActivityComponent activityComponent;

        private Builder() {
        }

        /**
         * Preconditions.checkNotNull throws NullPointerException immediately on null, so the field
         * never holds null after this call. A repeated call overwrites the earlier value.
         */
        public Builder setActivityComponent(ActivityComponent activityComponent) {
            this.activityComponent = Preconditions.checkNotNull(activityComponent);
            return this;
        }

        /**
         * Throws IllegalStateException naming the ActivityComponent class if the setter was
         * skipped. Otherwise it returns a new component typed as the FragmentComponent interface.
         */
        public FragmentComponent build() {
            if (activityComponent == null) {
                throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
            }
            return new MatchFragmentComponent(this);
        }
    }

}
