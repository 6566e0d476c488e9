/*
 * Exposes typed references to the root ConstraintLayout and the photo ImageView of
 * user_item_space_photo, plus static methods to inflate or bind that layout. The root is a public
 * field here, typed as ConstraintLayout rather than the plain View that getRoot returns. The
 * overloads without a component pass DataBindingUtil's default component to their counterparts,
 * and every path names the same layout id.
 */
package com.tordario.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tordario.user.R;

public abstract class UserItemSpacePhotoBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView ivPhoto;
    protected UserItemSpacePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,ConstraintLayout rootLayout,ImageView ivPhoto) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.ivPhoto = ivPhoto;
    }

    @NonNull
    public static UserItemSpacePhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserItemSpacePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.user_item_space_photo, null, false, bindingComponent);
    }

    @NonNull
    public static UserItemSpacePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent and attachToRoot false, the parent still supplies layout params for the
        // root, but the caller adds the view itself, as a RecyclerView adapter does.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserItemSpacePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.user_item_space_photo, root, attachToRoot, bindingComponent);
    }

    public static UserItemSpacePhotoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserItemSpacePhotoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (UserItemSpacePhotoBinding)bind(bindingComponent, view, R.layout.user_item_space_photo);
    }
}
