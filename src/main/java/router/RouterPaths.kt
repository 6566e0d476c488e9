/*
 * Holds the route path constants for the app's splash and main activities.
 */
package router

object RouterPaths {

    /**
     * app
     */
    const val SPLASH_ACTIVITY = "/app/splashActivity"
    const val MAIN_ACTIVITY = "/app/mainActivity"
}
