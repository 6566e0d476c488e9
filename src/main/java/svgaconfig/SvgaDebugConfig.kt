package svgaconfig

/**
 * Whether the SVGA player may log what it parses (switchable-host builds only).
 */
object SvgaDebugConfig {
    @Volatile
    private var enabled = false

    @JvmStatic
    fun setDebugEnabled(debug: Boolean) {
        enabled = debug
    }

    @JvmStatic
    fun isDebugEnabled(): Boolean = enabled
}
