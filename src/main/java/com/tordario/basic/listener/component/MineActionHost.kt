/*
 * Lets a component ask its host to perform logout.
 */
package com.tordario.basic.listener.component

interface MineActionHost {
    fun requestLogout()
}
