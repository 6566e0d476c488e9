/*
 * Gives typed access to the match_item_pdf_page layout: an image view, pageImage, and a progress
 * bar, pageProgress. The inflate methods create the view tree and its binding together, and bind
 * wraps a tree that was already inflated. Every path passes this layout's resource id to
 * ViewDataBinding, and the concrete subclass finds both views by id and passes them to the
 * constructor.
 */
package com.tordario.match.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for match_item_pdf_page. Each field is a view with an id in that layout, and all are
 * non-null once bound.
 */
public abstract class MatchItemPdfPageBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView pageImage;
    @NonNull
    public final android.widget.ProgressBar pageProgress;

    /**
     * The subclass has already found both views, and they are only stored here; _localFieldCount
     * is the number of observable fields tracked, and zero comes from the subclass.
     */
    protected MatchItemPdfPageBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, android.widget.ImageView pageImage, android.widget.ProgressBar pageProgress) {
        super(_bindingComponent, _root, _localFieldCount);
            this.pageImage = pageImage;
            this.pageProgress = pageProgress;
    }

    @NonNull
    public static MatchItemPdfPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component; with attachToRoot false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchItemPdfPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component argument lets the caller replace the default component.
        return ViewDataBinding.<MatchItemPdfPageBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_item_pdf_page, root, attachToRoot, component);
    }
    @NonNull
    public static MatchItemPdfPageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates detached: no parent, so no parent layout parameters apply.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchItemPdfPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The same as the one-argument form with an explicit component, a null parent and no
        // attaching.
        return ViewDataBinding.<MatchItemPdfPageBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_item_pdf_page, null, false, component);
    }
    public static MatchItemPdfPageBinding bind(@NonNull android.view.View view) {
        // Expects the root view of an inflated match_item_pdf_page tree.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MatchItemPdfPageBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast types the general binding returned for this layout id.
        return (MatchItemPdfPageBinding)bind(component, view, com.tordario.match.R.layout.match_item_pdf_page);
    }
}
