package com.tordario.basic.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicInteger

/**
 * A MutableLiveData that does not replay: an observer hears only the values set after it began
 * to observe, not the one already held.
 */
class UnFlowLiveData<T> : MutableLiveData<T>() {
    private val version = AtomicInteger(0)

    override fun setValue(value: T) {
        version.incrementAndGet()
        super.setValue(value)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, FreshObserver(observer, version.get()))
    }

    override fun observeForever(observer: Observer<in T>) {
        super.observeForever(FreshObserver(observer, version.get()))
    }

    /** Observes for as long as [owner] is alive. */
    fun addObserver(owner: LifecycleOwner, observer: Observer<in T>) = observe(owner, observer)

    private inner class FreshObserver(val wrapped: Observer<in T>, val since: Int) : Observer<T> {
        override fun onChanged(value: T) {
            if (version.get() > since) wrapped.onChanged(value)
        }

        override fun equals(other: Any?): Boolean = other === this || other === wrapped

        override fun hashCode(): Int = wrapped.hashCode()
    }
}
