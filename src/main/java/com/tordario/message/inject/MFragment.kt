package com.tordario.message.inject

import androidx.databinding.ViewDataBinding
import com.tordario.basic.base.BaseBindingFragment
import com.tordario.basic.mvp.IPresenter
import javax.inject.Inject

/**
 * injectComponent must call inject(this), or mPresenter stays uninitialized and getPresenter
 * returns null.
 */
abstract class MFragment<P : IPresenter, B : ViewDataBinding> : BaseBindingFragment<P, B>() {

    abstract fun injectComponent(fragmentComponent: FragmentComponent)

    @Inject
    lateinit var mPresenter: P

    // 未注入时返回 null
    override fun getPresenter(): P? {
        return if (this::mPresenter.isInitialized) mPresenter else null
    }

    override fun initComponent() {
        injectComponent(ComponentHolder.fragmentComponent())
    }
}
