/*
 * Exposes thirteen views of match_fragment_event_v2 as final fields: two LinearLayouts, two
 * ImageViews and nine TextViews. It also provides the static inflate and bind entry points for
 * that layout. MatchFragmentEventV2BindingImpl fills every field through the protected constructor
 * from views it finds by id, and the field comments give the id each receives there. Overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated ones,
 * which call inflateInternal or bind with this layout's id.
 */
package com.tordario.match.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for match_fragment_event_v2. Each field is a view with an id in that layout, and all are
 * non-null once bound.
 */
public abstract class MatchFragmentEventV2Binding extends ViewDataBinding {

    /**
     * Receives cl_contact_information, slot 11.
     */
    @NonNull
    public final android.widget.LinearLayout b;
    /**
     * Receives iv_phone_action, slot 13.
     */
    @NonNull
    public final android.widget.ImageView e;
    /**
     * Receives iv_sport_type, slot 1.
     */
    @NonNull
    public final android.widget.ImageView g;
    /**
     * Receives tv_game_admin, slot 7.
     */
    @NonNull
    public final android.widget.TextView i;
    /**
     * Receives tv_match_place, slot 10.
     */
    @NonNull
    public final android.widget.TextView j;
    /**
     * Receives tv_phone, slot 12.
     */
    @NonNull
    public final android.widget.TextView k;
    /**
     * Receives cl_location, slot 9.
     */
    @NonNull
    public final android.widget.LinearLayout l;
    /**
     * Receives tv_event_time, slot 6.
     */
    @NonNull
    public final android.widget.TextView n;
    /**
     * Receives tv_registration_end, slot 5.
     */
    @NonNull
    public final android.widget.TextView o;
    /**
     * Receives tv_registration_start, slot 4.
     */
    @NonNull
    public final android.widget.TextView p;
    /**
     * Receives tv_registration_status, slot 3.
     */
    @NonNull
    public final android.widget.TextView q;
    /**
     * Receives tv_sponsor_information, slot 8.
     */
    @NonNull
    public final android.widget.TextView r;
    /**
     * Receives tv_sport_name, slot 2.
     */
    @NonNull
    public final android.widget.TextView s;

    /**
     * Parameters come in field-name order; the Impl supplies them from slots 11, 13, 1, 7, 10, 12,
     * 9, 6, 5, 4, 3, 8 and 2.
     */
    protected MatchFragmentEventV2Binding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, android.widget.LinearLayout b, android.widget.ImageView e, android.widget.ImageView g, android.widget.TextView i, android.widget.TextView j, android.widget.TextView k, android.widget.LinearLayout l, android.widget.TextView n, android.widget.TextView o, android.widget.TextView p, android.widget.TextView q, android.widget.TextView r, android.widget.TextView s) {
        super(_bindingComponent, _root, _localFieldCount);
            this.b = b;
            this.e = e;
            this.g = g;
            this.i = i;
            this.j = j;
            this.k = k;
            this.l = l;
            this.n = n;
            this.o = o;
            this.p = p;
            this.q = q;
            this.r = r;
            this.s = s;
    }

    @NonNull
    public static MatchFragmentEventV2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchFragmentEventV2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MatchFragmentEventV2Binding>inflateInternal(inflater, com.tordario.match.R.layout.match_fragment_event_v2, root, attachToRoot, component);
    }
    @NonNull
    public static MatchFragmentEventV2Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchFragmentEventV2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attach, the tree is returned detached.
        return ViewDataBinding.<MatchFragmentEventV2Binding>inflateInternal(inflater, com.tordario.match.R.layout.match_fragment_event_v2, null, false, component);
    }
    public static MatchFragmentEventV2Binding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MatchFragmentEventV2Binding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (MatchFragmentEventV2Binding)bind(component, view, com.tordario.match.R.layout.match_fragment_event_v2);
    }
}
