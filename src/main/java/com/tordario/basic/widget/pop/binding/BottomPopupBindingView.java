package com.tordario.basic.widget.pop.binding;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lxj.xpopup.core.BottomPopupView;

public class BottomPopupBindingView<T extends ViewDataBinding> extends BottomPopupView {
    protected T binding;
    protected Context context;

    public BottomPopupBindingView(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void addInnerContent() {
        // Inflates with the context saved in the constructor. binding stays null until this method
        // has run.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getImplLayoutId(), bottomPopupContainer, false);
        this.bottomPopupContainer.addView(binding.getRoot());
    }

}
