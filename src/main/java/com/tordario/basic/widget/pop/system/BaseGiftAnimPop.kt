/*
 * A base view for animated popups driven by AnimQueueManager. show marks the queue busy, stores
 * the data and hands it to the subclass's bindData, but only when the app is in the foreground and
 * the top activity is this view's context; otherwise the queue is reset and released. dismiss
 * stops the subclass animation, plays the exit animation and tells the queue to finish the entry
 * after duration milliseconds, or at once when the popup is not in front. A tap drops queued
 * entries with the shown id before dismissing, and a long press clears the whole queue.
 * removeFromParent cancels any pending finish and detaches the view.
 */
package com.tordario.basic.widget.pop.system

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.tordario.basic.R
import com.tordario.basic.application.SportApplication
import com.tordario.basic.bean.datemodel.message.BaseAnimDataModel
import com.tordario.basic.expand.ioToMain
import com.tordario.basic.expand.setThrottledClick
import com.tordario.basic.manager.AnimQueueManager
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

abstract class BaseGiftAnimPop<T : ViewDataBinding> @JvmOverloads constructor(
    context: Context,
    var attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Holds views found by findCachedView, keyed by view id, until clearViewCache empties it.
     */
    private val viewCache = mutableMapOf<Int, View>()

    private val bindingLazy: Lazy<T> = lazy {
        getPopBinding()
    }

    val mBinding: T
        get() = bindingLazy.value

    private var disposable: Disposable? = null

    abstract fun getPopBinding(): T

    /**
     * Declared above init, so both animations get 500 ms when init runs; it is also the delay
     * before the queue is told to finish.
     */
    private var duration: Long = 500

    private val dismissAnimLazy = lazy {
        createDismissAnim()
    }

    private val showAnimLazy = lazy {
        createShowAnim()
    }

    val dismissAnim: Animation
        get() = dismissAnimLazy.value

    val showAnim: Animation
        get() = showAnimLazy.value

    /**
     * Runs in the constructor, so touching the properties here creates the binding through
     * getPopBinding and loads both animations right away.
     */
    init {
        showAnim.duration = duration
        dismissAnim.duration = duration
        mBinding.root.setThrottledClick {
            // Does nothing until show has set data.
            data?.let { d ->
                AnimQueueManager.queue().forEach {
                    if (it.id == d.id) {
                        AnimQueueManager.queue().remove(it)
                    }
                }
                dismiss(d)
            }
        }
        mBinding.root.setOnLongClickListener {
            data?.let { d ->
                AnimQueueManager.queue().clear()
                dismiss(d)
            }
            // Returning true consumes the long press, so the tap handler does not also run.
            true
        }
    }


    var data: BaseAnimDataModel? = null

    var showing = false

    fun isShowing(): Boolean = showing

    fun dismiss(data: BaseAnimDataModel) {
        stopAnimation()

        // The old listener is detached before clearing, so callbacks from the earlier animation
        // cannot run during the exit.
        animation?.setAnimationListener(null)
        clearAnimation()
        animation = dismissAnim
        animation.start()
        // Keeps the exit animation's final state after it ends, so the view stays hidden until it
        // is removed.
        animation.fillAfter = true

        // When the popup is not visible to the user, the exit is not waited for and the entry is
        // finished at once.
        if (!AppUtils.isAppForeground() || !ActivityUtils.isActivityAlive(ActivityUtils.getTopActivity()) || ActivityUtils.getTopActivity() != context) {
            AnimQueueManager.finish(data.id)
            return
        }

        // Cancels a finish still pending from an earlier dismiss, so at most one delayed finish is
        // waiting.
        if (disposable?.isDisposed != true) {
            disposable?.dispose()
        }
        // With the default duration of 500, AnimQueueManager.finish gets the id 500 ms after
        // dismiss, on the main thread, which matches the exit animation's length.
        disposable = Observable.just(data.id)
            .delay(duration, TimeUnit.MILLISECONDS)
            .ioToMain()
            .subscribe({ id ->
                AnimQueueManager.finish(id)
            }, { error ->
                error.printStackTrace()
            })
    }

    abstract fun stopAnimation()

    open fun createDismissAnim(): Animation {
        return AnimationUtils.loadAnimation(SportApplication.instance, R.anim.push_out_top)
    }

    open fun createShowAnim(): Animation {
        return AnimationUtils.loadAnimation(SportApplication.instance, R.anim.push_in_top)
    }

    abstract fun bindData(data: BaseAnimDataModel)

    /**
     * Marks the queue busy before the visibility check, so the check can clear that flag again.
     */
    fun show(data: BaseAnimDataModel) {
        AnimQueueManager.setBusy(true)
        this.data = data
        if (!AppUtils.isAppForeground() || !ActivityUtils.isActivityAlive(ActivityUtils.getTopActivity()) || ActivityUtils.getTopActivity() != context) {
            AnimQueueManager.reset()
            AnimQueueManager.setBusy(false)
            // Passes null because there is no entry to finish after the reset.
            AnimQueueManager.finish(null)
            return
        }

        bindData(data)
    }

    /**
     * Disposing first stops a pending finish from firing for a view that is being removed.
     */
    fun removeFromParent() {
        disposable?.dispose()
        disposable = null

        (parent as? ViewGroup)?.post {
            animation?.setAnimationListener(null)
            clearAnimation()

            (parent as? ViewGroup)?.removeView(this)
        }

    }

    open fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Only views that are found get cached; an id that is not found is looked up again on the next
     * call.
     */
    open fun findCachedView(id: Int): View? {
        return viewCache[id] ?: findViewById<View?>(id)?.also {
            viewCache[id] = it
        }
    }

}
