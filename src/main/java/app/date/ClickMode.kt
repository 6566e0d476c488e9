package app.date

/**
 * 点击区域状态
 */
enum class ClickMode {
    /**可点击的**/
    CLICKABLE,
    /**不可点击的**/
    UN_CLICKABLE,
    /**普通**/
    NORMAL
}
