/*
 * Callback contract receiving a start and end date, either possibly null.
 */
package com.jalnerix.calendar.listener

import app.date.DateInfo

interface IDateRange {

    fun dateRange(
        startDate: DateInfo?,
        endDate: DateInfo?
    )

}
