/*
 * Lottie animation view that ties its playback to a LifecycleOwner it observes. Setting
 * lifecycleOwner moves the observer from the old lifecycle to the new one. Pause and resume then
 * follow the owner, and destroy releases the composition and drops the owner. The callbacks act
 * only while lifecycleOwner is non-null.
 */
package com.tordario.basic.widget.ui

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

@SuppressLint("AppCompatCustomView")
class LifeLottieAnimationView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LottieAnimationView(context, attributeSet, defStyleAttr), DefaultLifecycleObserver {

    /**
     * The old lifecycle is unregistered before the new one is registered, so only one is observed,
     * and null just detaches. The field is assigned after addObserver, so catch-up events sent
     * during registration see the previous owner.
     */
    var lifecycleOwner: LifecycleOwner? = null
        set(value) {
            field?.lifecycle?.removeObserver(this)
            value?.lifecycle?.addObserver(this)
            field = value
        }

    /**
     * Cancels playback first, then clears the Lottie composition and removes the drawables so the
     * view no longer holds the animation.
     */
    fun releaseAnimation() {
        cancelAnimation()
        if (drawable is LottieDrawable) {
            (drawable as LottieDrawable).clearComposition()
            (drawable as LottieDrawable).stop()
            setImageDrawable(null)
            setBackgroundDrawable(null)
        }
        setImageDrawable(null)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // After the release, clearing the owner makes the guards in onPause and onResume fail
        // until a new owner is set.
        if (null != lifecycleOwner) {
            releaseAnimation()
            clearAnimation()
            lifecycleOwner?.lifecycle?.removeObserver(this@LifeLottieAnimationView)
            lifecycleOwner = null
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        if (null != lifecycleOwner) {
            // Pausing keeps the current frame, so resumeAnimation continues from it rather than
            // restarting.
            pauseAnimation()
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        if (null != lifecycleOwner) {
            resumeAnimation()
        }

    }
}
