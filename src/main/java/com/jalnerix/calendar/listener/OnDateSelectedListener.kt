package com.jalnerix.calendar.listener

import app.date.DateInfo

/**
 * One callback carries the date, its selected flag and its position.
 */
interface OnDateSelectedListener {

    /**
     * Called when a user selects a date.
     */
    fun onDateSelected(date: DateInfo, selected: Boolean, position: Int)

}
