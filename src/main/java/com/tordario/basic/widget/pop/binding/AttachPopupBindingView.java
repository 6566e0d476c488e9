package com.tordario.basic.widget.pop.binding;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lxj.xpopup.core.AttachPopupView;

public class AttachPopupBindingView<T extends ViewDataBinding> extends AttachPopupView {

    protected T binding;
    protected Context context;

    public AttachPopupBindingView(@NonNull Context context) {
        super(context);
    }

    /**
     * Inflates without attaching, so the binding exists before its root is added to the container.
     * binding is null until this runs.
     */
    @Override
    protected void addInnerContent() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getImplLayoutId(), attachPopupContainer, false);
        this.attachPopupContainer.addView(binding.getRoot());
    }
}
