/*
 * Base class for login activities that get their presenter through field injection. initView
 * passes the shared component to the subclass's inject hook, which fills presenter.
 * createPresenter returns that presenter once it is set.
 */
package com.tordario.login.inject

import androidx.databinding.ViewDataBinding
import com.tordario.basic.base.BaseBindingActivity
import com.tordario.basic.mvp.IPresenter
import javax.inject.Inject

/**
 * ============================================================
 *
 * 组件化Activity基类
 *
 * ============================================================
 **/
abstract class MActivity<P : IPresenter, B : ViewDataBinding> : BaseBindingActivity<P, B>() {

    @Inject
    lateinit var presenter: P

    override fun createPresenter(): P? {
        // The isInitialized check returns null, instead of throwing
        // UninitializedPropertyAccessException, when this runs before injection.
        return if (::presenter.isInitialized) presenter else null
    }

    override fun initView() {
        // presenter is only set here, so it is unset before initView.
        inject(ActivityComponentProvider.activityComponent)
    }

    /**
     * Each subclass calls the inject overload for its own type, because Dagger resolves the
     * overload from the static type.
     */
    abstract fun inject(component: ActivityComponent)
}
