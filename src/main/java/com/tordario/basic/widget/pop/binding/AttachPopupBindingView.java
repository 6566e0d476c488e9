package com.tordario.basic.widget.pop.binding;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lxj.xpopup.core.AttachPopupView;

public class AttachPopupBindingView<T extends ViewDataBinding> extends AttachPopupView {

    protected T mBinding;
    protected Context mContext;

    public AttachPopupBindingView(@NonNull Context context) {
        super(context);
    }

    /**
     * Inflates without attaching, so the binding exists before its root is added to the container.
     * mBinding is null until this runs.
     */
    @Override
    protected void addInnerContent() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getImplLayoutId(), attachPopupContainer, false);
        this.attachPopupContainer.addView(mBinding.getRoot());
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
