/*
 * Declares typed references to the avatar, gender, header-background, stats and text views of
 * user_layout_space_self_header, plus the static methods that inflate or bind that layout. A
 * subclass constructor receives all ten views in one fixed parameter order, and the constructor
 * stores each in a final field, so a header binding's views never change. Every inflate path ends
 * in inflateInternal and every bind path in the superclass bind, both with this layout id. The
 * overloads without a component use DataBindingUtil's default component.
 */
package com.tordario.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordario.basic.widget.ui.AvatarImageView;
import com.tordario.user.R;

/**
 * Ten typed view references for the self header. Several field names differ from their ids, e.g.
 * tvNumberId comes from uv_id and tvLikeCount from tv_dianzan.
 */
public abstract class UserLayoutSpaceSelfHeaderBinding extends ViewDataBinding {
    @NonNull
    public final AvatarImageView ivAvatar;
    @NonNull
    public final ImageView ivGender;
    @NonNull
    public final ImageView headerBackgroundImage;
    @NonNull
    public final LinearLayout llGender;
    @NonNull
    public final LinearLayout statsLayout;
    @NonNull
    public final TextView tvLikeCount;
    @NonNull
    public final TextView tvFansCount;
    @NonNull
    public final TextView tvFavorCount;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final TextView tvNumberId;
    /**
     * The ten views must be passed in exactly this order. Many share a type (two ImageViews, two
     * LinearLayouts, five TextViews), so a swapped argument still compiles and only shows up as
     * the wrong view being updated.
     */
    protected UserLayoutSpaceSelfHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,AvatarImageView ivAvatar,ImageView ivGender,ImageView headerBackgroundImage,LinearLayout llGender,LinearLayout statsLayout,TextView tvLikeCount,TextView tvFansCount,TextView tvFavorCount,TextView tvNickname,TextView tvNumberId) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivGender = ivGender;
        this.headerBackgroundImage = headerBackgroundImage;
        this.llGender = llGender;
        this.statsLayout = statsLayout;
        this.tvLikeCount = tvLikeCount;
        this.tvFansCount = tvFansCount;
        this.tvFavorCount = tvFavorCount;
        this.tvNickname = tvNickname;
        this.tvNumberId = tvNumberId;
    }

    @NonNull
    public static UserLayoutSpaceSelfHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserLayoutSpaceSelfHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the header's root comes back detached, and
        // layout params declared on it in XML are not applied.
        return inflateInternal(inflater, R.layout.user_layout_space_self_header, null, false, bindingComponent);
    }

    @NonNull
    public static UserLayoutSpaceSelfHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserLayoutSpaceSelfHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.user_layout_space_self_header, root, attachToRoot, bindingComponent);
    }

    public static UserLayoutSpaceSelfHeaderBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserLayoutSpaceSelfHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (UserLayoutSpaceSelfHeaderBinding)bind(bindingComponent, view, R.layout.user_layout_space_self_header);
    }
}
