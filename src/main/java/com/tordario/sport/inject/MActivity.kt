/*
 * Base activity that gets its presenter through field injection from the shared ActivityComponent.
 * initView asks the subclass to inject itself, and createPresenter then returns whatever that
 * injection set.
 */
package com.tordario.sport.inject

import androidx.databinding.ViewDataBinding
import com.tordario.basic.base.BaseBindingActivity
import com.tordario.basic.mvp.IPresenter
import javax.inject.Inject

abstract class MActivity<P : IPresenter, B : ViewDataBinding>:BaseBindingActivity<P, B>() {

    @Inject
    lateinit var presenter:P

    /**
     * Returns null rather than throwing when the subclass's inject call left presenter unset.
     */
    override fun createPresenter(): P? {
       return if (this::presenter.isInitialized) presenter else null
    }

    override fun initView() {
        // presenter is set only by this call, so it stays uninitialized until initView runs.
        injectActivityComponent(ComponentProvider.activityComponent)
    }

    abstract fun injectActivityComponent(activityComponent:ActivityComponent)
}
