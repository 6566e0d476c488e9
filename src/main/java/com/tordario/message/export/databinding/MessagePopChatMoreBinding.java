/*
 * Abstract binding for message_pop_chat_more that exposes a Button and three TextViews from that
 * layout. The static inflate and bind factories all end in ViewDataBinding.inflateInternal or bind
 * with this layout's id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass sets the fields through the
 * protected constructor, and unlike the group input binding, the root view is not a public field
 * here.
 */
package com.tordario.message.export.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordario.message.export.R;

public abstract class MessagePopChatMoreBinding extends ViewDataBinding {

    /**
     * Each field is final and set once in the constructor from the view registered under the
     * matching id.
     */
    @NonNull
    public final Button btnCancel;

    @NonNull
    public final TextView tvAddBlack;

    @NonNull
    public final TextView tvRemoveBlack;

    @NonNull
    public final TextView tvReport;

    protected MessagePopChatMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnCancel, TextView tvAddBlack, TextView tvRemoveBlack, TextView tvReport
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.tvAddBlack = tvAddBlack;
        this.tvRemoveBlack = tvRemoveBlack;
        this.tvReport = tvReport;
    }

    @NonNull
    public static MessagePopChatMoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view is added to root; with root null it is only inflated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MessagePopChatMoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MessagePopChatMoreBinding>inflateInternal(inflater, R.layout.message_pop_chat_more, root, attachToRoot, component);
    }

    @NonNull
    public static MessagePopChatMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MessagePopChatMoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the root element's parent layout params are not applied.
        return ViewDataBinding.<MessagePopChatMoreBinding>inflateInternal(inflater, R.layout.message_pop_chat_more, null, false, component);
    }

    public static MessagePopChatMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MessagePopChatMoreBinding bind(@NonNull View view, @Nullable Object component) {
        // With the mapper shown, a view whose tag is not layout/message_pop_chat_more_0 raises
        // IllegalArgumentException before this cast.
        return (MessagePopChatMoreBinding)bind(component, view, R.layout.message_pop_chat_more);
    }
}
