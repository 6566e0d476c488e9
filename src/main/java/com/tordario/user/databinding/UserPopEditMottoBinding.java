/*
 * Declares typed references to the edit field and the four text views of user_pop_edit_motto, plus
 * static methods to inflate or bind that layout. The constructor stores each view in a final
 * field. The static overloads funnel into inflateInternal or the superclass bind with this one
 * layout id, filling in DataBindingUtil's default component when none is given.
 */
package com.tordario.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordario.user.R;

/**
 * Typed references to the edit field and the title, count, confirm and cancel texts of
 * user_pop_edit_motto.
 */
public abstract class UserPopEditMottoBinding extends ViewDataBinding {
    @NonNull
    public final EditText etContent;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvCancel;
    /**
     * Parameter order is EditText first, then the four TextViews. A subclass must pass its slots
     * in this order.
     */
    protected UserPopEditMottoBinding(Object _bindingComponent, View _root, int _localFieldCount,EditText etContent,TextView titleText,TextView countText,TextView tvConfirm,TextView tvCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.titleText = titleText;
        this.countText = countText;
        this.tvConfirm = tvConfirm;
        this.tvCancel = tvCancel;
    }

    @NonNull
    public static UserPopEditMottoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root comes back detached and without layout params from
        // a parent; the caller must attach it.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserPopEditMottoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.user_pop_edit_motto, null, false, bindingComponent);
    }

    /**
     * When a parent is given, it supplies layout params for the root even if attachToRoot is
     * false; with true, the root is also added to that parent.
     */
    @NonNull
    public static UserPopEditMottoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserPopEditMottoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.user_pop_edit_motto, root, attachToRoot, bindingComponent);
    }

    public static UserPopEditMottoBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component; the
        // deprecated overload below casts the result to this type.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserPopEditMottoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (UserPopEditMottoBinding)bind(bindingComponent, view, R.layout.user_pop_edit_motto);
    }
}
