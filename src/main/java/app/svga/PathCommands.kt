package app.svga

/**
 * The SVG path command letters PathParser splits on.
 */
object PathCommands {
    private val COMMANDS = "MLHVCSQRTAZmlhvcsqrtaz".map { it.toString() }.toSet()

    fun commands(): Set<String> = COMMANDS
}
