/*
 * Base fragment for MVP screens that builds its presenter on demand, tracks visibility through a
 * FragmentUserVisibleController, and runs a one-time lazy load once the view is ready and the
 * fragment becomes visible. onCreate builds the controller and runs ARouter injection.
 * onViewCreated marks the fragment prepared and may register it with EventBus. Visibility changes
 * come back through onVisibleToUserChanged and call tryLazyLoad or onInvisibleToUser. onDestroy
 * releases the presenter and the EventBus registration, and onDestroyView clears prepared so no
 * lazy load starts without a view.
 */
package com.tordario.basic.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tordario.basic.callback.FragmentUserVisibleController;
import com.tordario.basic.mvp.BasePresenter;
import com.tordario.basic.mvp.BaseView;
import com.trello.rxlifecycle2.components.support.RxFragment;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment<T extends BasePresenter> extends RxFragment implements BaseView, FragmentUserVisibleController.UserVisibleCallback {

    public final String className = getClass().getSimpleName();
    /**
     * Set by getPresenter on first use and cleared in onDestroy, so it may be null before or after
     * that span.
     */
    public T presenter;

    protected BaseActivity mActivity;

    /**
     * Created in onCreate; the methods that can run earlier null-check it, while isVisibleToUser
     * and isWaitingShowToUser assume it already exists.
     */
    private FragmentUserVisibleController userVisibleController;
    /**
     * Set once tryLazyLoad runs lazyLoad; nothing in this class resets it, so lazyLoad runs at
     * most once per instance unless a subclass clears it.
     */
    protected boolean lazyLoaded;
    /**
     * True from onViewCreated, when neither load hook vetoes, until onDestroyView; tryLazyLoad
     * requires it.
     */
    protected boolean prepared;

    protected boolean viewCreated;
    /**
     * Checked and cleared in onResume before onLazyResume runs, so each time it is set the hook
     * fires on one resume only.
     */
    protected boolean pendingResumeLoad;

    protected View rootView;
    
    public abstract T createPresenter();

    public T getPresenter() {
        if (presenter == null)
            presenter = createPresenter();
        return presenter;
    }

    /**
     * Lets the controller reach the framework setUserVisibleHint directly, skipping the override
     * below, which would forward the value back to the controller.
     */
    @Override
    public void callSuperSetUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    public FragmentUserVisibleController getUserVisibleController() {
        return userVisibleController;
    }

    /**
     * 获取Activity实例
     */
    @Override
    public BaseActivity getActivityInstance() {
        return mActivity;
    }

    @Override
    public boolean isVisibleToUser() {
        return userVisibleController.isVisibleToUser();
    }

    @Override
    public boolean isWaitingShowToUser() {
        return userVisibleController.isWaitingShowToUser();
    }

    // 仅在视图已准备好且尚未加载过时执行一次懒加载
    @CallSuper
    public void tryLazyLoad() {
        if (!lazyLoaded && prepared) {
            lazyLoaded = true;
            lazyLoad();
        }
    }

    protected void lazyLoad() {
    }

    public void onInvisibleToUser() {
        //invisible
    }

    @Override
    @CallSuper
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        userVisibleController.activityCreated();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be a BaseActivity; any other activity makes this cast throw
        // ClassCastException.
        this.mActivity = (BaseActivity) activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userVisibleController = new FragmentUserVisibleController(this, this);
        ARouter.getInstance()
                .inject(this);
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.onDestroy();
            // Cleared after onDestroy so that a later getPresenter builds a fresh presenter
            // instead of returning the destroyed one.
            presenter = null;
        }
        //传this，只解绑当前实例
        if (needEventBus())
            EventBus.getDefault()
                    .unregister(this);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        prepared = false;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.mActivity = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (userVisibleController != null) {
            userVisibleController.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (userVisibleController != null) {
            userVisibleController.resume();
        }
        if (pendingResumeLoad) {
            pendingResumeLoad = false;
            onLazyResume();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    @CallSuper
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (view != null) {
            viewCreated = true;
            if (!isSkipLoadOnViewCreated() && !isCreateLoadDisabled()) {
                prepared = true;
                // The isRegistered guard stops a re-created view from registering twice, which
                // EventBus rejects with an exception.
                if (needEventBus() && !EventBus.getDefault().isRegistered(this))
                    EventBus.getDefault()
                            .register(this);
            }
            this.rootView = view;
        }
    }

    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResumeOrPause) {
        // invokeInResumeOrPause is not used here; only the new visibility chooses between the lazy
        // load and the invisible hook.
        if (isVisibleToUser) {
            tryLazyLoad();
        } else {
            onInvisibleToUser();
        }
    }

    @Override
    @CallSuper
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (userVisibleController != null) {
            userVisibleController.setUserVisibleHint(isVisibleToUser);
        }
    }

    @Override
    public void setWaitingShowToUser(boolean waitingShowToUser) {
        if (userVisibleController != null) {
            userVisibleController.setWaitingShowToUser(waitingShowToUser);
        }
    }

    protected boolean isSkipLoadOnViewCreated() {
        return false;
    }

    /**
     * 创建时是否禁用加载
     * 是: 不会调用[ 懒加载 ]方法
     */
    protected boolean isCreateLoadDisabled() {
        return false;
    }

    protected abstract boolean needEventBus();

    public void onLazyResume() {
    }

}
