package com.tordario.user;

import android.widget.FrameLayout;

import com.tordario.basic.base.BaseActivity;
import com.tordario.basic.mvp.ContractPresenter;

/** A plain screen of the app's base that shows one fragment, as the main screen shows a tab. */
public class FragmentHostActivity extends BaseActivity<ContractPresenter> {
    @Override
    public ContractPresenter createPresenter() {
        return null;
    }

    @Override
    protected Object getContentViewOrResId() {
        FrameLayout container = new FrameLayout(this);
        container.setId(android.R.id.custom);
        return container;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }
}
