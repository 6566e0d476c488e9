/*
 * Picks one of two different team ids, using SecureRandom unless a chooser is passed in. Equal ids
 * throw IllegalArgumentException.
 */
package com.tordario.match.scoring

import java.security.SecureRandom

object LotteryPicker {
    private val random = SecureRandom()

    fun pick(left: Long, right: Long, chooseLeft: () -> Boolean = { random.nextBoolean() }): Long {
        require(left != right) { "抽签需要两支不同的队伍" }
        return if (chooseLeft()) left else right
    }
}
