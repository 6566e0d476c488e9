package app.date

/**
 * Numeric fields default to 0; label defaults to null, but note to an empty string.
 */
open class Style {
    /**priority**/
    var rank = 0
    /**此值决定项目如何在其父项的主轴线上展开以填充可用空间**/
    var weight = 0F
    /**级别**/
    var level = 0
    /**视图拉伸的程度**/
    var scale = 0F
    /** 列占比**/
    var columnSpan = 0
    /** 行占比**/
    var rowSpan = 0
    /** 间距**/
    var gap = 0
    /**相对于同级别兄弟控件的位置**/
    var priority = 0
    /**排序**/
    var order = 0
    /**标签**/
    var label: String? = null
    /**宽度**/
    var extent = 0
    /**备注**/
    var note: String? = ""
}
