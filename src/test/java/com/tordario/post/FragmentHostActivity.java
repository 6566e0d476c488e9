/*
 * Minimal BaseActivity whose content is a bare FrameLayout, so tests can put any Fragment on
 * screen through show(); it has no presenter and keeps the event bus off.
 */
package com.tordario.post;

import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.tordario.basic.base.BaseActivity;
import com.tordario.basic.mvp.BasePresenter;

/** Hosts one of the module's fragments the way the app's screens do (a BaseActivity). */
public class FragmentHostActivity extends BaseActivity<BasePresenter> {
    /**
     * The same constant is the container's id and the target of replace() in show(), so the two
     * must stay equal.
     */
    static final int CONTAINER = 0x7f0affff;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected Object getContentViewOrResId() {
        FrameLayout container = new FrameLayout(this);
        container.setId(CONTAINER);
        return container;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    /**
     * commitNow runs the transaction synchronously, so the fragment is attached when show returns.
     */
    void show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(CONTAINER, fragment).commitNow();
    }
}
