/*
 * Holds integer flag values: 0 means off, 1 means on.
 */
package app.constants

object Constants {

    object Flags {
        const val FLAG_OFF = 0
        const val FLAG_ON = 1
    }
}
