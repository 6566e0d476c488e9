/*
 * Holds the two text views of the sign-in item layout and offers static inflate and bind entry
 * points that return a bound instance. Non-deprecated overloads fill in DataBindingUtil's default
 * component and delegate to deprecated ones. Those name match_item_type_sign_in and leave
 * inflation or lookup to ViewDataBinding.
 */
package com.tordario.match.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for match_item_type_sign_in. Each field is a view with an id in that layout, and all are
 * non-null once bound.
 */
public abstract class MatchItemTypeSignInBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView signInText;
    @NonNull
    public final android.widget.TextView tvName;

    /**
     * Views are taken in alphabetical field order (signInText, then tvName). Both are TextViews,
     * so a swap compiles but crosses the fields.
     */
    protected MatchItemTypeSignInBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, android.widget.TextView signInText, android.widget.TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
            this.signInText = signInText;
            this.tvName = tvName;
    }

    @NonNull
    public static MatchItemTypeSignInBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The view is added to root only if root is non-null and attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchItemTypeSignInBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MatchItemTypeSignInBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_item_type_sign_in, root, attachToRoot, component);
    }
    @NonNull
    public static MatchItemTypeSignInBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with a null parent and no attach, so the returned view has no parent layout
        // params.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchItemTypeSignInBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MatchItemTypeSignInBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_item_type_sign_in, null, false, component);
    }
    public static MatchItemTypeSignInBinding bind(@NonNull android.view.View view) {
        // The view must be the root of an already inflated match_item_type_sign_in layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MatchItemTypeSignInBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (MatchItemTypeSignInBinding)bind(component, view, com.tordario.match.R.layout.match_item_type_sign_in);
    }
}
