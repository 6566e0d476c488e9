/*
 * Base activity that injects itself through the shared activity component in initView and caches
 * views looked up by id.
 */
package com.tordario.match.inject

import android.view.View
import androidx.databinding.ViewDataBinding
import com.tordario.basic.base.BaseBindingActivity
import com.tordario.basic.mvp.IPresenter
import javax.inject.Inject

abstract class MActivity<P : IPresenter, B : ViewDataBinding> : BaseBindingActivity<P, B>() {
    @Inject
    lateinit var presenter: P
    protected val binding: B get() = mBinding
    @JvmField
    var mViewCache: MutableMap<Int, View> = mutableMapOf()

    abstract fun setupActivityComponent(activityComponent: ActivityComponent)

    /**
     * The isInitialized check makes a call before injection return null instead of throwing.
     */
    override fun createPresenter(): P? = if (this::presenter.isInitialized) presenter else null

    override fun initView() {
        setupActivityComponent(ComponentProvider.activityComponent)
    }

    open fun clearViewCache() = mViewCache.clear()

    open fun findCachedView(id: Int): View? {
        return mViewCache.getOrPut(id) {
            // The non-local return skips getOrPut's store, so an id with no view is not cached and
            // is looked up again next time.
            findViewById<View>(id) ?: return null
        }
    }
}
