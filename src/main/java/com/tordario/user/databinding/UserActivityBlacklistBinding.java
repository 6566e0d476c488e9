/*
 * Declares the typed holder for the views of the user_activity_blacklist layout: a header, a
 * pull-to-refresh container and a RecyclerView, each a final field set once in the constructor.
 * Callers get an instance through the static bindView and inflateView overloads. The short
 * overloads fetch DataBindingUtil's default component and forward to the deprecated ones. Those
 * hand this layout id to ViewDataBinding's bind or inflateInternal and cast the result to this
 * type.
 */
package com.tordario.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordario.basic.widget.ui.CommonHeaderView;
import com.tordario.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class UserActivityBlacklistBinding extends ViewDataBinding {
    @NonNull
    public final CommonHeaderView headerView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Takes views a subclass has already looked up; _localFieldCount passes straight to
     * ViewDataBinding and is not kept here.
     */
    protected UserActivityBlacklistBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CommonHeaderView headerView, RecyclerView recyclerView,
        SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * The view must be the root of a user_activity_blacklist layout, because bind is called with
     * that layout id.
     */
    public static UserActivityBlacklistBinding bindView(@NonNull View view) {
        Object obj = DataBindingUtil.getDefaultComponent();
        return bindView(view, obj);
    }

    @Deprecated
    public static UserActivityBlacklistBinding bindView(@NonNull View view, @Nullable Object obj) {
        return (UserActivityBlacklistBinding) bind(obj, view, R.layout.user_activity_blacklist);
    }

    /**
     * Inflates detached, with no parent, by way of the two-argument overload.
     */
    @NonNull
    public static UserActivityBlacklistBinding inflateView(@NonNull LayoutInflater layoutInflater) {
        Object dataBindingUtil = DataBindingUtil.getDefaultComponent();
        return inflateView(layoutInflater, dataBindingUtil);
    }

    /**
     * z is the attach flag: when true, the inflated root is added to viewGroup at once.
     */
    @NonNull
    public static UserActivityBlacklistBinding inflateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        Object dataBindingUtil = DataBindingUtil.getDefaultComponent();
        return inflateView(layoutInflater, viewGroup, z, dataBindingUtil);
    }

    @Deprecated
    @NonNull
    public static UserActivityBlacklistBinding inflateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object dataBindingComponent) {
        return (UserActivityBlacklistBinding) inflateInternal(layoutInflater, R.layout.user_activity_blacklist, viewGroup, z, dataBindingComponent);
    }

    @Deprecated
    @NonNull
    public static UserActivityBlacklistBinding inflateView(@NonNull LayoutInflater layoutInflater, @Nullable Object dataBindingComponent) {
        return (UserActivityBlacklistBinding) inflateInternal(layoutInflater, R.layout.user_activity_blacklist, null, false, dataBindingComponent);
    }
}
