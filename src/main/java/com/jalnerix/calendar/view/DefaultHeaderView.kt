/*
 * Shows a year-month title with previous and next month buttons, binding its views in
 * initChildViews. Button clicks go to the inherited listener, and callers set button visibility
 * and the title through onStateChanged and onSizeUpdated.
 */
package com.jalnerix.calendar.view

import android.content.Context
import android.view.View
import android.widget.TextView
import com.jalnerix.calendar.R
import com.jalnerix.calendar.base.BaseHeaderView

open class DefaultHeaderView(context: Context) : BaseHeaderView(context), View.OnClickListener {
    private lateinit var titleLabel: TextView
    private lateinit var nextMonth: TextView
    private lateinit var prevMonth: TextView

    override fun getLayoutId(): Int = R.layout.default_header_view

    /**
     * This must run before the update callbacks, because the lateinit fields stay unset until
     * then; a view id missing from the layout throws here.
     */
    protected override fun initChildViews() {
        titleLabel = findViewById<TextView>(R.id.title_label)!!
        prevMonth = findViewById<TextView>(R.id.prev_month)!!
        nextMonth = findViewById<TextView>(R.id.next_month)!!
        prevMonth.setOnClickListener(this)
        nextMonth.setOnClickListener(this)
    }

    override fun onStateChanged(showPrev: Boolean, showNext: Boolean) {
        // INVISIBLE, unlike GONE, still holds the button's layout space.
        prevMonth.visibility = if (showPrev) View.VISIBLE else View.INVISIBLE
        nextMonth.visibility = if (showNext) View.VISIBLE else View.INVISIBLE
    }

    override fun onSizeUpdated(
        year: Int,
        month: Int
    ) {
        // Title in the form "<year>年<month>月"
        val sb = StringBuilder()
        sb.append(year)
        sb.append("年")
        sb.append(month)
        sb.append("月")
        val title = sb.toString()
        titleLabel.text = title
    }

    /**
     * Clicks from any other view, or a null view, do nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.prev_month -> listener?.prevMonth()

            R.id.next_month -> listener?.nextMonth()
        }
    }
}
