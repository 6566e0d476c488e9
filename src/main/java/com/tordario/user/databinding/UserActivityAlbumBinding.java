/*
 * Typed holder for the user_activity_album layout: a header, a done button and a RecyclerView,
 * each a final field. Static factories either inflate the layout or wrap an existing root. The
 * short forms fill in DataBindingUtil's default component and delegate to the deprecated
 * component-taking forms. The concrete subclass receives the views from ViewDataBinding and passes
 * them through the protected constructor.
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class UserActivityAlbumBinding extends ViewDataBinding {

    @NonNull
    public final CommonHeaderView headerView;

    @NonNull
    public final QMUIRoundButton qbDone;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Views arrive in the order header, done button, list, which here matches their slot order.
     */
    protected UserActivityAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CommonHeaderView headerView, QMUIRoundButton qbDone, RecyclerView recyclerView) {
        // Hands the component, the root and the observed-field count to ViewDataBinding; the
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
        this.qbDone = qbDone;
        this.recyclerView = recyclerView;
    }

    public static UserActivityAlbumBinding bindView(@NonNull View view) {
        // Wraps a root already inflated from this layout, using the default component.
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserActivityAlbumBinding bindViewWithComponent(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only for the root of user_activity_album.
        return (UserActivityAlbumBinding)bind(component, view, R.layout.user_activity_album);
    }

    @NonNull
    public static UserActivityAlbumBinding inflateView(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no container layout params.
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserActivityAlbumBinding inflateViewInGroup(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is null, attachToRoot is ignored.
        return inflateViewInGroupWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserActivityAlbumBinding inflateViewInGroupWithComponent(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // Supplies the layout id so inflateInternal picks the matching binding class.
        return (UserActivityAlbumBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_album, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static UserActivityAlbumBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as the group form with no parent and no attaching.
        return (UserActivityAlbumBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_album, null, false, component);
    }
}
