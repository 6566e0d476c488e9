/*
 * Holds typed references to the ImageView and the TextView of the user_item_cancel_check layout,
 * and offers static ways to get an instance. Every inflate overload ends in inflateInternal with
 * that layout id, and every bind overload ends in the superclass bind with the same id. The
 * overloads without a component argument fill in DataBindingUtil's default component. Both fields
 * are final and are set once, in the constructor that a subclass calls with the views it found.
 */
package com.tordario.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordario.user.R;

public abstract class UserItemCancelCheckBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivStatus;
    @NonNull
    public final TextView tvContent;
    protected UserItemCancelCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,ImageView ivStatus,TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivStatus = ivStatus;
        this.tvContent = tvContent;
    }

    @NonNull
    public static UserItemCancelCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserItemCancelCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the root comes back detached and its XML
        // layout params are not resolved against any parent.
        return inflateInternal(inflater, R.layout.user_item_cancel_check, null, false, bindingComponent);
    }

    @NonNull
    public static UserItemCancelCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserItemCancelCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.user_item_cancel_check, root, attachToRoot, bindingComponent);
    }

    public static UserItemCancelCheckBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserItemCancelCheckBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (UserItemCancelCheckBinding)bind(bindingComponent, view, R.layout.user_item_cancel_check);
    }
}
