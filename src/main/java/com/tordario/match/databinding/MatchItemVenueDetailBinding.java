/*
 * Holds the twelve views of the venue detail layout: one layout group and eleven text views. The
 * text views cover members, name, point and round for a left and a right team, plus state, vs and
 * type-and-time text. Static inflate and bind methods return a bound instance. Each non-deprecated
 * overload adds DataBindingUtil's default component and forwards to a deprecated one, which names
 * match_item_venue_detail and leaves inflation or lookup to ViewDataBinding.
 */
package com.tordario.match.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for match_item_venue_detail. Each field is a view with an id in that layout, and all are
 * non-null once bound.
 */
public abstract class MatchItemVenueDetailBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView gameStateText;
    /**
     * gameStatsLayout is the only field that is not a TextView; as a LinearLayout it holds child
     * views rather than text.
     */
    @NonNull
    public final android.widget.LinearLayout gameStatsLayout;
    @NonNull
    public final android.widget.TextView teamLeftMembersText;
    @NonNull
    public final android.widget.TextView teamLeftNameText;
    @NonNull
    public final android.widget.TextView teamLeftPointText;
    @NonNull
    public final android.widget.TextView teamLeftRoundText;
    @NonNull
    public final android.widget.TextView teamRightMembersText;
    @NonNull
    public final android.widget.TextView teamRightNameText;
    @NonNull
    public final android.widget.TextView teamRightPointText;
    @NonNull
    public final android.widget.TextView teamRightRoundText;
    @NonNull
    public final android.widget.TextView tvVs;
    @NonNull
    public final android.widget.TextView typeAndTimeText;

    /**
     * Parameters follow alphabetical field order, and eleven of them are TextViews. Passing two of
     * those in the wrong order still compiles but wires each to the other's field, so a subclass
     * must match this order exactly.
     */
    protected MatchItemVenueDetailBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, android.widget.TextView gameStateText, android.widget.LinearLayout gameStatsLayout, android.widget.TextView teamLeftMembersText, android.widget.TextView teamLeftNameText, android.widget.TextView teamLeftPointText, android.widget.TextView teamLeftRoundText, android.widget.TextView teamRightMembersText, android.widget.TextView teamRightNameText, android.widget.TextView teamRightPointText, android.widget.TextView teamRightRoundText, android.widget.TextView tvVs, android.widget.TextView typeAndTimeText) {
        super(_bindingComponent, _root, _localFieldCount);
            this.gameStateText = gameStateText;
            this.gameStatsLayout = gameStatsLayout;
            this.teamLeftMembersText = teamLeftMembersText;
            this.teamLeftNameText = teamLeftNameText;
            this.teamLeftPointText = teamLeftPointText;
            this.teamLeftRoundText = teamLeftRoundText;
            this.teamRightMembersText = teamRightMembersText;
            this.teamRightNameText = teamRightNameText;
            this.teamRightPointText = teamRightPointText;
            this.teamRightRoundText = teamRightRoundText;
            this.tvVs = tvVs;
            this.typeAndTimeText = typeAndTimeText;
    }

    @NonNull
    public static MatchItemVenueDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The view is attached to root only when root is non-null and attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchItemVenueDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MatchItemVenueDetailBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_item_venue_detail, root, attachToRoot, component);
    }
    @NonNull
    public static MatchItemVenueDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with a null parent and no attach, so the returned view has no parent layout
        // params.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchItemVenueDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MatchItemVenueDetailBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_item_venue_detail, null, false, component);
    }
    public static MatchItemVenueDetailBinding bind(@NonNull android.view.View view) {
        // The view must be the root of an already inflated match_item_venue_detail layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MatchItemVenueDetailBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds with whatever component is given, which the one-argument bind sets to the default.
        return (MatchItemVenueDetailBinding)bind(component, view, com.tordario.match.R.layout.match_item_venue_detail);
    }
}
