// Stand-in for the android-startup library (not served by the registries): a StartupManager's
// log level and the longest time await() blocks.
package com.rousetime.android_startup.model

class StartupConfig private constructor(
    val loggerLevel: LoggerLevel,
    val awaitTimeout: Long
) {
    class Builder {
        private var loggerLevel = LoggerLevel.NONE
        private var awaitTimeout = 10000L

        fun setLoggerLevel(level: LoggerLevel) = apply { loggerLevel = level }

        /** In milliseconds. */
        fun setAwaitTimeout(timeoutMilliSeconds: Long) = apply { awaitTimeout = timeoutMilliSeconds }

        fun build() = StartupConfig(loggerLevel, awaitTimeout)
    }
}
