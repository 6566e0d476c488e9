/*
 * Fragment base that binds a data-binding layout either immediately in onCreateView or later. By
 * default createView returns an empty full-size FrameLayout. The real layout is then inflated
 * asynchronously when isCreateLoadDisabled is true, or otherwise directly into that container on
 * the first tryLazyLoad. The prepared flag records that a binding exists and gates each load path.
 * Every path that binds calls onViewBound, registers EventBus when needEventBus is true, and runs
 * initData.
 */
package com.tordario.basic.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.LogUtils
import com.tordario.basic.expand.orNetError
import com.tordario.basic.mvp.IPresenter
import com.tordario.basic.mvp.IView
import com.tordario.basic.util.TopHintToast
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import org.greenrobot.eventbus.EventBus

/**
 * description : BaseFragment
 * 支持同步加载；如果需要，支持异步慢加载
 */
abstract class BaseBindingFragment<P : IPresenter, B : ViewDataBinding> : BaseFragment<P>(), IView {
    private var rootView: View? = null
    var binding: B? = null
    private var layoutInflater: LayoutInflater? = null
    fun setInflater(layoutInflater: LayoutInflater?) {
        this.layoutInflater = layoutInflater
    }

    fun getInflater(): LayoutInflater? {
        return layoutInflater
    }

    fun setRootView(rootView: View?) {
        this.rootView = rootView
    }

    fun getRootView(): View? {
        return rootView
    }

    @CallSuper
    override fun tryLazyLoad() {
        // Inflates only when nothing is bound yet and create-time loading is not disabled.
        // prepared is set first, so later calls skip this block.
        if (!prepared && !isCreateLoadDisabled()) {
            prepared = true
            val start = System.currentTimeMillis()
            // The inflater comes from createView, so this throws if tryLazyLoad runs before
            // onCreateView. The layout is attached directly into the placeholder root.
            binding = DataBindingUtil.inflate(layoutInflater!!, getLayoutId(), rootView as? ViewGroup, true)

            onViewBound()
            //eventBus事件监听
            if (needEventBus() && !EventBus.getDefault().isRegistered(this))
                EventBus.getDefault().register(this)
            //初始化数据
            initData()
        }
        // The superclass's lazy-load logic runs whether or not binding happened above.
        super.tryLazyLoad()
    }

    /**
     * 初始化界面并绑定Presenter
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        //初始化view
        initView()
        //初始化Presenter
        attachPresenter()
        //初始化
        if (prepared && !isCreateLoadDisabled()) {
            onViewBound()
            initData()
        }
    }

    /**
     * 绑定Presenter
     */
    private fun attachPresenter() {
        getPresenter()?.attachView(this)
    }

    /**
     * all subclass use DataBinding
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = createView(inflater, container)
        return rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the reference to the root view when the fragment is destroyed.
        rootView = null
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    open fun createView(inflater: LayoutInflater, container: ViewGroup?): View? {
        layoutInflater = inflater
        // The placeholder fills its parent. Async inflation starts here only when
        // isCreateLoadDisabled is true; otherwise the layout waits for tryLazyLoad.
        return if (isSkipLoadOnViewCreated()) { // 先返回空容器，布局稍后加载
            FrameLayout(context).also {
                it.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                )
                if (isCreateLoadDisabled()) {
                    inflateAsync(it, container)
                }
            }
        } else { // 同步加载, 即时生效
            prepared = true
            // attachToParent is false because the fragment manager adds the returned root to the
            // container itself.
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
            binding?.root
        }
    }

    //是否需要注册eventBus
    override fun needEventBus(): Boolean {
        return false
    }

    /*********** async load *************/

    /**
     * 返回true时先创建空的FrameLayout容器，布局延迟或异步加载；返回false时同步加载布局
     */
    override fun isSkipLoadOnViewCreated(): Boolean {
        // Defaults to the deferred placeholder path unless a subclass returns false.
        return true
    }

    override fun createPresenter(): P? {
        return null
    }

    @LayoutRes
    protected abstract fun getLayoutId(): Int

    abstract fun initView()

    private fun inflateAsync(parent: View, container: ViewGroup?) {
        val startTime = System.currentTimeMillis()
        // AsyncLayoutInflater inflates off the main thread and delivers the callback on the main
        // thread. The container only supplies layout params and is not attached to.
        AsyncLayoutInflater(context).inflate(getLayoutId(), container) { view, resId, group ->
            onAsyncInflated(startTime, this, parent, view, resId, group)
        }
    }

    private fun onAsyncInflated(
        startTime: Long,
        fragment: BaseBindingFragment<P, B>,
        parent: View,
        view: View,
        resId: Int,
        parent1: ViewGroup?
    ) {
        LogUtils.e("WFragment异步加载View完成==${System.currentTimeMillis() - startTime}==${fragment.javaClass.simpleName}")
        // A late inflation is dropped if the fragment has been detached, is being removed, or has
        // no activity, so no view is added.
        if ((!fragment.isDetached) && (!fragment.isRemoving) && (fragment.mActivity != null)) {
            (parent as ViewGroup).addView(view)
            fragment.binding = (DataBindingUtil.bind(view))
            fragment.prepared = true
            fragment.onViewBound()
            //eventBus事件监听
            if (needEventBus() && !EventBus.getDefault().isRegistered(this))
                EventBus.getDefault().register(this)
            initData()
            // At this point prepared is already true, so tryLazyLoad skips its inflate block and
            // runs only the superclass logic.
            if (isVisibleToUser()) {
                fragment.tryLazyLoad()
            }
        }
    }

    override fun showToast(message: String?) {
        TopHintToast.showMessageToast(message.orNetError())
    }

    override fun showToast(resId: Int) {
        TopHintToast.showToast(resId)
    }


    /*** 作为异步加载的补充，用于 核心加载完成功能 ，如[initData]由于异步原因执行了多次 */
    open fun onViewBound() {}

    /**
     * Returns mActivity from BaseFragment, which serves as both the Android context and the
     * RxAppCompatActivity.
     */
    override val context: RxAppCompatActivity
        get() = mActivity

    abstract fun initData()
}
