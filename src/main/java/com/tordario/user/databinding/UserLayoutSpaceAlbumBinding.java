/*
 * Exposes typed references to the empty-state LinearLayout and the photo RecyclerView of
 * user_layout_space_album, with static inflate and bind methods for that layout. The root is not a
 * field here; callers reach it through getRoot. The overloads that take a bindingComponent are
 * deprecated, and the others forward to them with DataBindingUtil's default component, so every
 * path reaches inflateInternal or bind with the same layout id.
 */
package com.tordario.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordario.user.R;

public abstract class UserLayoutSpaceAlbumBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout emptyStateLayout;
    @NonNull
    public final RecyclerView rvPhoto;
    protected UserLayoutSpaceAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,LinearLayout emptyStateLayout,RecyclerView rvPhoto) {
        super(_bindingComponent, _root, _localFieldCount);
        // Both fields are final and set only here, so the views a binding exposes never change
        // after construction.
        this.emptyStateLayout = emptyStateLayout;
        this.rvPhoto = rvPhoto;
    }

    @NonNull
    public static UserLayoutSpaceAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserLayoutSpaceAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.user_layout_space_album, null, false, bindingComponent);
    }

    @NonNull
    public static UserLayoutSpaceAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserLayoutSpaceAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.user_layout_space_album, root, attachToRoot, bindingComponent);
    }

    public static UserLayoutSpaceAlbumBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserLayoutSpaceAlbumBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the superclass result to this type; the superclass resolves the binding by this
        // layout id.
        return (UserLayoutSpaceAlbumBinding)bind(bindingComponent, view, R.layout.user_layout_space_album);
    }
}
