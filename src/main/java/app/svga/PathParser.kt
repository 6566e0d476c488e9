/*
 * Turns an SVG-style path string into an android Path and caches the result. The constructor swaps
 * commas for spaces. parseInto then splits the string on command letters, remembers the latest
 * letter and passes each argument chunk with it to applyCommand. applyCommand reads the numbers,
 * makes the matching Path call and updates the current point and the subpath start. The first path
 * built is stored, so later parseInto calls copy it instead of parsing again.
 */
package app.svga

import android.graphics.Path
import app.svga.entities.PathPoint
import java.util.StringTokenizer

class PathParser(originValue: String) {

    private val pathData: String = if (originValue.contains(",")) {
        originValue.replace(",", " ")
    } else {
        originValue
    }

    private var path: Path? = null

    /** The current point and the start of the current subpath, carried from command to command. */
    private var realPoint = PathPoint(0f, 0f, 0f)
    private var subpathStart = PathPoint(0f, 0f, 0f)

    fun parseInto(toPath: Path) {
        // On a cache hit, the stored path is copied into toPath and parsing is skipped, so
        // realPoint and subpathStart are not touched again.
        path?.run {
            toPath.set(this)
            return
        }

        val newPath = Path()
        // Command letters come back as their own tokens; for example, "M10 20L30 40" yields M, "10
        // 20", L, "30 40".
        val st = StringTokenizer(pathData, "MLHVCSQRTAZmlhvcsqrtaz", true)
        var lastCommand = ""
        while (st.hasMoreTokens()) {
            val command = st.nextToken()
            if (command.isEmpty()) {
                continue
            }

            // Only Z/z run on the letter itself, since they take no arguments; any other letter
            // waits in lastCommand for the chunk that follows it.
            if (PathCommands.commands().contains(command)) {
                when (command) {
                    "Z", "z" -> applyCommand(newPath, command, StringTokenizer("", ""))
                    else -> {}
                }
                lastCommand = command
            } else {
                applyCommand(newPath, lastCommand, StringTokenizer(command, " "))
            }
        }

        path = newPath
        toPath.set(newPath)
    }

    private fun applyCommand(path: Path, command: String, dataTokenizer: StringTokenizer) {
        var argIndex = 0
        var firstX = 0f
        var firstY = 0f
        var secondX = 0f
        var secondY = 0f
        var thirdX = 0f
        var thirdY = 0f

        // A token that fails toFloat stops reading; arguments not yet read stay 0f, and the
        // command below still runs with them.
        try {
            while (dataTokenizer.hasMoreTokens()) {
                val data = dataTokenizer.nextToken()
                if (data.isEmpty()) {
                    continue
                }

                when (argIndex) {
                    0 -> firstX = data.toFloat()
                    1 -> firstY = data.toFloat()
                    2 -> secondX = data.toFloat()
                    3 -> secondY = data.toFloat()
                    4 -> thirdX = data.toFloat()
                    5 -> thirdY = data.toFloat()
                }

                argIndex++
            }
        } catch (e: Exception) {
            // 故意运行到 default
        }

        // M/m also record subpathStart, so a later Z/z can move realPoint back to it.
        when (command) {
            "M" -> {
                path.moveTo(firstX, firstY)
                realPoint = PathPoint(x = firstX, y = firstY, z = 0f)
                subpathStart = realPoint
            }
            "m" -> {
                path.rMoveTo(firstX, firstY)
                realPoint =
                    PathPoint(x = realPoint.x + firstX, y = realPoint.y + firstY, z = 0f)
                subpathStart = realPoint
            }
        }

        // Relative forms add to realPoint so that it holds absolute coordinates, which H and V
        // need; for example, realPoint (10,20) with "l5 -5" gives (15,15).
        when (command) {
            "L" -> path.lineTo(firstX, firstY).also { realPoint = PathPoint(firstX, firstY, 0f) }
            "l" -> path.rLineTo(firstX, firstY).also { realPoint = PathPoint(realPoint.x + firstX, realPoint.y + firstY, 0f) }
        }

        when (command) {
            "C" -> path.cubicTo(firstX, firstY, secondX, secondY, thirdX, thirdY).also { realPoint = PathPoint(thirdX, thirdY, 0f) }
            "c" -> path.rCubicTo(firstX, firstY, secondX, secondY, thirdX, thirdY).also { realPoint = PathPoint(realPoint.x + thirdX, realPoint.y + thirdY, 0f) }
        }

        when (command) {
            "Q" -> path.quadTo(firstX, firstY, secondX, secondY).also { realPoint = PathPoint(secondX, secondY, 0f) }
            "q" -> path.rQuadTo(firstX, firstY, secondX, secondY).also { realPoint = PathPoint(realPoint.x + secondX, realPoint.y + secondY, 0f) }
        }

        when (command) {
            "H" -> path.lineTo(firstX, realPoint.y).also { realPoint = PathPoint(firstX, realPoint.y, 0f) }
            "h" -> path.rLineTo(firstX, 0f).also { realPoint = PathPoint(realPoint.x + firstX, realPoint.y, 0f) }
        }

        // V/v have one argument, which is stored in firstX, so firstX is the y value here.
        when (command) {
            "V" -> path.lineTo(realPoint.x, firstX).also { realPoint = PathPoint(realPoint.x, firstX, 0f) }
            "v" -> path.rLineTo(0f, firstX).also { realPoint = PathPoint(realPoint.x, realPoint.y + firstX, 0f) }
        }

        when (command) {
            "Z" -> path.close().also { realPoint = subpathStart }
            "z" -> path.close().also { realPoint = subpathStart }
        }
    }
}
