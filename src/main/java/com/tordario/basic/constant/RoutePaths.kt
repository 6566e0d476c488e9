/*
 * Holds the route path string for the normal web activity.
 */
package com.tordario.basic.constant

object RoutePaths {
    const val normalWebActivityPath = "/basic/NormalWebActivity"
}
