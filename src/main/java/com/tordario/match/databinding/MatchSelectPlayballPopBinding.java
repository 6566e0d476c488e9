/*
 * Holds typed references to the views of the match_select_playball_pop layout, a radio group with
 * its buttons and two text views, and offers static factories that produce a binding for it. The
 * inflate overloads pass this layout's id to ViewDataBinding.inflateInternal, and the bind
 * overloads cast what ViewDataBinding.bind returns. MatchSelectPlayballPopBindingImpl, below,
 * finds the views and passes them in through the protected constructor. Overloads with no
 * component argument use DataBindingUtil.getDefaultComponent().
 */
package com.tordario.match.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for match_select_playball_pop. Each field is a view with an id in that layout, and all are
 * non-null once bound.
 */
public abstract class MatchSelectPlayballPopBinding extends ViewDataBinding {

    /**
     * In the subclass lookup, radioGroup is slot 1, rbtn1 to rbtn4 are slots 2 to 5, tvCancel is
     * slot 6 and tvSuccess is slot 7. The root layout has no public field here.
     */
    @NonNull
    public final android.widget.RadioGroup radioGroup;
    @NonNull
    public final android.widget.RadioButton rbtn1;
    @NonNull
    public final android.widget.RadioButton rbtn2;
    @NonNull
    public final android.widget.RadioButton rbtn3;
    @NonNull
    public final android.widget.RadioButton rbtn4;
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvSuccess;

    /**
     * Each argument is stored in the field that matches its position, so a subclass must pass the
     * views in this order. The Impl passes 0 for _localFieldCount because it observes no fields.
     */
    protected MatchSelectPlayballPopBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, android.widget.RadioGroup radioGroup, android.widget.RadioButton rbtn1, android.widget.RadioButton rbtn2, android.widget.RadioButton rbtn3, android.widget.RadioButton rbtn4, android.widget.TextView tvCancel, android.widget.TextView tvSuccess) {
        super(_bindingComponent, _root, _localFieldCount);
            this.radioGroup = radioGroup;
            this.rbtn1 = rbtn1;
            this.rbtn2 = rbtn2;
            this.rbtn3 = rbtn3;
            this.rbtn4 = rbtn4;
            this.tvCancel = tvCancel;
            this.tvSuccess = tvSuccess;
    }

    /**
     * Follows LayoutInflater rules: attachToRoot true adds the inflated view to root, and false
     * uses root only for layout parameters. A null root with false gives a detached view.
     */
    @NonNull
    public static MatchSelectPlayballPopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes an explicit component; the overload above calls this with the default component.
     */
    @Deprecated
    @NonNull
    public static MatchSelectPlayballPopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MatchSelectPlayballPopBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_select_playball_pop, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the caller must attach getRoot(), for example as a popup's
     * content, itself.
     */
    @NonNull
    public static MatchSelectPlayballPopBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchSelectPlayballPopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MatchSelectPlayballPopBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_select_playball_pop, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from match_select_playball_pop. The cast in the
     * overload below relies on the view coming from that layout.
     */
    public static MatchSelectPlayballPopBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MatchSelectPlayballPopBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (MatchSelectPlayballPopBinding)bind(component, view, com.tordario.match.R.layout.match_select_playball_pop);
    }
}
