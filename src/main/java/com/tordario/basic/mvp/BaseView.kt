/*
 * View contract that requires implementers to expose their hosting BaseActivity instance.
 */
package com.tordario.basic.mvp

import com.tordario.basic.base.BaseActivity

interface BaseView {

    val activityInstance: BaseActivity<*>
}
