/*
 * Shows a centered hour-and-minute wheel inside the popup's picker container and reports the
 * chosen time to popListener as "HH:mm" text plus hour and minute. initView builds the wheel once
 * from startDate, endDate and selectedDate, so setDateRange and setDate change the wheel only if
 * they are called before initView runs. Confirm parses the wheel's selected text with
 * WheelPicker.dateFormat and then closes the popup. Cancel only closes it.
 */
package com.tordario.match.ui.pop

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.tordario.basic.expand.setThrottledClick
import com.tordario.basic.util.ResUtils
import com.tordario.basic.widget.pop.binding.CenterPopupBindingView
import com.tordario.resources.R
import com.tordario.user.export.databinding.UserExportPopChooseDateBinding
import com.tordario.user.export.ui.widget.wheelview.view.WheelPicker
import com.tordario.user.export.ui.widget.wheelview.view.WheelView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class MatchChooseTimePop(context: Context) :
    CenterPopupBindingView<UserExportPopChooseDateBinding>(context) {
    private var wheelPicker: WheelPicker? = null
    var popListener: OnPopListener? = null
    private var startDate: Calendar? = null
    private var endDate: Calendar? = null
    /**
     * Defaults to now. Only the year, month and day are passed to the wheel, and the time fields
     * are passed as zero.
     */
    private var selectedDate: Calendar = Calendar.getInstance()

    override fun initView() {
        super.initView()
        configureWheelPicker()
        mBinding.tvConfirm.setThrottledClick {
            val selectedText = wheelPicker?.getSelectedText()
            // With no selection, the click is ignored and the popup stays open, unlike a parse
            // failure, which still dismisses.
            if (selectedText.isNullOrEmpty()) {
                return@setThrottledClick
            }
            try {
                // A parse exception skips onConfirm and is caught below. The hour and minute sent
                // to the listener come from this parsed Date, not from the wheel directly.
                val date: Date = WheelPicker.dateFormat.parse(wheelPicker!!.getSelectedText())
                val hhmm = SimpleDateFormat("HH:mm").format(date)
                popListener?.onConfirm(
                    hhmm,
                    date.hours,
                    date.minutes
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Runs after the try/catch, so a failed parse closes the popup without notifying
            // popListener.
            dismiss()
        }
        mBinding.tvCancel.setThrottledClick {
            dismiss()
        }
    }

    private fun configureWheelPicker() {
        val wheelPicker =
            WheelPicker(mBinding.pickerContainer, WheelPicker.patternOf(WheelPicker.Mode.HM), 17, 20)
        this.wheelPicker = wheelPicker
        wheelPicker.setRange(startDate, endDate)
        // The last three arguments are zero, so the wheel opens on the selected day with its time
        // at zero.
        wheelPicker.setCurrentDate(
            selectedDate.get(Calendar.YEAR),
            selectedDate.get(
                Calendar.MONTH
            ),
            selectedDate.get(Calendar.DAY_OF_MONTH),
            0,
            0,
            0
        )
        wheelPicker.setVisibleItemCount(5)
        wheelPicker.setCyclic(false)
        wheelPicker.setIndicatorEnabled(true)
        wheelPicker.setLineSpacing(3f)
        wheelPicker.setIndicatorColor(ResUtils.getColor(R.color.transparent))
        wheelPicker.setIndicatorShape(WheelView.Shape.CIRCLE)
        wheelPicker.setSelectedTextColor(ResUtils.getColor(R.color.main_text_color))
        wheelPicker.setTextColor(ResUtils.getColor(R.color.main_text_color))
        wheelPicker.setEnabled(true)
        // Sizes the background to the wheel's selection band plus a margin
        val layoutParams = mBinding.pickerBackground.layoutParams as ConstraintLayout.LayoutParams
        // For example, if the lines are at 100 and 160 px and dp_30 resolves to 90 px, the height
        // is 60 + 90 = 150 px. The fractional sum is truncated by toInt.
        layoutParams.height =
            (mBinding.hourPicker.secondLineY - mBinding.hourPicker.firstLineY + ResUtils.getDimension(R.dimen.dp_30)).toInt()
        mBinding.pickerBackground.layoutParams = layoutParams
    }

    override fun getImplLayoutId() = com.tordario.user.export.R.layout.user_export_pop_choose_date

    /**
     * Only stores the bounds and returns this for chaining. configureWheelPicker reads them when
     * setRange is called.
     */
    fun setDateRange(startDate: Calendar, endDate: Calendar) =
        apply {
            this.startDate = startDate
            this.endDate = endDate
        }

    fun setDate(date: Calendar) = apply { selectedDate = date }

    fun setTitle(title: String) {
        mBinding.titleText.setText(title)
    }

    interface OnPopListener {
        fun onConfirm(dateStr: String, hour: Int, minute: Int)
    }
}
