/*
 * Abstract binding for message_layout_group_input_box_view that exposes eight typed views of that
 * layout, including an EditText, a CheckedTextView, an EmojiViewPager and a
 * KeyboardHeightFrameLayout. Instances come only from the static inflate and bind factories, which
 * all end in ViewDataBinding.inflateInternal or bind with this layout's id. The overloads without
 * a component pass DataBindingUtil.getDefaultComponent(). The concrete subclass fills the final
 * fields once through the protected constructor.
 */
package com.tordario.message.export.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordario.basic.widget.ui.emoji.EmojiViewPager;
import com.tordario.componentmessage_export.ui.widget.KeyboardHeightFrameLayout;
import com.tordario.message.export.R;

public abstract class MessageLayoutGroupInputBoxViewBinding extends ViewDataBinding {

    @NonNull
    public final CheckedTextView chkEmojiKeyboard;

    @NonNull
    public final LinearLayout clInput;

    /**
     * Unlike the other fields, this is the layout's top-level view, which the subclass takes from
     * slot 0 of its bindings array.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final EmojiViewPager emojiPager;

    @NonNull
    public final EditText etInput;

    /**
     * Typed as TextView, so the view at this position must be a TextView or subclass, or the
     * subclass's cast fails.
     */
    @NonNull
    public final TextView ivSend;

    @NonNull
    public final KeyboardHeightFrameLayout klEmoji;

    @NonNull
    public final LinearLayout llInput;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the implementation
     * shown passes 0.
     */
    protected MessageLayoutGroupInputBoxViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckedTextView chkEmojiKeyboard, LinearLayout clInput, ConstraintLayout rootLayout
        , EmojiViewPager emojiPager, EditText etInput, TextView ivSend, KeyboardHeightFrameLayout klEmoji
        , LinearLayout llInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chkEmojiKeyboard = chkEmojiKeyboard;
        this.clInput = clInput;
        this.rootLayout = rootLayout;
        this.emojiPager = emojiPager;
        this.etInput = etInput;
        this.ivSend = ivSend;
        this.klEmoji = klEmoji;
        this.llInput = llInput;
    }

    @NonNull
    public static MessageLayoutGroupInputBoxViewBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root; with root null it is only
        // inflated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MessageLayoutGroupInputBoxViewBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MessageLayoutGroupInputBoxViewBinding>inflateInternal(inflater, R.layout.message_layout_group_input_box_view, root, attachToRoot, component);
    }

    @NonNull
    public static MessageLayoutGroupInputBoxViewBinding inflate(@NonNull LayoutInflater inflater
        ) {
        // Inflates with no parent and no attach, so the root element's layout params from a parent
        // are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MessageLayoutGroupInputBoxViewBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable Object component) {
        return ViewDataBinding.<MessageLayoutGroupInputBoxViewBinding>inflateInternal(inflater, R.layout.message_layout_group_input_box_view, null, false, component);
    }

    public static MessageLayoutGroupInputBoxViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MessageLayoutGroupInputBoxViewBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast relies on the mapper building this layout's binding; with the mapper shown, a
        // view whose tag is not layout/message_layout_group_input_box_view_0 raises
        // IllegalArgumentException.
        return (MessageLayoutGroupInputBoxViewBinding)bind(component, view, R.layout.message_layout_group_input_box_view);
    }
}
