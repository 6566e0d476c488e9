/*
 * Shows a bottom calendar for picking a date range that starts today, and hands the confirmed
 * start and end to popListener. Fields set before initView shape the calendar: rangeEndMillis caps
 * the selectable range, and selStartDate/selEndDate restore an earlier selection.
 */
package com.tordario.match.ui.pop

import android.content.Context
import app.date.DateInfo
import com.tordario.basic.expand.setThrottledClick
import com.tordario.basic.widget.pop.binding.BottomPopupBindingView
import com.tordario.match.R
import com.tordario.match.databinding.MatchChooseDatePopBinding

/**
 * 日期范围选择弹窗.
 */
class MatchChooseDatePop(
    context: Context,
    val popListener: ((DateInfo?, DateInfo?) -> Unit)? = null
) : BottomPopupBindingView<MatchChooseDatePopBinding>(context) {
    /**
     * Must be set before initView runs to take effect; when null, the end is now plus 3600000 × 24
     * × 30 × 12 = 31,104,000,000 ms.
     */
    var rangeEndMillis: Long? = null
    var selStartDate: DateInfo? = null  //用于已选状态回显
    var selEndDate: DateInfo? = null

    override fun initView() {
        super.initView()
        //日历初始化
        val calendarView = mBinding.calendarView
        //未设置结束时间时，默认可选范围为一年（360天）
        calendarView.setDateRange(
            System.currentTimeMillis(),
            rangeEndMillis ?: (System.currentTimeMillis() + 3600000L * 24 * 30 * 12).toLong()
        )
        //日历选择
        calendarView.setOnDateRangeSelectedListener { _, _, startDate, endDate ->
            selStartDate = startDate
            // Each pick overwrites both fields, so they track the latest range.
            selEndDate = endDate

        }
        //日历已选状态回显判断
        if(selStartDate != null && selEndDate != null){
            calendarView.setSelectedRange(selStartDate!!,selEndDate!!)
        }
        //确定选择
        mBinding.tvConfirm.setThrottledClick {
            // Confirm reads the calendar's own range rather than the fields; with nothing
            // selected, the tap is ignored and the popup stays open.
            val range = calendarView.getSelectedRange() ?: return@setThrottledClick
            val (confirmStart, confirmEnd) = range
            popListener?.invoke(confirmStart, confirmEnd)
            dismiss()
        }
        //取消
        mBinding.tvCancel.setThrottledClick {
            // Cancel drops the picked range so it is not echoed on a later initView.
            selStartDate = null
            selEndDate = null
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.match_choose_date_pop
    }
}
