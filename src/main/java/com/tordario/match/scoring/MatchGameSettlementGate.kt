/*
 * Chooses a settlement action: pending work while offline blocks, pending work online syncs first,
 * otherwise execute.
 */
package com.tordario.match.scoring

data class MatchGameSettlementGate(
    val hasPending: Boolean,
    val online: Boolean
) {
    fun decide(): SettlementAction {
        return when {
            hasPending && !online -> SettlementAction.BLOCK_OFFLINE
            hasPending -> SettlementAction.SYNC_FIRST
            else -> SettlementAction.EXECUTE
        }
    }
}
