package com.tordario.basic.scop

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A countdown of [total] ms in steps of [interval] ms, run in this scope once the returned job is
 * started: [onTick] gets the time left before each step, [onFinish] runs when none is left.
 */
fun CoroutineScope.countDown(
    total: Long,
    interval: Long,
    onTick: (Long) -> Unit,
    onFinish: () -> Unit
): Job = launch(start = CoroutineStart.LAZY) {
    var left = total
    while (left > 0) {
        onTick(left)
        delay(interval)
        left -= interval
    }
    onFinish()
}
