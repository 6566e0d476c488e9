/*
 * Centered popup that lets the user pick a year-month-day date on a wheel and returns it as a
 * yyyy-MM-dd string. The chainable setters only store fields, and configureWheelView reads those
 * fields once, when initView builds the WheelDatePicker. The range and selected date must
 * therefore be set before initView runs, because later calls never reach the wheel. Confirm parses
 * the wheel's selected text with the picker's own format, reformats it and passes it to
 * popListener, then dismisses the popup. Cancel just dismisses it.
 */
package com.tordario.user.export.ui.pop

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.tordario.basic.expand.setThrottledClick
import com.tordario.basic.util.ResUtils
import com.tordario.basic.widget.pop.binding.CenterPopupBindingView
import com.tordario.user.export.R
import com.tordario.user.export.databinding.UserExportPopChooseDateBinding
import com.tordario.user.export.ui.widget.wheelview.view.WheelDatePicker
import com.tordario.user.export.ui.widget.wheelview.view.WheelView
import java.text.SimpleDateFormat
import java.util.Calendar

class ChooseDatePop(context: Context) : CenterPopupBindingView<UserExportPopChooseDateBinding>(context) {

    private var wheelView: WheelDatePicker? = null

    /**
     * Both stay null until setDateRange is called, and they are handed to setRange unchanged, null
     * included.
     */
    private var startDate: Calendar? = null
    private var endDate: Calendar? = null

    /**
     * Set to the current moment when the popup is created, so without setSelectedDate the wheel
     * opens on today.
     */
    private var selectedDate: Calendar = Calendar.getInstance()

    override fun getImplLayoutId(): Int = R.layout.user_export_pop_choose_date

    override fun initView() {
        super.initView()
        configureWheelView()
        mBinding.tvConfirm.setThrottledClick {
            // A null or empty selection, including a missing wheel, does nothing and leaves the
            // popup open.
            if (!wheelView?.getSelectedText().isNullOrEmpty()) {
                try {
                    // The text is parsed into a Date and then written with dashes and zero
                    // padding, so month 3 and day 5 end in "-03-05". A parse failure is only
                    // printed and no callback fires, but the popup still dismisses.
                    var date = WheelDatePicker.dateFormat.parse(wheelView!!.getSelectedText())
                    var dateStr = SimpleDateFormat("yyyy-MM-dd").format(date)
                    popListener?.onConfirm(dateStr)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                dismiss()
            }
        }
        mBinding.tvCancel.setThrottledClick {
            dismiss()
        }
    }

    fun setDateRange(startDate: Calendar, endDate: Calendar): ChooseDatePop {
        this.startDate = startDate
        this.endDate = endDate
        return this
    }

    fun setSelectedDate(date: Calendar): ChooseDatePop {
        selectedDate = date
        return this
    }

    private fun configureWheelView() {
        wheelView =
            WheelDatePicker(mBinding.pickerContainer, WheelDatePicker.formatOf(WheelDatePicker.DateType.YMD), 17, 20)
        wheelView?.setRange(startDate, endDate)
        wheelView?.setSelectedDate(
            selectedDate.get(Calendar.YEAR),
            selectedDate.get(Calendar.MONTH),
            selectedDate.get(Calendar.DAY_OF_MONTH)
        )
        wheelView?.setVisibleItemCount(3)
        wheelView?.setCyclic(false)
        wheelView?.setLabelVisible(true)
        wheelView?.setLineSpacing(3f)
        wheelView?.setDividerColor(ResUtils.getColor(com.tordario.resources.R.color.transparent))
        wheelView?.setDividerShape(WheelView.DividerShape.CIRCLE)
        wheelView?.setTextColor(ResUtils.getColor(com.tordario.resources.R.color.main_text_color))
        wheelView?.setSelectedTextColor(ResUtils.getColor(com.tordario.resources.R.color.main_text_color))
        wheelView?.setScrollEnabled(false)
        val layoutParams =
            mBinding.pickerBackground.layoutParams
        // pickerBackground's params are used as ConstraintLayout params, so its parent must be a
        // ConstraintLayout.
        val params = layoutParams as ConstraintLayout.LayoutParams
        // Background height covers the selected row plus extra padding
        params.height =
            (mBinding.monthPicker.dividerBottomY - mBinding.monthPicker.dividerTopY + ResUtils.getDimension(com.tordario.resources.R.dimen.dp_30)).toInt()
        mBinding.pickerBackground.layoutParams = params
    }

    fun setTitle(title: String) {
        mBinding.titleText.text = title
    }

    /**
     * If this is null when confirm is tapped, the chosen date is dropped and the popup still
     * closes.
     */
    var popListener: OnPopListener? = null

    interface OnPopListener {
        fun onConfirm(date: String)
    }
}
