/*
 * Pairs a View and a Presenter interface that add no members beyond IView and IPresenter.
 */
package com.tordario.basic.mvp

interface EContract {
    interface View : IView

    interface Presenter : IPresenter
}
