/*
 * Base activity whose presenter comes from Dagger field injection instead of being built by hand.
 * The subclass's inject override runs from initView, and createPresenter returns null until that
 * injection has happened.
 */
package com.tordario.post.inject

import androidx.databinding.ViewDataBinding
import com.tordario.basic.base.BaseBindingActivity
import com.tordario.basic.mvp.IPresenter
import javax.inject.Inject

abstract class MActivity<P : IPresenter, B : ViewDataBinding> : BaseBindingActivity<P, B>() {
    @Inject
    lateinit var presenter: P

    /**
     * The isInitialized check stops an early call from throwing on the unset lateinit field.
     */
    override fun createPresenter(): P? {
        return if (::presenter.isInitialized) presenter else null
    }

    override fun initView() {
        // Injection happens here, so presenter is unset before initView.
        inject(ComponentProvider.activityComponent)
    }

    abstract fun inject(component: ActivityComponent)
}
