/*
 * A centred popup that asks the user to confirm after an outside payment. Tapping confirm
 * dismisses it and then refreshes the wallet.
 */
package com.tordario.basic.pay.ui

import android.content.Context
import com.tordario.basic.expand.setThrottledClick
import com.tordario.basic.manager.WalletManager
import com.tordario.basic.pay.R
import com.tordario.basic.pay.databinding.BasicPopPayResultBinding
import com.tordario.basic.widget.pop.binding.CenterPopupBindingView

class PayResultPop(context: Context) : CenterPopupBindingView<BasicPopPayResultBinding>(context) {
    override fun initView() {
        super.initView()
        mBinding.hintContent.text = com.tordario.basic.util.ResUtils.getString(R.string.pay_result_pop_hint)
        mBinding.cbConfirm.setThrottledClick{
            // The wallet refresh runs in the dismiss callback, so it starts only after the popup
            // has closed.
            dismissWith{
                WalletManager.refreshWallet()
            }
        }
    }
    /**
     * This layout must provide hintContent and cbConfirm, which initViews reads through the
     * mBinding.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.basic_pop_pay_result
    }
}
