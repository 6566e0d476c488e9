/*
 * Fragment counterpart of MActivity. mPresenter is injected from the shared FragmentComponent
 * during initView, and createPresenter returns null until then instead of throwing on the unset
 * lateinit field.
 */
package com.tordario.post.inject

import androidx.databinding.ViewDataBinding
import com.tordario.basic.base.BaseBindingFragment
import com.tordario.basic.mvp.IPresenter
import javax.inject.Inject

abstract class MFragment<P : IPresenter, B : ViewDataBinding> :
    BaseBindingFragment<P, B>() {
    @Inject
    lateinit var mPresenter: P

    override fun createPresenter(): P? {
        return if (::mPresenter.isInitialized) mPresenter else null
    }

    override fun initView() {
        inject(ComponentProvider.fragmentComponent)
    }

    abstract fun inject(component: FragmentComponent)
}
