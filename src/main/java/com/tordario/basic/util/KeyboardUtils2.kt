/*
 * Shows or hides the soft keyboard through the system InputMethodManager.
 */
package com.tordario.basic.util

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * 软键盘显示/隐藏
 */
object KeyboardUtils2 {

    fun showKeyboard(context: Context, view: View) {
        // The view is focused first because the input method only opens for the focused view.
        view.requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun hideKeyboard(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun hideKeyboard(activity: Activity) {
        // With nothing focused, the decor view stands in; it belongs to the same window, so its
        // window token still lets hideSoftInputFromWindow close the keyboard.
        val view = activity.currentFocus ?: activity.window.decorView
        hideKeyboard(activity, view)
    }
}
