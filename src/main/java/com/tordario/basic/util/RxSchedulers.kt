package com.tordario.basic.util

import io.reactivex.ObservableTransformer
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The schedulers the app's Rx chains run on.
 */
object RxSchedulers {
    /** Network and disk work. */
    @JvmStatic
    val ioScheduler: Scheduler
        get() = Schedulers.io()

    /** Subscribes on [ioScheduler] and delivers on the main thread. */
    @JvmStatic
    fun <T> applyIoToMainSchedulers(): ObservableTransformer<T, T> = ObservableTransformer {
        it.subscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread())
    }
}
