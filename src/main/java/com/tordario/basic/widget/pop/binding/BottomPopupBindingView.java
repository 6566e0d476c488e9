package com.tordario.basic.widget.pop.binding;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lxj.xpopup.core.BottomPopupView;

public class BottomPopupBindingView<T extends ViewDataBinding> extends BottomPopupView {
    protected T mBinding;
    protected Context mContext;

    public BottomPopupBindingView(@NonNull Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected void addInnerContent() {
        // Inflates with the context saved in the constructor. mBinding stays null until this method
        // has run.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), getImplLayoutId(), bottomPopupContainer, false);
        this.bottomPopupContainer.addView(mBinding.getRoot());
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
