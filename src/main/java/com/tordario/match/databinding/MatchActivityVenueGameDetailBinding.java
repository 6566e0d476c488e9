/*
 * Holds references to the views of the venue game detail layout as final fields and offers static
 * factories that inflate that layout or bind an already inflated view. The two deprecated
 * overloads that take an explicit component reach ViewDataBinding directly. The other overloads
 * delegate to them with the default component. A concrete subclass passes every view through the
 * single protected constructor, whose 43 view parameters follow the fields in alphabetical order
 * and are stored once.
 */
package com.tordario.match.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for match_activity_venue_game_detail. Each field is a view with an id in that layout, and all are
 * non-null once bound.
 */
public abstract class MatchActivityVenueGameDetailBinding extends ViewDataBinding {

    /**
     * One of four LinearLayout fields, together with fifthLayout, fourthLayout and linearLayout.
     */
    @NonNull
    public final android.widget.LinearLayout actionContainer;
    /**
     * All fourteen btn fields are TextViews rather than Buttons, so they take clicks through
     * ordinary View click listeners.
     */
    @NonNull
    public final android.widget.TextView btnEndGame;
    @NonNull
    public final android.widget.TextView btnLeftGiveUp;
    @NonNull
    public final android.widget.TextView btnMore;
    /**
     * The point controls come in left and right pairs, btnPointMinusLeft/Right and
     * btnPointPlusLeft/Right. Each pair shares one type, so only constructor order keeps the sides
     * apart.
     */
    @NonNull
    public final android.widget.TextView btnPointMinusLeft;
    @NonNull
    public final android.widget.TextView btnPointMinusRight;
    @NonNull
    public final android.widget.TextView btnPointPlusLeft;
    @NonNull
    public final android.widget.TextView btnPointPlusRight;
    /**
     * btnLeftGiveUp and btnRightGiveUp likewise differ only by their position in the constructor.
     */
    @NonNull
    public final android.widget.TextView btnRightGiveUp;
    @NonNull
    public final android.widget.TextView btnScoreProcess;
    @NonNull
    public final android.widget.TextView btnSelectPlayBall;
    @NonNull
    public final android.widget.TextView btnSelectVenue;
    @NonNull
    public final android.widget.TextView btnStartGame;
    @NonNull
    public final android.widget.TextView btnToss;
    @NonNull
    public final android.widget.TextView btnUndoPoint;
    /**
     * clTable and clTeamSummary are the only ConstraintLayout fields.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTable;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTeamSummary;
    /**
     * fifthLayout comes before fourthLayout because fields and parameters are sorted
     * alphabetically by name.
     */
    @NonNull
    public final android.widget.LinearLayout fifthLayout;
    @NonNull
    public final android.widget.LinearLayout fourthLayout;
    /**
     * The only field typed as CommonHeaderView.
     */
    @NonNull
    public final com.tordario.basic.widget.ui.CommonHeaderView headerView;
    /**
     * The eight ImageView fields, from ivBgLeft to ivWin, share one type.
     */
    @NonNull
    public final android.widget.ImageView ivBgLeft;
    @NonNull
    public final android.widget.ImageView ivBgRight;
    @NonNull
    public final android.widget.ImageView ivChangeSeat1;
    @NonNull
    public final android.widget.ImageView ivChangeSeat2;
    @NonNull
    public final android.widget.ImageView ivServe;
    @NonNull
    public final android.widget.ImageView ivServeMarker;
    @NonNull
    public final android.widget.ImageView ivTable;
    @NonNull
    public final android.widget.ImageView ivWin;
    @NonNull
    public final android.widget.LinearLayout linearLayout;
    @NonNull
    public final android.widget.TextView tvChangeCourt;
    @NonNull
    public final android.widget.TextView tvGiveUpStatus;
    @NonNull
    public final android.widget.TextView tvNextServe;
    @NonNull
    public final android.widget.TextView tvPointInfo;
    /**
     * tvSeat1 to tvSeat4 are four TextViews of the same type, distinct from ivChangeSeat1 and
     * ivChangeSeat2, which are ImageViews.
     */
    @NonNull
    public final android.widget.TextView tvSeat1;
    @NonNull
    public final android.widget.TextView tvSeat2;
    @NonNull
    public final android.widget.TextView tvSeat3;
    @NonNull
    public final android.widget.TextView tvSeat4;
    /**
     * The six team fields form two groups of three, Label, Score and Wins for team 1 and then for
     * team 2. All are TextViews, so a swapped argument still compiles.
     */
    @NonNull
    public final android.widget.TextView tvTeam1Label;
    @NonNull
    public final android.widget.TextView tvTeam1Score;
    @NonNull
    public final android.widget.TextView tvTeam1Wins;
    @NonNull
    public final android.widget.TextView tvTeam2Label;
    @NonNull
    public final android.widget.TextView tvTeam2Score;
    @NonNull
    public final android.widget.TextView tvTeam2Wins;

