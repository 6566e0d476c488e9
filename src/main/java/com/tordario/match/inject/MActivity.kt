package com.tordario.match.inject

import android.view.View
import androidx.databinding.ViewDataBinding
import com.tordario.basic.base.BaseBindingActivity
import com.tordario.basic.mvp.IPresenter
import javax.inject.Inject

abstract class MActivity<P : IPresenter, B : ViewDataBinding> : BaseBindingActivity<P, B>() {
    @JvmField
    @Inject
    var mPresenter: P? = null
    @JvmField
    var mViewCache: MutableMap<Int, View> = mutableMapOf()

    abstract fun setupActivityComponent(activityComponent: ActivityComponent)

    /**
     * Null until setupActivityComponent has injected the presenter.
     */
    override fun createPresenter(): P? = if (mPresenter != null) mPresenter else null

    /**
     * Throws instead of returning null, so call it only after initView has run.
     */
    fun getPresenter(): P = mPresenter
        ?: throw UninitializedPropertyAccessException("lateinit property mPresenter has not been initialized")

    fun setPresenter(presenter: P) {
        mPresenter = presenter
    }

    override fun initView() {
        setupActivityComponent(ComponentProvider.activityComponent)
    }

    override fun clearViewCache() = mViewCache.clear()

    override fun findCachedView(id: Int): View? {
        return mViewCache.getOrPut(id) {
            // A missing view returns null from the whole function, so nothing is cached and the
            // next call looks it up again.
            findViewById<View>(id) ?: return null
        }
    }
}
