/*
 * Builds one labelled phone EditText row per value, with at least three rows, into the container,
 * and reports user edits through onChanged. A row is shown only up to one past the last non-blank
 * field, so a new empty row appears as the user fills the previous one. bind clears and rebuilds
 * all rows, so getPhoneNumbers and setFieldsEnabled act only on fields that a bind has created. An
 * enabled state set before bind is applied to the fields that bind creates.
 */
package com.tordario.match.ui

import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.content.ContextCompat

/**
 * 负责赛事主办方联系电话输入框的绑定、限制与可编辑状态。
 */
internal class PhoneNumberFields(
    private val container: LinearLayout,
    private val onChanged: () -> Unit,
) {
    private val phoneFields = mutableListOf<EditText>()
    /**
     * True only while bind runs, so the listeners ignore any change caused by bind itself.
     */
    private var suppressCallbacks = false
    /**
     * Kept so that fields created by a later bind start in the current enabled state.
     */
    private var enabled = false

    fun getPhoneNumbers(): List<String> {
        // Trims each field and drops empty results, so blank rows contribute nothing. The order
        // follows the rows.
        return phoneFields.map { it.text.toString().trim() }.filter { it.isNotEmpty() }
    }

    fun bind(values: List<String>) {
        suppressCallbacks = true
        container.removeAllViews()
        phoneFields.clear()
        // For example, five values give five rows, while one value gives three rows with the last
        // two empty.
        repeat(maxOf(3, values.size)) { index ->
            val row = LinearLayout(container.context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    dpToPx(44),
                ).apply {
                    topMargin = dpToPx(6)
                }
            }
            row.addView(
                RequiredLabelTextView(container.context).apply {
                    // Only the first row shows the label. The others keep an empty 112dp label so
                    // every field starts at the same offset.
                    text = if (index == 0) "主办方联系方式 *" else ""
                    textSize = 14f
                    gravity = Gravity.CENTER_VERTICAL
                    setTextColor(
                        ContextCompat.getColor(
                            context,
                            com.tordario.resources.R.color.main_text_color,
                        )
                    )
                },
                LinearLayout.LayoutParams(
                    dpToPx(112),
                    ViewGroup.LayoutParams.MATCH_PARENT,
                )
            )
            val numberField = EditText(container.context).apply {
                hint = "请输入手机号"
                inputType = InputType.TYPE_CLASS_PHONE
                textSize = 14f
                isSingleLine = true
                setPadding(dpToPx(12), 0, dpToPx(12), 0)
                setTextColor(ContextCompat.getColor(context, com.tordario.resources.R.color.main_text_color))
                setHintTextColor(
                    ContextCompat.getColor(
                        context,
                        com.tordario.resources.R.color.secondary_text_color,
                    )
                )
                setBackgroundResource(com.tordario.match.R.drawable.match_bg_light_color_6)
                setText(values.getOrNull(index).orEmpty())
                // Caps input at 11 characters, the same length FormValidator requires.
                filters = arrayOf(InputFilter.LengthFilter(11))
                isEnabled = enabled
            }
            phoneFields += numberField
            row.addView(
                numberField,
                LinearLayout.LayoutParams(
                    0,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    1f,
                )
            )
            container.addView(row)
            // The listener is attached after setText, so the initial value does not trigger it.
            numberField.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) {
                    if (!suppressCallbacks) {
                        updateRowVisibility()
                        onChanged()
                    }
                }
            })
        }
        updateRowVisibility()
        suppressCallbacks = false
    }

    fun setFieldsEnabled(enabled: Boolean) {
        this.enabled = enabled
        phoneFields.forEach { it.isEnabled = enabled }
    }

    private fun updateRowVisibility() {
        val lastFilledIndex = phoneFields.indexOfLast { it.text.isNotBlank() }
        phoneFields.forEachIndexed { index, editText ->
            val row = editText.parent as ViewGroup
            // For example, fields [a, b, "", ""] give lastFilledIndex 1, so rows 0 to 2 are shown.
            // All blank gives -1, and maxOf keeps row 0 visible. A blank row in the middle stays
            // visible.
            row.visibility = if (index <= maxOf(0, lastFilledIndex + 1)) View.VISIBLE else View.GONE
        }
    }

    private fun dpToPx(value: Int): Int {
        val density = container.resources.displayMetrics.density
        // Adds 0.5 before truncating to round to the nearest pixel.
        return (value * density + 0.5f).toInt()
    }
}
