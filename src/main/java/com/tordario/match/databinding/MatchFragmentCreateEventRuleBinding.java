/*
 * Exposes three views of match_fragment_create_event_rule as final fields, one RecyclerView and
 * two TextViews, plus the static inflate and bind entry points for that layout.
 * MatchFragmentCreateEventRuleBindingImpl fills the fields through the protected constructor from
 * views it finds by id. The overloads without a component argument supply DataBindingUtil's
 * default component and forward to the deprecated overloads, which call inflateInternal or bind
 * with this layout's id.
 */
package com.tordario.match.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for match_fragment_create_event_rule. Each field is a view with an id in that layout, and all are
 * non-null once bound.
 */
public abstract class MatchFragmentCreateEventRuleBinding extends ViewDataBinding {

    /**
     * In the Impl this receives the view with id ll_add_type, slot 3; that view must be a TextView
     * or the Impl's cast fails.
     */
    @NonNull
    public final android.widget.TextView addTypeText;
    /**
     * Receives recycler_view, slot 2; nothing in this binding sets its adapter or layout manager.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;
    /**
     * Receives tv_sport_name, slot 1.
     */
    @NonNull
    public final android.widget.TextView sportNameText;

    /**
     * Parameters come in field-name order, so a subclass must match each view to its name, not its
     * position in the layout.
     */
    protected MatchFragmentCreateEventRuleBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, android.widget.TextView addTypeText, androidx.recyclerview.widget.RecyclerView rv, android.widget.TextView sportNameText) {
        super(_bindingComponent, _root, _localFieldCount);
            this.addTypeText = addTypeText;
            this.rv = rv;
            this.sportNameText = sportNameText;
    }

    @NonNull
    public static MatchFragmentCreateEventRuleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchFragmentCreateEventRuleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MatchFragmentCreateEventRuleBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_fragment_create_event_rule, root, attachToRoot, component);
    }
    @NonNull
    public static MatchFragmentCreateEventRuleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchFragmentCreateEventRuleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attach, the inflated tree is returned on its own.
        return ViewDataBinding.<MatchFragmentCreateEventRuleBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_fragment_create_event_rule, null, false, component);
    }
    public static MatchFragmentCreateEventRuleBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MatchFragmentCreateEventRuleBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps a tree already inflated from this layout instead of inflating a new one.
        return (MatchFragmentCreateEventRuleBinding)bind(component, view, com.tordario.match.R.layout.match_fragment_create_event_rule);
    }
}
