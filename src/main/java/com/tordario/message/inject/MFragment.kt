/*
 * Base fragment whose presenter comes from Dagger: createPresenter has the subclass inject itself
 * from the shared fragment component, then returns the injected field.
 */
package com.tordario.message.inject

import androidx.databinding.ViewDataBinding
import com.tordario.basic.base.BaseBindingFragment
import com.tordario.basic.mvp.IPresenter
import javax.inject.Inject

/**
 * injectComponent must call inject(this), or mPresenter stays uninitialized and createPresenter
 * returns null.
 */
abstract class MFragment<P : IPresenter, B : ViewDataBinding> : BaseBindingFragment<P, B>() {

    abstract fun injectComponent(fragmentComponent: FragmentComponent)

    @Inject
    lateinit var mPresenter: P

    // 未注入时返回 null
    override fun createPresenter(): P? {
        injectComponent(ComponentHolder.fragmentComponent())
        return if (this::mPresenter.isInitialized) mPresenter else null
    }

    /**
     * Throws NullPointerException whenever getPresenter() returns null.
     */
    fun requirePresenter(): P = getPresenter()!!
}
