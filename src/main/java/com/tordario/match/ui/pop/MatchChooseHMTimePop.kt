/*
 * Shows a centred popup with a wheel picker for a start and end hour-minute pair, and on confirm
 * passes the picker's formatted time string to popListener. setTime stores the four values in
 * selectedTime and pushes them to the wheel if it exists. initWheel runs from initView, builds the
 * wheel and seeds it from selectedTime or the current clock. Because of this, a setTime call made
 * before the view is built still takes effect.
 */
package com.tordario.match.ui.pop

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.tordario.basic.expand.setThrottledClick
import com.tordario.basic.util.ResUtils
import com.tordario.basic.widget.pop.binding.CenterPopupBindingView
import com.tordario.user.export.R
import com.tordario.user.export.databinding.MatchExportPopChooseTimeBinding
import com.tordario.user.export.ui.widget.wheelview.view.WheelTimePicker
import java.util.Calendar

/**
 * 赛事弹窗，用于选择某事件的某个时间.
 */
class MatchChooseHMTimePop(context: Context) :
    CenterPopupBindingView<MatchExportPopChooseTimeBinding>(context) {

    var popListener: OnPopListener? = null
    /**
     * Ordered as start hour, start minute, end hour, end minute.
     */
    private var selectedTime: IntArray? = null
    private var wheelTime: WheelTimePicker? = null

    override fun initView() {
        super.initView()
        initWheel()
        mBinding.tvConfirm.setThrottledClick {
            // Confirm is ignored while the picker yields a null or empty string; an exception
            // thrown by the listener is printed, and the popup still closes.
            if (!wheelTime?.getOnlyHMTime().isNullOrEmpty()) {
                try {
                    popListener?.onConfirm(wheelTime!!.getOnlyHMTime())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                dismiss()
            }
        }
        mBinding.tvCancel.setThrottledClick {
            dismiss()
        }
    }

    private fun initWheel() {
        val c = Calendar.getInstance()
        wheelTime = WheelTimePicker(
            mBinding.pickerContainer,
            WheelTimePicker.createFormat(WheelTimePicker.Format.HMHM),
            17,
            20
        )
        // Each missing slot falls back to the clock; for example, with no stored time at 09:05 the
        // wheel is set to 9, 5, 9, 5.
        wheelTime?.setTime(
            selectedTime?.getOrNull(0) ?: c.get(Calendar.HOUR_OF_DAY),
            selectedTime?.getOrNull(1) ?: c.get(Calendar.MINUTE),
            selectedTime?.getOrNull(2) ?: c.get(Calendar.HOUR_OF_DAY),
            selectedTime?.getOrNull(3) ?: c.get(Calendar.MINUTE)
        )
        (mBinding.pickerBackground.layoutParams as ConstraintLayout.LayoutParams).apply {
            // The highlight band is sized to the gap between the start-hour picker's dividers plus
            // 30dp.
            height =
                (mBinding.hourStartPicker.dividerBottomY - mBinding.hourStartPicker.dividerTopY + ResUtils.getDimension(com.tordario.resources.R.dimen.dp_30)).toInt()
            mBinding.pickerBackground.layoutParams = this
        }
    }

    /**
     * Sets both the start and the end to the current hour and minute.
     */
    fun resetTime() {
        val c = Calendar.getInstance()
        setTime(
            c.get(Calendar.HOUR_OF_DAY),
            c.get(Calendar.MINUTE),
            c.get(Calendar.HOUR_OF_DAY),
            c.get(Calendar.MINUTE)
        )
    }

    fun setTime(
        startH: Int,
        startM: Int,
        endH: Int,
        endM: Int
    ) {
        selectedTime = intArrayOf(startH, startM, endH, endM)
        // Before initView the wheel is null, so only the stored array applies until initWheel
        // reads it.
        wheelTime?.setTime(startH, startM, endH, endM)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.match_export_pop_choose_time
    }

    fun setTitle(title: String) {
        mBinding.titleText.text = title
    }

    interface OnPopListener {
        fun onConfirm(time: String)
    }

}
