/*
 * Base fragment that injects itself through the shared fragment component in initView and caches
 * views by id, but only for the life of the current view.
 */
package com.tordario.match.inject

import android.view.View
import androidx.databinding.ViewDataBinding
import com.tordario.basic.base.BaseBindingFragment
import com.tordario.basic.mvp.IPresenter

abstract class MFragment<P : IPresenter, B : ViewDataBinding> : BaseBindingFragment<P, B>() {
    @JvmField
    var mViewCache: MutableMap<Int, View> = mutableMapOf()

    abstract fun setupFragmentComponent(fragmentComponent: FragmentComponent)

    /**
     * The presenter is BaseFragment's field, which setupFragmentComponent fills.
     */
    override fun createPresenter(): P? = presenter

    override fun initView() {
        setupFragmentComponent(ComponentProvider.fragmentComponent)
    }

    open fun clearViewCache() = mViewCache.clear()

    open fun findCachedView(id: Int): View? {
        return mViewCache.getOrPut(id) {
            // view is null before the view exists or after it is destroyed; then null is returned
            // and nothing is cached.
            view?.findViewById<View>(id) ?: return null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment object outlives its view, so the cache is cleared here to keep it from
        // handing out views of a destroyed hierarchy after the view is recreated.
        clearViewCache()
    }
}
