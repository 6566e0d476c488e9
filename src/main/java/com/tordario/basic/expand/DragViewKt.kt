/*
 * Makes a view draggable inside its parent by changing its translation, and treats a touch that
 * never moves past the touch slop as a click. setupDraggable creates the mutable state for one
 * view and passes it to a touch listener. That listener calls handleDragTouch on every event. On
 * down it records the start point, on move it starts a drag once the slop is passed and clamps the
 * view inside margins, and on up or cancel it either performs the click or calls animateToEdge,
 * which slides the view horizontally to the nearer side.
 */
package com.tordario.basic.expand

import android.animation.TimeInterpolator
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import kotlin.jvm.internal.Ref
import kotlin.math.abs

/**
 * 通用悬浮拖拽工具：点击触发 onClick，拖动时限制在父容器范围内并在松手后贴边。
 */
@Suppress("ClickableViewAccessibility")
fun View.setupDraggable(
    bottomMargin: Int,
    onClick: (View) -> Unit,
) {
    val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    // A 16dp margin converted to pixels; for example, density 3 gives 48px.
    val screenMargin = resources.displayMetrics.density * 16

    // The Ref holders let the listener lambda keep mutable state between events, and each
    // setupDraggable call gets its own set.
    val downRawX = Ref.FloatRef()
    val downRawY = Ref.FloatRef()
    val startTranslationX = Ref.FloatRef()
    val startTranslationY = Ref.FloatRef()
    val dragging = Ref.BooleanRef()

    // The touch listener consumes down and up, so this listener runs only through performClick on
    // ACTION_UP.
    setOnClickListener(onClick)
    setOnTouchListener { target, event ->
        handleDragTouch(
            downRawX = downRawX,
            downRawY = downRawY,
            startTranslationX = startTranslationX,
            startTranslationY = startTranslationY,
            dragging = dragging,
            touchSlop = touchSlop,
            screenMargin = screenMargin,
            bottomMargin = bottomMargin,
            target = target,
            event = event
        )
    }
}

private fun handleDragTouch(
    downRawX: Ref.FloatRef,
    downRawY: Ref.FloatRef,
    startTranslationX: Ref.FloatRef,
    startTranslationY: Ref.FloatRef,
    dragging: Ref.BooleanRef,
    touchSlop: Int,
    screenMargin: Float,
    bottomMargin: Int,
    target: View,
    event: MotionEvent
): Boolean {
    // If the view is not inside a ViewGroup, the event is not consumed and no drag or click
    // handling happens.
    val parent = target.parent as? ViewGroup ?: return false
    return when (event.actionMasked) {
        MotionEvent.ACTION_DOWN -> {
            // Cancels any running snap animation so the translation read below is the view's
            // current position.
            target.animate().cancel()
            downRawX.element = event.rawX
            downRawY.element = event.rawY
            startTranslationX.element = target.translationX
            startTranslationY.element = target.translationY
            dragging.element = false
            target.isPressed = true
            true
        }

        MotionEvent.ACTION_MOVE -> {
            val dx = event.rawX - downRawX.element
            val dy = event.rawY - downRawY.element
            // Dragging starts once either axis moves beyond the slop, and it stays on until the
            // next down resets it.
            if (!dragging.element && (abs(dx) > touchSlop || abs(dy) > touchSlop)) {
                dragging.element = true
                // Stops the parent from intercepting the remaining events of this gesture.
                parent.requestDisallowInterceptTouchEvent(true)
                target.isPressed = false
            }
            if (dragging.element) {
                // coerceAtLeast keeps the maximum at or above the minimum so coerceIn cannot throw
                // when the parent is too small; for example, width 1080, view 200 and margin 48
                // give maxX 832.
                val maxX = (parent.width - target.width - screenMargin).coerceAtLeast(screenMargin)
                val maxY =
                    (parent.height - target.height - bottomMargin).toFloat().coerceAtLeast(parent.paddingTop + screenMargin)
                val minX = screenMargin
                val minY = parent.paddingTop + screenMargin

                // The absolute position is layout left plus the start translation plus the finger
                // delta, clamped, and then turned back into a translation below.
                val newLeft = (target.left + startTranslationX.element + dx).coerceIn(minX, maxX)
                val newTop = (target.top + startTranslationY.element + dy).coerceIn(minY, maxY)

                target.translationX = newLeft - target.left.toFloat()
                target.translationY = newTop - target.top.toFloat()
            }
            true
        }

        MotionEvent.ACTION_UP -> {
            target.isPressed = false
            parent.requestDisallowInterceptTouchEvent(false)
            if (dragging.element) {
                animateToEdge(target, parent, screenMargin)
            } else {
                // Not a drag, so this counts as a tap and fires the click listener.
                target.performClick()
            }
            true
        }

        // A cancelled gesture never clicks, but an active drag still snaps to an edge.
        MotionEvent.ACTION_CANCEL -> {
            target.isPressed = false
            parent.requestDisallowInterceptTouchEvent(false)
            if (dragging.element) {
                animateToEdge(target, parent, screenMargin)
            }
            true
        }

        else -> false
    }
}

private fun animateToEdge(
    target: View,
    parent: ViewGroup,
    screenMargin: Float
) {
    val maxX = (parent.width - target.width - screenMargin).coerceAtLeast(screenMargin)
    // x includes the current translation; for example, in a 1080-wide parent a centre at 400 is
    // below 540, so the view snaps left to screenMargin.
    val centerX = target.x + target.width / 2f
    val targetLeft = if (centerX < parent.width / 2f) {
        screenMargin
    } else {
        maxX
    }

    // Only X is animated, so the vertical position stays where the drag left it.
    target.animate()
        .translationX(targetLeft - target.left)
        .setDuration(ANIMATION_DURATION)
        .setInterpolator(INTERPOLATOR)
        .start()
}

private val INTERPOLATOR: TimeInterpolator = DecelerateInterpolator()
private const val ANIMATION_DURATION = 180L
