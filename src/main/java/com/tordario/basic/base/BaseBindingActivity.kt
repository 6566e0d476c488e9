/*
 * Data-binding variant of BaseActivity. It inflates getLayoutId() through
 * DataBindingUtil.setContentView inside getContentViewOrResId, so mBinding is ready once
 * super.onCreate returns. onCreate then runs handleBundle, initView, presenter attachment and
 * initData in that order, and finally forces night mode off. EventBus registration is off by
 * default.
 */
package com.tordario.basic.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.tordario.basic.expand.orNetError
import com.tordario.basic.mvp.IPresenter
import com.tordario.basic.mvp.IView
import com.tordario.basic.util.TopHintToast
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity

abstract class BaseBindingActivity<Presenter : IPresenter, Binding : ViewDataBinding> :
    BaseActivity<Presenter>(), IView {

    protected lateinit var mBinding: Binding

    /**
     * 预处理onCreate()中setContentView中传入数据
     */
    open fun preOnCreate() {}

    /**
     * 预处理接收到的bundle
     */
    open fun handleBundle(savedInstanceState: Bundle?) {}

    @LayoutRes
    protected abstract fun getLayoutId(): Int

    /**
     * 释放资源
     */
    open fun releaseResources() {}

    override fun onDestroy() {
        releaseResources()
        super.onDestroy()
    }

    private fun attachPresenter() {
        getOrCreatePresenter()?.attachView(this)
    }

    abstract fun initView()

    abstract fun initData()

    override fun isEventBusEnabled(): Boolean {
        return false
    }

    override fun isImmersionEnabled(): Boolean {
        return true
    }

    override fun getContentViewOrResId(): Any {
        // Invoked from BaseActivity.onCreate. Reading mBinding before super.onCreate would throw,
        // since the lateinit field is still unset.
        mBinding = DataBindingUtil.setContentView(this, getLayoutId())
        return mBinding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        preOnCreate()
        super.onCreate(savedInstanceState)
        handleBundle(savedInstanceState)
        initView()
        // The presenter is attached after initView but before initData, so data loading can
        // already call into it.
        attachPresenter()
        // setDefaultNightMode is process-wide, so it affects every activity, not only this one.
        initData()
        // 禁用夜间模式
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }

    override fun showToast(message: String?) {
        TopHintToast.showMessageToast(message.orNetError())
    }

    override fun showToast(resId: Int) {
        TopHintToast.showToast(resId)
    }

    override val context: RxAppCompatActivity
        get() = this
}
