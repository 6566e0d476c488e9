/*
 * Declares the eight views of one row in the manage-member list as public final fields, plus
 * static factories that inflate or bind R.layout.sport_item_manage_member. The inflate overloads
 * end in ViewDataBinding.inflateInternal and the bind overloads in the base bind, using
 * DataBindingUtil.getDefaultComponent() when no component is passed. A subclass looks the views up
 * and passes them to the protected constructor.
 */
package com.tordario.match.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SportItemManageMemberBinding extends ViewDataBinding {

    /**
     * The concrete binding fills deleteItemIcon from R.id.iv_delete_item and ivSex from
     * R.id.iv_sex.
     */
    @NonNull
    public final android.widget.ImageView deleteItemIcon;
    @NonNull
    public final android.widget.ImageView ivSex;
    @NonNull
    public final android.widget.LinearLayout infoLayout;
    @NonNull
    public final android.widget.TextView birthdayText;
    @NonNull
    public final android.widget.TextView tvClothesSize;
    @NonNull
    public final android.widget.TextView idCardText;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView phoneText;

    /**
     * Arguments are assigned in declared order. Five of them are TextViews, so passing two in the
     * wrong order still compiles and shows data in the wrong field.
     */
    protected SportItemManageMemberBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, android.widget.ImageView deleteItemIcon, android.widget.ImageView ivSex, android.widget.LinearLayout infoLayout, android.widget.TextView birthdayText, android.widget.TextView tvClothesSize, android.widget.TextView idCardText, android.widget.TextView nameText, android.widget.TextView phoneText) {
        super(_bindingComponent, _root, _localFieldCount);
            this.deleteItemIcon = deleteItemIcon;
            this.ivSex = ivSex;
            this.infoLayout = infoLayout;
            this.birthdayText = birthdayText;
            this.tvClothesSize = tvClothesSize;
            this.idCardText = idCardText;
            this.nameText = nameText;
            this.phoneText = phoneText;
    }

    @NonNull
    public static SportItemManageMemberBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * When inflating a list row, pass the parent with attachToRoot false. The row then gets the
     * parent's layout params without being added, and the list adds it itself.
     */
    @NonNull
    public static SportItemManageMemberBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SportItemManageMemberBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SportItemManageMemberBinding) ViewDataBinding.inflateInternal(inflater, com.tordario.match.R.layout.sport_item_manage_member, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static SportItemManageMemberBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (SportItemManageMemberBinding) ViewDataBinding.inflateInternal(inflater, com.tordario.match.R.layout.sport_item_manage_member, null, false, component);
    }
    /**
     * Wraps an already-inflated row view of this layout instead of inflating a new one.
     */
    public static SportItemManageMemberBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SportItemManageMemberBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (SportItemManageMemberBinding)bind(bindingComponent, view, com.tordario.match.R.layout.sport_item_manage_member);
    }
}
