// Stand-in for the android-startup library (not served by the registries): how much a
// StartupManager logs.
package com.rousetime.android_startup.model

enum class LoggerLevel {
    NONE, ERROR, DEBUG
}
