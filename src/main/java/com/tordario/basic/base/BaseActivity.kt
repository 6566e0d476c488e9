/*
 * Base activity for MVP screens that every screen's onCreate funnels through in a fixed order. It
 * first applies an Android 8.0 translucent-theme orientation workaround, then calls super, injects
 * ARouter fields and keeps the screen on. It installs content from getContentViewOrResId, sets up
 * the immersion bar, creates the presenter lazily and optionally registers with EventBus.
 * onDestroy reverses this by destroying and dropping the presenter, unregistering from EventBus
 * and clearing keyboard leaks. The base context is wrapped by MultiLanguageUtil, and override
 * configurations keep only their own uiMode.
 */
package com.tordario.basic.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.TypedArray
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.tordario.basic.mvp.BasePresenter
import com.tordario.basic.mvp.BaseView
import com.tordario.basic.util.MultiLanguageUtil
import com.tordario.resources.R
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import java.lang.reflect.Field
import org.greenrobot.eventbus.EventBus

abstract class BaseActivity<T : BasePresenter> : RxAppCompatActivity(), BaseView {

    private var presenter: T? = null
    private var contentView: View? = null

    override val activityInstance: BaseActivity<*>
        get() = this

    /**
     * Uses reflection on the framework's private mActivityInfo to set screenOrientation to -1
     * (unspecified), clearing any orientation fixed by the manifest. Returns false if any
     * reflective step fails.
     */
    private fun unlockScreenOrientation(): Boolean {
        return try {
            val field: Field = Activity::class.java.getDeclaredField("mActivityInfo")
            field.isAccessible = true
            val activityInfo: ActivityInfo = field.get(this) as ActivityInfo
            activityInfo.screenOrientation = -1
            field.isAccessible = false
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Reads the internal Window styleable array and invokes the hidden static
     * ActivityInfo.isTranslucentOrFloating on it. Any reflection failure yields false, so the
     * activity is then treated as opaque.
     */
    private fun isTranslucentActivity(): Boolean {
        return try {
            val cls = Class.forName("com.android.internal.R\$styleable")
            val styleableRes = cls.getField("Window").get(null) as IntArray
            val attrs: TypedArray = obtainStyledAttributes(styleableRes)
            val method = ActivityInfo::class.java.getMethod(
                "isTranslucentOrFloating", TypedArray::class.java
            )
            method.isAccessible = true
            val result: Any = method.invoke(null, attrs)
            (result as Boolean).also {
                method.isAccessible = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Copies the current base resources configuration onto the override but restores the
     * override's own uiMode afterward. As a result, only uiMode from the incoming override
     * survives. A null override passes straight through to super.
     */
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        overrideConfiguration?.apply {
            val uiMode = this.uiMode
            this.setTo(baseContext.resources.configuration)
            this.uiMode = uiMode
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun attachBaseContext(newBase: Context?) {
        // The non-null assertion throws if the system ever passes a null base context.
        super.attachBaseContext(MultiLanguageUtil.attachBaseContext(newBase!!))
    }

    override fun finish() {
        super.finish()
        // The soft keyboard is hidden after finishing, so it does not linger over the next screen.
        KeyboardUtils.hideSoftInput(this)
    }

    protected var prsenter: T?
        get() = presenter
        set(value) {
            presenter = value
        }

    // Android 8.0 透明或浮动主题下不设置屏幕方向
    override fun setRequestedOrientation(requestedOrientation: Int) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentActivity()) {
            return
        }
        super.setRequestedOrientation(requestedOrientation)
    }

    abstract fun createPresenter(): T?

    fun getOrCreatePresenter(): T? {
        if (null == presenter) {
            presenter = createPresenter()
        }
        return presenter
    }

    protected abstract fun getContentViewOrResId(): Any

    protected abstract fun isEventBusEnabled(): Boolean

    open fun isImmersionEnabled(): Boolean {
        return true
    }

    open fun isSwipeBackEnabled(): Boolean {
        return true
    }

    open fun isBackPressEnabled(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the cleared orientation is already in place when the
        // framework's onCreate executes.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentActivity()) {
            unlockScreenOrientation()
        }
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // An Int is inflated with a null parent, and a View is used as is. A ViewDataBinding is
        // only recorded, because getContentViewOrResId is expected to have set the content
        // already, as BaseBindingActivity does. Any other type throws.
        val content = getContentViewOrResId()
        when (content) {
            is Int -> {
                contentView = LayoutInflater.from(this).inflate(content, null)
                setContentView(contentView)
            }
            is View -> {
                contentView = content
                setContentView(content)
            }
            is ViewDataBinding -> {
                contentView = content.root
            }
            else -> throw IllegalArgumentException("getContentViewOrResId method must return View class ,ViewDataBinding or LayoutID!!!")
        }
        initImmersionBar()
        // The presenter is created only after the content and immersion bar are set up.
        presenter = getOrCreatePresenter()
        if (isEventBusEnabled()) {
            EventBus.getDefault().register(this)
        }
    }

    open fun initImmersionBar() {
        if (!isImmersionEnabled()) {
            return
        }
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).statusBarColor(R.color.background_light_color).navigationBarColor(R.color.background_light_color).navigationBarDarkIcon(true).keyboardEnable(true).init()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every result to each top-level fragment of supportFragmentManager. Nested child
        // fragments are not reached from here.
        supportFragmentManager.fragments.forEach { it.onActivityResult(requestCode, resultCode, data) }
    }

    override fun onBackPressed() {
        // When a subclass returns false, back presses are silently ignored.
        if (isBackPressEnabled()) {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        presenter?.let {
            it.onDestroy()
            // Nulling the field means a later getOrCreatePresenter would build a fresh presenter.
            presenter = null
        }
        if (isEventBusEnabled()) {
            EventBus.getDefault().unregister(this)
        }
        KeyboardUtils.fixSoftInputLeaks(this)
        super.onDestroy()
    }
}