    /**
     * Parameters mirror the field list in the same alphabetical order: 28 TextViews, 8 ImageViews,
     * 4 LinearLayouts, 2 ConstraintLayouts and 1 header view. Because so many share a type, a
     * subclass that passes two same-typed views in the wrong order compiles and binds the wrong
     * widgets. _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected MatchActivityVenueGameDetailBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, android.widget.LinearLayout actionContainer, android.widget.TextView btnEndGame, android.widget.TextView btnLeftGiveUp, android.widget.TextView btnMore, android.widget.TextView btnPointMinusLeft, android.widget.TextView btnPointMinusRight, android.widget.TextView btnPointPlusLeft, android.widget.TextView btnPointPlusRight, android.widget.TextView btnRightGiveUp, android.widget.TextView btnScoreProcess, android.widget.TextView btnSelectPlayBall, android.widget.TextView btnSelectVenue, android.widget.TextView btnStartGame, android.widget.TextView btnToss, android.widget.TextView btnUndoPoint, androidx.constraintlayout.widget.ConstraintLayout clTable, androidx.constraintlayout.widget.ConstraintLayout clTeamSummary, android.widget.LinearLayout fifthLayout, android.widget.LinearLayout fourthLayout, com.tordario.basic.widget.ui.CommonHeaderView headerView, android.widget.ImageView ivBgLeft, android.widget.ImageView ivBgRight, android.widget.ImageView ivChangeSeat1, android.widget.ImageView ivChangeSeat2, android.widget.ImageView ivServe, android.widget.ImageView ivServeMarker, android.widget.ImageView ivTable, android.widget.ImageView ivWin, android.widget.LinearLayout linearLayout, android.widget.TextView tvChangeCourt, android.widget.TextView tvGiveUpStatus, android.widget.TextView tvNextServe, android.widget.TextView tvPointInfo, android.widget.TextView tvSeat1, android.widget.TextView tvSeat2, android.widget.TextView tvSeat3, android.widget.TextView tvSeat4, android.widget.TextView tvTeam1Label, android.widget.TextView tvTeam1Score, android.widget.TextView tvTeam1Wins, android.widget.TextView tvTeam2Label, android.widget.TextView tvTeam2Score, android.widget.TextView tvTeam2Wins) {
        super(_bindingComponent, _root, _localFieldCount);
            this.actionContainer = actionContainer;
            this.btnEndGame = btnEndGame;
            this.btnLeftGiveUp = btnLeftGiveUp;
            this.btnMore = btnMore;
            this.btnPointMinusLeft = btnPointMinusLeft;
            this.btnPointMinusRight = btnPointMinusRight;
            this.btnPointPlusLeft = btnPointPlusLeft;
            this.btnPointPlusRight = btnPointPlusRight;
            this.btnRightGiveUp = btnRightGiveUp;
            this.btnScoreProcess = btnScoreProcess;
            this.btnSelectPlayBall = btnSelectPlayBall;
            this.btnSelectVenue = btnSelectVenue;
            this.btnStartGame = btnStartGame;
            this.btnToss = btnToss;
            this.btnUndoPoint = btnUndoPoint;
            this.clTable = clTable;
            this.clTeamSummary = clTeamSummary;
            this.fifthLayout = fifthLayout;
            this.fourthLayout = fourthLayout;
            this.headerView = headerView;
            this.ivBgLeft = ivBgLeft;
            this.ivBgRight = ivBgRight;
            this.ivChangeSeat1 = ivChangeSeat1;
            this.ivChangeSeat2 = ivChangeSeat2;
            this.ivServe = ivServe;
            this.ivServeMarker = ivServeMarker;
            this.ivTable = ivTable;
            this.ivWin = ivWin;
            this.linearLayout = linearLayout;
            this.tvChangeCourt = tvChangeCourt;
            this.tvGiveUpStatus = tvGiveUpStatus;
            this.tvNextServe = tvNextServe;
            this.tvPointInfo = tvPointInfo;
            this.tvSeat1 = tvSeat1;
            this.tvSeat2 = tvSeat2;
            this.tvSeat3 = tvSeat3;
            this.tvSeat4 = tvSeat4;
            this.tvTeam1Label = tvTeam1Label;
            this.tvTeam1Score = tvTeam1Score;
            this.tvTeam1Wins = tvTeam1Wins;
            this.tvTeam2Label = tvTeam2Label;
            this.tvTeam2Score = tvTeam2Score;
            this.tvTeam2Wins = tvTeam2Wins;
    }

    /**
     * Passes root and attachToRoot to the deprecated overload with the default component; root may
     * be null.
     */
    @NonNull
    public static MatchActivityVenueGameDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * One of the two points where inflation happens; both name the same layout id and return a
     * binding of this type from inflateInternal.
     */
    @Deprecated
    @NonNull
    public static MatchActivityVenueGameDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MatchActivityVenueGameDetailBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_activity_venue_game_detail, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent via the two-argument overload, so the root comes back detached.
     */
    @NonNull
    public static MatchActivityVenueGameDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Equivalent to the four-argument form with root null and attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static MatchActivityVenueGameDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MatchActivityVenueGameDetailBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_activity_venue_game_detail, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static MatchActivityVenueGameDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MatchActivityVenueGameDetailBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the general binding type, hence the cast to this class.
        return (MatchActivityVenueGameDetailBinding)bind(component, view, com.tordario.match.R.layout.match_activity_venue_game_detail);
    }
}
