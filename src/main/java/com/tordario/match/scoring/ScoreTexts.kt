/*
 * Picks which segment to show next and builds fixed Chinese display labels for modes, points and
 * scoring sides.
 */
package com.tordario.match.scoring

object ScoreTexts {
    // Prefers the segment after the current one, then the one being played, then the highest number, then 1.
    fun indexOfNextSegment(segments: List<ScoreSegment>, currentIndex: Int?): Int {
        // A null currentIndex looks for segment 0; segments 1–3 with currentIndex 2 give 3.
        return segments.firstOrNull { segment -> segment.number == (currentIndex ?: -1) + 1 }?.number
            ?: segments.firstOrNull { segment -> segment.status == "PLAYING" }?.number
            ?: segments.maxOfOrNull { segment -> segment.number }
            ?: 1
    }
    fun modeEmptyMessage(mode: String): String = when (mode) {
        "LEGACY" -> "历史赛程未采集逐分记录"
        "AVAILABLE" -> "本局尚未产生得分记录"
        else -> "本局暂无比分过程"
    }
    fun describePoint(point: ScorePoint): String {
        if (point.type != "SCORE") return "发球 / 站位调整"
        val name = point.serverName?.takeIf { text -> text.isNotBlank() } ?: "发球人未记录"
        // The point number is scoreA plus scoreB, so a score of 5–3 gives 8.
        return "第${point.scoreA + point.scoreB}分 · $name"
    }
    /**
     * Blue is checked before orange, and a null side always takes the first branch, even when a
     * colour id is also null.
     */
    fun sideLabel(side: Long?, blue: Long?, orange: Long?): String = when (side) {
        null -> "得分方未记录"
        blue -> "蓝方得分"
        orange -> "橙方得分"
        else -> "得分方未记录"
    }
}
