/*
 * Minimal presenter contract with a single teardown hook that callers invoke.
 */
package com.tordario.basic.mvp

interface BasePresenter {
    fun onDestroy()
}
