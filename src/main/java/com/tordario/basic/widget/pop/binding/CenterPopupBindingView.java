/*
 * Popup base that puts a data-binding layout in the centre of an XPopup centre popup and hands
 * subclasses the initView and initData hooks. The binding is inflated in addInnerContent and is
 * null until then, so subclasses should reach mBinding only from the hooks.
 */
package com.tordario.basic.widget.pop.binding;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lxj.xpopup.core.CenterPopupView;

public class CenterPopupBindingView<T extends ViewDataBinding> extends CenterPopupView {
    protected T mBinding;
    protected Context mContext;

    public CenterPopupBindingView(@NonNull Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected void addInnerContent() {
        // Passing the container as the parent without attaching gives the root
        // FrameLayout.LayoutParams from its XML. That is what makes the cast below valid.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getImplLayoutId(), centerPopupContainer, false);
        // Set as contentView, so the base popup code works with this binding root.
        this.contentView = this.mBinding.getRoot();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) this.contentView.getLayoutParams();
        params.gravity = Gravity.CENTER;
        this.centerPopupContainer.addView(this.contentView, params);
    }

    /**
     * Runs once the content is inflated: subclasses set up their views in initView, then load
     * what they show in initData.
     */
    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
        initData();
    }

    protected void initView() {
    }

    protected void initData() {
    }
}
