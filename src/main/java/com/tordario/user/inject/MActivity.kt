/*
 * Base class for user-module activities that get their presenter through Dagger field injection in
 * initView, using the shared ActivityComponent.
 */
package com.tordario.user.inject

import androidx.databinding.ViewDataBinding
import com.tordario.basic.base.BaseBindingActivity
import com.tordario.basic.mvp.IPresenter
import javax.inject.Inject

/**
 * user 模块 abs activity [M]activity
 */
abstract class MActivity<P : IPresenter, B : ViewDataBinding> : BaseBindingActivity<P, B>() {

    @Inject
    lateinit var presenter: P

    override fun createPresenter(): P? {
        // Until injection fills presenter, this returns null instead of throwing on the
        // uninitialised lateinit.
        return if (::presenter.isInitialized) {
            presenter
        } else null
    }

    override fun initView() {
        injectComponent(ComponentHolder.activityComponent)
    }

    abstract fun injectComponent(activityComponent: ActivityComponent)

}
