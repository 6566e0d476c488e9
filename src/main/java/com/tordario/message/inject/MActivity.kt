/*
 * Base activity whose presenter comes from Dagger: createPresenter has the subclass inject itself
 * from the shared activity component, then returns the injected field to the base class.
 */
package com.tordario.message.inject

import androidx.databinding.ViewDataBinding
import com.tordario.basic.base.BaseBindingActivity
import com.tordario.basic.mvp.IPresenter
import javax.inject.Inject

/**
 * injectComponent must call inject(this), or mPresenter stays uninitialized and createPresenter
 * returns null.
 */
abstract class MActivity<P : IPresenter, B : ViewDataBinding> : BaseBindingActivity<P, B>() {

    abstract fun injectComponent(activityComponent: ActivityComponent)

    @Inject
    lateinit var mPresenter: P

    // 未注入时返回 null
    override fun createPresenter(): P? {
        injectComponent(ComponentHolder.activityComponent())
        return if (this::mPresenter.isInitialized) mPresenter else null
    }

    /**
     * Goes through getOrCreatePresenter and throws NullPointerException when that yields null.
     */
    fun requirePresenter(): P = getOrCreatePresenter()!!
}
