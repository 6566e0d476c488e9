/*
 * Fragment counterpart of MActivity: initView injects mPresenter from the shared
 * FragmentComponent, and createPresenter returns it, or null if injection has not yet set it.
 */
package com.tordario.user.inject

import androidx.databinding.ViewDataBinding
import com.tordario.basic.base.BaseBindingFragment
import com.tordario.basic.mvp.IPresenter
import javax.inject.Inject

abstract class MFragment<P : IPresenter, B : ViewDataBinding> : BaseBindingFragment<P, B>() {

    @Inject
    lateinit var mPresenter: P

    override fun createPresenter(): P? {
        return if (::mPresenter.isInitialized) {
            mPresenter
        } else null
    }

    override fun initView() {
        injectComponent(ComponentHolder.fragmentComponent)
    }

    abstract fun injectComponent(fragmentComponent: FragmentComponent)
}
