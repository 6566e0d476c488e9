package com.tordario.match.inject

import android.view.View
import androidx.databinding.ViewDataBinding
import com.tordario.basic.base.BaseBindingFragment
import com.tordario.basic.mvp.IPresenter
import javax.inject.Inject

abstract class MFragment<P : IPresenter, B : ViewDataBinding> : BaseBindingFragment<P, B>() {
    @JvmField
    @Inject
    var mPresenter: P? = null
    @JvmField
    var mViewCache: MutableMap<Int, View> = mutableMapOf()

    abstract fun setupFragmentComponent(fragmentComponent: FragmentComponent)

    /**
     * Throws when injection has not run, so call it only after initView.
     */
    fun getPresenter(): P = mPresenter
        ?: throw UninitializedPropertyAccessException("lateinit property mPresenter has not been initialized")

    fun setPresenter(presenter: P) {
        mPresenter = presenter
    }

    override fun createPresenter(): P? = if (mPresenter != null) mPresenter else null

    override fun initView() {
        setupFragmentComponent(ComponentProvider.fragmentComponent)
    }

    override fun clearViewCache() = mViewCache.clear()

    override fun findCachedView(id: Int): View? {
        return mViewCache.getOrPut(id) {
            // Before the view exists, or when the id is absent, the function returns null and
            // caches nothing.
            view?.findViewById<View>(id) ?: return null
        }
    }

    /**
     * Clearing here keeps cached entries from pointing at views of a destroyed layout.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
