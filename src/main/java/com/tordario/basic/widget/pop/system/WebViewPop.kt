/*
 * Hosts a PopWebViewFragment inside a bottom popup: initView adds the fragment to the fl_body
 * container, gives the fragment a reference back to this popup, and closes at once with a toast
 * when the fragment's current URL is blank. dismiss removes the fragment before the popup itself
 * closes. The context must be an RxAppCompatActivity, because both transactions cast it to reach
 * the fragment manager.
 */
package com.tordario.basic.widget.pop.system

import android.content.Context
import com.tordario.basic.R
import com.tordario.basic.databinding.BasicPopWebviewBinding
import com.tordario.basic.util.TopHintToast
import com.tordario.basic.webview.fragment.PopWebViewFragment
import com.tordario.basic.widget.pop.binding.BottomPopupBindingView
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity

class WebViewPop constructor(context: Context, val fragment: PopWebViewFragment) :
    BottomPopupBindingView<BasicPopWebviewBinding>(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.basic_pop_webview
    }

    override fun initView() {
        super.initView()
        (context as RxAppCompatActivity).supportFragmentManager.beginTransaction()
            .apply {
                add(R.id.fl_body, fragment)
            }
            .commitNowAllowingStateLoss()
        fragment.popWebView = this@WebViewPop
        if (fragment.currentUrl.isBlank()) {
            TopHintToast.showToast(R.string.basic_url_error)
            dismiss()
        }
    }

    override fun dismiss() {
        (context as RxAppCompatActivity).supportFragmentManager.beginTransaction()
            .apply {
                remove(fragment)
            }
            .commitNowAllowingStateLoss()
        super.dismiss()
    }



}
