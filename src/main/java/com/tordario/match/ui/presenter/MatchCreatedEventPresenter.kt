/*
 * Presenter for the create-event screen, with a View contract that adds nothing to IView.
 */
package com.tordario.match.ui.presenter

import com.tordario.basic.mvp.BasePresenterImpl
import com.tordario.basic.mvp.IView
import javax.inject.Inject

/**
 *
 *创建赛事
 *
 */
class MatchCreatedEventPresenter @Inject constructor() :
    BasePresenterImpl<MatchCreatedEventPresenter.View>() {
    /**
     * 点击立即创建
     */
    fun onCreated() {

    }

    interface View : IView {

    }
}
