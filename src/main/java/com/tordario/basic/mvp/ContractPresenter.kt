/*
 * Injectable presenter that binds the base implementation to the EContract view and presenter
 * types.
 */
package com.tordario.basic.mvp

import javax.inject.Inject

class ContractPresenter @Inject constructor() : BasePresenterImpl<EContract.View>(), EContract.Presenter
