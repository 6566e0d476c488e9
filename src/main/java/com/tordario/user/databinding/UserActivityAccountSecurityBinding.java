/*
 * Typed holder for the user_activity_account_security layout: a header view and three
 * UserSettingItemView rows, each a final field. Static factories build an instance by inflating
 * the layout or by wrapping an existing root. The short forms supply DataBindingUtil's default
 * component and delegate to the deprecated forms, which accept a component directly. The concrete
 * subclass receives the views from ViewDataBinding and passes them up through the protected
 * constructor.
 */
package com.tordario.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordario.basic.widget.ui.CommonHeaderView;
import com.tordario.user.R;
import com.tordario.user.ui.widget.UserSettingItemView;

public abstract class UserActivityAccountSecurityBinding extends ViewDataBinding {

    @NonNull
    public final CommonHeaderView headerView;

    @NonNull
    public final UserSettingItemView itemCancelAccount;

    @NonNull
    public final UserSettingItemView itemChangePhone;

    @NonNull
    public final UserSettingItemView itemChangePwd;

    /**
     * Callers must pass the rows in this order: cancel account, change phone, change password.
     * That is the reverse of their slot order.
     */
    protected UserActivityAccountSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CommonHeaderView headerView, UserSettingItemView itemCancelAccount,
        UserSettingItemView itemChangePhone, UserSettingItemView itemChangePwd) {
        // The observed-field count goes to the base class; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
        this.itemCancelAccount = itemCancelAccount;
        this.itemChangePhone = itemChangePhone;
        this.itemChangePwd = itemChangePwd;
    }

    public static UserActivityAccountSecurityBinding bindView(@NonNull View view) {
        // Wraps an already inflated root, using the default component.
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserActivityAccountSecurityBinding bindViewWithComponent(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only when the view is the root of user_activity_account_security.
        return (UserActivityAccountSecurityBinding)bind(component, view, R.layout.user_activity_account_security);
    }

    @NonNull
    public static UserActivityAccountSecurityBinding inflateView(@NonNull LayoutInflater inflater) {
        // Inflates with no parent view, so no container supplies layout params.
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserActivityAccountSecurityBinding inflateViewInGroup(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot only matters when root is non-null.
        return inflateViewInGroupWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserActivityAccountSecurityBinding inflateViewInGroupWithComponent(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // The layout id tells inflateInternal which binding class to create.
        return (UserActivityAccountSecurityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_account_security, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static UserActivityAccountSecurityBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Equivalent to the group form with a null parent and attachToRoot false.
        return (UserActivityAccountSecurityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_account_security, null, false, component);
    }
}
