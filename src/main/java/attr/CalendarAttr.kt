package attr

/**
 * The calendar's week title settings (attrs week_title_color, week_title_font_size,
 * week_title_label).
 */
class CalendarAttr {
    var weekTextColor = 0
    var weekTextSize = 0F
    /** Titles separated by "、"; null keeps the default ones. */
    var weekTitles: String? = null
}
