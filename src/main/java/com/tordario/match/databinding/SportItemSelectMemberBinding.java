/*
 * Declares the view handles and factory methods for the sport_item_select_member row. The row
 * holds name, ID card, birthday, phone and clothes-size texts, a sex icon, a selection icon and an
 * info container. Inflation goes through ViewDataBinding.inflateInternal with the
 * sport_item_select_member id. Binding an existing view goes through ViewDataBinding.bind with the
 * same id, and its result is cast to this type. Each component-free overload supplies
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload.
 * SportItemSelectMemberBindingImpl looks the views up and passes them to the protected
 * constructor.
 */
package com.tordario.match.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for sport_item_select_member. Each field is a view with an id in that layout, and all are
 * non-null once bound.
 */
public abstract class SportItemSelectMemberBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView birthdayText;
    @NonNull
    public final android.widget.TextView idCardText;
    @NonNull
    public final android.widget.ImageView ivSex;
    @NonNull
    public final android.widget.ImageView ivSportSelected;
    @NonNull
    public final android.widget.LinearLayout llInfo;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView phoneText;
    @NonNull
    public final android.widget.TextView tvClothesSize;

    /**
     * The eight views are taken by position. Five of them are TextViews, so a reordered argument
     * in the subclass would silently put, say, the phone text into nameText. _localFieldCount is
     * how many observable fields ViewDataBinding tracks for this binding.
     */
    protected SportItemSelectMemberBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, android.widget.TextView birthdayText, android.widget.TextView idCardText, android.widget.ImageView ivSex, android.widget.ImageView ivSportSelected, android.widget.LinearLayout llInfo, android.widget.TextView nameText, android.widget.TextView phoneText, android.widget.TextView tvClothesSize) {
        super(_bindingComponent, _root, _localFieldCount);
            this.birthdayText = birthdayText;
            this.idCardText = idCardText;
            this.ivSex = ivSex;
            this.ivSportSelected = ivSportSelected;
            this.llInfo = llInfo;
            this.nameText = nameText;
            this.phoneText = phoneText;
            this.tvClothesSize = tvClothesSize;
    }

    @NonNull
    public static SportItemSelectMemberBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The default component is whatever DataBindingUtil.setDefaultComponent installed, or
        // null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SportItemSelectMemberBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // For list rows, root is usually the list parent with attachToRoot false. The parent then
        // only supplies layout params, and the adapter adds the view itself.
        return ViewDataBinding.<SportItemSelectMemberBinding>inflateInternal(inflater, com.tordario.match.R.layout.sport_item_select_member, root, attachToRoot, component);
    }
    @NonNull
    public static SportItemSelectMemberBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SportItemSelectMemberBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the row's top-level layout_* attributes are ignored until the view
        // is added to one.
        return ViewDataBinding.<SportItemSelectMemberBinding>inflateInternal(inflater, com.tordario.match.R.layout.sport_item_select_member, null, false, component);
    }
    public static SportItemSelectMemberBinding bind(@NonNull android.view.View view) {
        // Supplies the default component, then binds through the deprecated overload.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SportItemSelectMemberBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only if view is the top view of a sport_item_select_member row; the
        // library selects the implementation from that view's layout tag.
        return (SportItemSelectMemberBinding)bind(component, view, com.tordario.match.R.layout.sport_item_select_member);
    }
}
