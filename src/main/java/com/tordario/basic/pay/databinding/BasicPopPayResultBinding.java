/*
 * Declares the typed view holder for the pay-result popup layout: three public view fields, plus
 * static methods that either inflate that layout or attach to an already inflated view. Every
 * method ends in a ViewDataBinding call that names R.layout.basic_pop_pay_result. The overloads
 * without a component argument pass DataBindingUtil's default component. The concrete subclass
 * supplies the three views to the constructor.
 */
package com.tordario.basic.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordario.basic.pay.R;
import com.tordario.basic.widget.ui.ConfirmButton;

public abstract class BasicPopPayResultBinding extends ViewDataBinding {
    @NonNull
    public final ConfirmButton cbConfirm;
    @NonNull
    public final TextView hintContent;
    @NonNull
    public final TextView hintTitle;

    /**
     * i2 is passed through as the count of local observable fields to track; the subclass passes
     * 0.
     */
    protected BasicPopPayResultBinding(Object obj, View view, int i2, ConfirmButton cbConfirm, TextView textView, TextView textView2) {
        super(obj, view, i2);
        this.cbConfirm = cbConfirm;
        this.hintContent = textView;
        this.hintTitle = textView2;
    }

    public static BasicPopPayResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BasicPopPayResultBinding bind(@NonNull View view, @Nullable Object obj) {
        return (BasicPopPayResultBinding) ViewDataBinding.bind(obj, view, R.layout.basic_pop_pay_result);
    }

    @NonNull
    public static BasicPopPayResultBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BasicPopPayResultBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // viewGroup supplies layout params to the inflated root, and when z is true it also
        // receives that root as a child.
        return (BasicPopPayResultBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.basic_pop_pay_result, viewGroup, z, obj);
    }

    @NonNull
    public static BasicPopPayResultBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BasicPopPayResultBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // container.
        return (BasicPopPayResultBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.basic_pop_pay_result, null, false, obj);
    }
}
