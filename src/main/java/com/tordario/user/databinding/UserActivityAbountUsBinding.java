/*
 * Typed holder for the views of the user_activity_abount_us layout, with one final field per view
 * and static factories that produce an instance. The factories either inflate the layout fresh or
 * wrap an already inflated root. The short forms pass DataBindingUtil's default component to the
 * deprecated forms, which take the component explicitly. Instances come from ViewDataBinding's
 * machinery, which builds the concrete subclass and passes each view into the constructor. Each
 * field is set once there and cannot change afterwards.
 */
package com.tordario.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordario.basic.widget.ui.CommonHeaderView;
import com.tordario.user.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class UserActivityAbountUsBinding extends ViewDataBinding {

    @NonNull
    public final CommonHeaderView headerView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final QMUIRoundButton qbFeedback;

    @NonNull
    public final QMUIRoundButton qbServiceAccount;

    @NonNull
    public final TextView agreementContentText;

    @NonNull
    public final TextView companyContentText;

    @NonNull
    public final TextView copyText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView versionText;

    /**
     * The subclass must pass the views in this parameter order: header, icon, the two buttons,
     * then the five texts. That order does not follow their position in the layout.
     */
    protected UserActivityAbountUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CommonHeaderView headerView, ImageView ivIcon, QMUIRoundButton qbFeedback,
        QMUIRoundButton qbServiceAccount, TextView agreementContentText, TextView companyContentText,
        TextView copyText, TextView hintText, TextView versionText) {
        // The base class keeps the component, the root view and the count of observed fields; the
        // subclass passes 0 for that count.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
        this.ivIcon = ivIcon;
        this.qbFeedback = qbFeedback;
        this.qbServiceAccount = qbServiceAccount;
        this.agreementContentText = agreementContentText;
        this.companyContentText = companyContentText;
        this.copyText = copyText;
        this.hintText = hintText;
        this.versionText = versionText;
    }

    public static UserActivityAbountUsBinding bindView(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserActivityAbountUsBinding bindViewWithComponent(@NonNull View view,
        @Nullable Object component) {
        // Casts whatever bind returns for this layout id, so the view has to be the root of
        // user_activity_abount_us.
        return (UserActivityAbountUsBinding)bind(component, view, R.layout.user_activity_abount_us);
    }

    @NonNull
    public static UserActivityAbountUsBinding inflateView(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container.
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserActivityAbountUsBinding inflateViewInGroup(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // If root is null, attachToRoot has no effect because there is nothing to attach to.
        return inflateViewInGroupWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserActivityAbountUsBinding inflateViewInGroupWithComponent(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // Passing the layout id lets inflateInternal build the binding class that matches this
        // layout.
        return (UserActivityAbountUsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_abount_us, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static UserActivityAbountUsBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as the group form, with no parent and attachToRoot false.
        return (UserActivityAbountUsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_abount_us, null, false, component);
    }
}
