/*
 * Builds QMUI tip dialogs and shows any Dialog for a set time, closing it when an Rx timer ends.
 * The timer is tied to the host activity's lifecycle. The timed path only runs when the dialog's
 * context is an RxAppCompatActivity or directly wraps one; otherwise the dialog is never shown.
 */
package com.tordario.basic.expand

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

/**
 * 创建提示Dialog
 */
fun createTipDialog(
    context: Context,
    msg: CharSequence,
    iconType: Int = 0
): QMUITipDialog {
    return QMUITipDialog.Builder(context)
        .setIconType(iconType)
        .setTipWord(msg)
        .create()
}

/**
 * Timed show with a no-op listener; by default the dialog stays up for 2000 ms.
 */
fun Dialog.showTimed(during: Long = 2000L) {
    this.showTimedWithListener(during) {

    }
}

/**
 * 倒计时关闭Dialog
 */
@SuppressLint("CheckResult")
fun Dialog.showTimedWithListener(
    during: Long = 2000L,
    dismissListener: () -> Unit
) {
    // Only the context itself or its immediate base context is checked; deeper wrapper chains
    // reach an early return.
    val activity = if (this.context is RxAppCompatActivity) {
        this.context as RxAppCompatActivity
    } else if (this.context !is ContextWrapper) {
        return
    } else if ((this.context as ContextWrapper).baseContext !is RxAppCompatActivity) {
        return
    } else {
        (this.context as ContextWrapper).baseContext as RxAppCompatActivity
    }

    Observable
        .timer(during, TimeUnit.MILLISECONDS)
        .compose(activity.bindToLifecycle())
        .doOnSubscribe {
            // The dialog is shown on subscribe, and errors from show are swallowed, so the timer
            // still runs.
            try {
                if (!this.isShowing)
                    show()
            } catch (e: Exception) {
            }
        }
        .observeOnMain()
        .doFinally {
            // doFinally also runs when the lifecycle binding disposes the timer, so the dialog
            // closes with the activity, while dismissListener only runs if the timer actually
            // emits.
            if (this.isShowing) {
                dismiss()
            }
        }
        .subscribe({
            if (isShowing) {
                dismiss()
            }
            dismissListener()
        }, {
            it.printStackTrace()
        })
}
