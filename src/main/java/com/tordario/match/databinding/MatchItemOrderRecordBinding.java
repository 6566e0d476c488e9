/*
 * Gives typed access to the four text views of the match_item_order_record layout, held in the
 * fields tvText2 to tvText5. The inflate methods create the view tree and its binding together,
 * and bind wraps a tree that is already inflated. Every path gives ViewDataBinding this layout's
 * resource id. The concrete subclass looks up the views by id and passes them to the constructor,
 * which only stores them.
 */
package com.tordario.match.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for match_item_order_record. Each field is a view with an id in that layout, and all are
 * non-null once bound.
 */
public abstract class MatchItemOrderRecordBinding extends ViewDataBinding {

    /**
     * Which view each numbered field holds is set by the subclass's id table, not by the number in
     * the field name.
     */
    @NonNull
    public final android.widget.TextView tvText2;
    @NonNull
    public final android.widget.TextView tvText3;
    @NonNull
    public final android.widget.TextView tvText4;
    @NonNull
    public final android.widget.TextView tvText5;

    /**
     * Stores the four views in parameter order; all are TextView, so a swap between them would
     * still compile. _localFieldCount is zero from the subclass.
     */
    protected MatchItemOrderRecordBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, android.widget.TextView tvText2, android.widget.TextView tvText3, android.widget.TextView tvText4, android.widget.TextView tvText5) {
        super(_bindingComponent, _root, _localFieldCount);
            this.tvText2 = tvText2;
            this.tvText3 = tvText3;
            this.tvText4 = tvText4;
            this.tvText5 = tvText5;
    }

    @NonNull
    public static MatchItemOrderRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; root receives the views only when attachToRoot is
        // true and otherwise only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchItemOrderRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component argument takes the place of the default component.
        return ViewDataBinding.<MatchItemOrderRecordBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_item_order_record, root, attachToRoot, component);
    }
    @NonNull
    public static MatchItemOrderRecordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates detached, with no parent and no parent layout parameters.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchItemOrderRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the one-argument form with an explicit component: null parent, not
        // attached.
        return ViewDataBinding.<MatchItemOrderRecordBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_item_order_record, null, false, component);
    }
    public static MatchItemOrderRecordBinding bind(@NonNull android.view.View view) {
        // Expects the root view of an inflated match_item_order_record tree.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MatchItemOrderRecordBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast types the general binding the base bind returns for this layout id.
        return (MatchItemOrderRecordBinding)bind(component, view, com.tordario.match.R.layout.match_item_order_record);
    }
}
