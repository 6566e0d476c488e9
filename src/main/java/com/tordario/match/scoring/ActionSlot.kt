/*
 * Holds one replaceable callback; running it while unset does nothing.
 */
package com.tordario.match.scoring

class ActionSlot {
    private var action: (() -> Unit)? = null

    fun setAction(action: () -> Unit) {
        this.action = action
    }

    fun runAction() {
        action?.invoke()
    }
}
