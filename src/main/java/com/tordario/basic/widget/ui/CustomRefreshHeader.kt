/*
 * Pull-to-refresh header that shows drag and refresh progress on one progress indicator driven by
 * the refresh layout's callbacks. While the user pulls, onMoving maps the pull percent to
 * determinate progress and rotation; onReleased fills the bar, and onStartAnimator switches it to
 * indeterminate spinning for the refresh itself. resetIndicator is the shared way back to the idle
 * state: it runs on finish, when the state returns to None and on detach, so the next pull starts
 * from zero.
 */
package com.tordario.basic.widget.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.tordario.basic.databinding.BasicWidgetRefreshHeaderBinding
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import kotlin.math.roundToInt

class CustomRefreshHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), RefreshHeader {

    /**
     * Inflated with attachToParent set to true, so the layout's views become direct children of
     * this ConstraintLayout.
     */
    private val binding =
        BasicWidgetRefreshHeaderBinding.inflate(LayoutInflater.from(context), this, true)


    /**
     * Translate makes the header move along with the content as it is pulled, rather than staying
     * fixed or being stretched.
     */
    override fun getSpinnerStyle(): SpinnerStyle = SpinnerStyle.Translate

    /**
     * Clearing isIndeterminate here re-enables the guard in onMoving, so drag progress is shown
     * again on the next pull.
     */
    private fun resetIndicator() {
        binding.refreshIndicator.apply {
            isIndeterminate = false
            setProgressCompat(0, false)
            rotation = 0f
        }
    }

    /**
     * Resets before detaching so a header that is reattached mid-refresh does not come back
     * spinning.
     */
    override fun onDetachedFromWindow() {
        resetIndicator()
        super.onDetachedFromWindow()
    }

    /**
     * The returned 500 is the delay in milliseconds the refresh layout waits before it collapses
     * the header after a refresh ends.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        resetIndicator()
        return 500
    }

    /**
     * Horizontal drag, primary colors and kernel setup are not used by this header, so these
     * callbacks do nothing.
     */
    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetY: Int) {}

    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean) = true
    override fun isSupportHorizontalDrag() = false
    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {}

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int,
    ) {
        // Only a live drag updates the indicator, and not while it spins, so the rebound after
        // release does not rewind the filled bar. Example: percent 0.37 gives progress 37 and
        // rotation 66.6 degrees, and an over-pull of 1.5 is clamped to 1, giving 100 and 180
        // degrees.
        if (isDragging && binding.refreshIndicator.isIndeterminate.not()) {
            val percentInRange = percent.coerceIn(0.0f, 1.0f)
            binding.refreshIndicator.setProgressCompat((percentInRange * 100).roundToInt(), false)
            binding.refreshIndicator.rotation = percentInRange * ROTATION_ANGLE
        }
    }

    /**
     * Release shows a full bar whatever percent the drag last reported.
     */
    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        binding.refreshIndicator.setProgressCompat(100, false)
    }

    /**
     * Rotation is zeroed before spinning so the indeterminate animation does not start from the
     * tilt left by dragging.
     */
    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        binding.refreshIndicator.apply {
            rotation = 0f
            isIndeterminate = true
        }
    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState,
    ) {
        // None is the idle state, so this also resets after a pull that ends without onFinish
        // being called.
        if (newState == RefreshState.None) {
            resetIndicator()
        }
    }

    override fun setPrimaryColors(vararg colors: Int) {}

    /**
     * The header is its own view, so the refresh layout places this object directly.
     */
    override fun getView(): View = this

    private companion object {
        /**
         * Indicator rotation in degrees when the drag percent reaches 1.
         */
        const val ROTATION_ANGLE = 180F
    }
}
