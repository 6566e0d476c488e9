/*
 * Gives typed access to the close icon of the match_dialog_create_project_help layout, plus the
 * static ways to get a binding for that layout. Each overload without a component argument passes
 * DataBindingUtil's default component to a deprecated overload that does the work. That overload's
 * inflate calls inflateInternal with this layout's id, and its bind wraps a view tree that is
 * already inflated. MatchDialogCreateProjectHelpBindingImpl extends this class and fills ivClose
 * through the protected constructor.
 */
package com.tordario.match.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for match_dialog_create_project_help. Each field is a view with an id in that layout, and all are
 * non-null once bound.
 */
public abstract class MatchDialogCreateProjectHelpBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivClose;

    /**
     * The base class sizes its table of watched observables from _localFieldCount; the Impl passes
     * 0 because it watches nothing.
     */
    protected MatchDialogCreateProjectHelpBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, android.widget.ImageView ivClose) {
        super(_bindingComponent, _root, _localFieldCount);
            this.ivClose = ivClose;
    }

    @NonNull
    public static MatchDialogCreateProjectHelpBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the parent only supplies layout params; with true the inflated
        // tree is also added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchDialogCreateProjectHelpBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MatchDialogCreateProjectHelpBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_dialog_create_project_help, root, attachToRoot, component);
    }
    @NonNull
    public static MatchDialogCreateProjectHelpBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchDialogCreateProjectHelpBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent and no attach give back a detached tree whose root gets no layout params
        // from a parent.
        return ViewDataBinding.<MatchDialogCreateProjectHelpBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_dialog_create_project_help, null, false, component);
    }
    public static MatchDialogCreateProjectHelpBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MatchDialogCreateProjectHelpBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast expects the binder found for this layout id to be of this type.
        return (MatchDialogCreateProjectHelpBinding)bind(component, view, com.tordario.match.R.layout.match_dialog_create_project_help);
    }
}
