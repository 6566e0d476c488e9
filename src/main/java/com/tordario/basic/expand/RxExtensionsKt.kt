/*
 * Kotlin extensions that choose RxJava schedulers, collect disposables, and wrap an Observable in
 * a loading dialog. withLoadingDialog shows a dialog that cannot be cancelled at first and starts
 * a lifecycle-bound two-second timer that makes it cancellable. Cancelling the dialog feeds a
 * subject that ends the upstream through takeUntil.
 */
package com.tordario.basic.expand

import androidx.annotation.StringRes
import com.tordario.basic.mvp.IView
import com.tordario.basic.util.ResUtils
import com.tordario.basic.util.RxSchedulers
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

/**
 * Rx相关扩展函数
 */

/**
 * 切换到IO线程执行，然后再回到主线程执行
 */
fun <T> Observable<T>.ioToMain(): Observable<T> {
   // subscribeOn moves upstream work to the IO scheduler, and observeOn delivers results on the
   // main thread.
   return this.subscribeOn(RxSchedulers.ioScheduler)
      .observeOn(AndroidSchedulers.mainThread())
}

/**
 * 切换到IO调度器（在IO线程执行）
 */
fun <T> Observable<T>.observeOnIo(): Observable<T> {
   return this.observeOn(RxSchedulers.ioScheduler)
}

/**
 * 切换到主线程（在主线程执行）
 */
fun <T> Observable<T>.observeOnMain(): Observable<T> {
   return this.observeOn(AndroidSchedulers.mainThread())
}

/**
 * 切换到IO调度器（订阅在IO线程），便于简化 subscribeOn 链。
 */
fun <T> Observable<T>.subscribeOnIo(): Observable<T> {
   return this.subscribeOn(RxSchedulers.ioScheduler)
}

/**
 * 切换到主线程（订阅在主线程），简化 subscribeOn 链。
 */
fun <T> Observable<T>.subscribeOnMain(): Observable<T> {
   return this.subscribeOn(AndroidSchedulers.mainThread())
}

/**
 * 订阅切换为 IO，之后切回主线程。
 */
fun <T> Single<T>.ioToMainSingle(): Single<T> {
   return this.subscribeOn(RxSchedulers.ioScheduler)
      .observeOn(AndroidSchedulers.mainThread())
}

/**
 * 将 Disposable 添加到 CompositeDisposable 中。
 */
fun Disposable.addTo(compositeDisposable: CompositeDisposable): Disposable = apply {
   // Returns the same Disposable so the call can sit at the end of a subscribe chain.
   compositeDisposable.add(this)
}

/**
 * 在Observable外层包裹一层loading（可取消）控制。
 */
@Suppress("CheckResult")
fun <T> Observable<T>.withLoadingDialog(view: IView?, @StringRes stringRes: Int = 0): Observable<T> {
   // With a null view or context the dialog is null and the stream passes through unchanged; a
   // stringRes of 0 gives an empty message.
   val dialog = view?.context?.let { context ->
      createTipDialog(
         context,
         stringRes.takeIf { it != 0 }?.let { ResUtils.getString(it) }.orEmpty(),
         1
      )
   }

   dialog?.setCancelable(false)
   dialog?.setCanceledOnTouchOutside(false)
   dialog?.showTimed(Long.MAX_VALUE)

   // 2 秒后才允许取消弹窗
   view?.context?.bindToLifecycle<Long>()?.let { lifecycle ->
      Observable.timer(2, TimeUnit.SECONDS)
         .observeOn(AndroidSchedulers.mainThread())
         .compose(lifecycle)
         .subscribe(
            {
               // Runs only if the lifecycle transformer has not ended the timer first.
               dialog?.setCancelable(true)
               dialog?.setCanceledOnTouchOutside(true)
            },
            {
               it.printStackTrace()
            }
         )
   }

   // A PublishSubject emits only to current subscribers, so a cancel is seen only while takeUntil
   // is subscribed.
   val dialogCancelSubject = PublishSubject.create<Boolean>()
   dialog?.setOnCancelListener {
      dialogCancelSubject.onNext(true)
   }

   // doFinally dismisses the dialog on completion, on error, or on disposal, including when
   // takeUntil ends the stream after a cancel.
   return this
      .doOnSubscribe {
         dialog?.show()
      }
      .doFinally {
         dialog?.dismiss()
      }
      .takeUntil(dialogCancelSubject)
}
