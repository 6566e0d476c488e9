package com.tordario.basic.mvp

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity

/**
 * The context must be an RxAppCompatActivity, not just any Context.
 */
interface IView : BaseView {

    /**
     * 显示吐司
     *
     * @param resId
     */
    fun showToast(resId: Int)

    /**
     * 显示吐司
     *
     * @param message
     */
    fun showToast(message: String?)

    /**
     * 获取上下文
     *
     * @return 上下文
     */
    val context: RxAppCompatActivity
}
