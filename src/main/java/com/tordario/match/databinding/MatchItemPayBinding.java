/*
 * Gives typed access to the two text views of the match_item_pay layout, tvMoneyType and
 * tvTotalPrice. The static inflate methods build the view tree and its binding together, and bind
 * wraps an existing tree. Each path passes this layout's resource id to ViewDataBinding, and the
 * concrete subclass finds the views and passes them to the constructor.
 */
package com.tordario.match.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for match_item_pay. Each field is a view with an id in that layout, and all are
 * non-null once bound.
 */
public abstract class MatchItemPayBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvMoneyType;
    @NonNull
    public final android.widget.TextView tvTotalPrice;

    /**
     * Both views arrive already found by the subclass; since both are TextView, their order must
     * match the parameters. _localFieldCount is zero from the subclass.
     */
    protected MatchItemPayBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, android.widget.TextView tvMoneyType, android.widget.TextView tvTotalPrice) {
        super(_bindingComponent, _root, _localFieldCount);
            this.tvMoneyType = tvMoneyType;
            this.tvTotalPrice = tvTotalPrice;
    }

    @NonNull
    public static MatchItemPayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; root supplies layout parameters and receives the
        // views only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchItemPayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component argument replaces the default component for this call.
        return ViewDataBinding.<MatchItemPayBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_item_pay, root, attachToRoot, component);
    }
    @NonNull
    public static MatchItemPayBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the tree is detached and gets no parent layout parameters.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchItemPayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Matches the one-argument form with an explicit component: null parent, not attached.
        return ViewDataBinding.<MatchItemPayBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_item_pay, null, false, component);
    }
    public static MatchItemPayBinding bind(@NonNull android.view.View view) {
        // Expects the root view of an already inflated match_item_pay tree.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MatchItemPayBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast types the general binding that the base bind returns for the layout id.
        return (MatchItemPayBinding)bind(component, view, com.tordario.match.R.layout.match_item_pay);
    }
}
