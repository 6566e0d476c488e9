/*
 * Outcomes of the settlement gate: run now, sync first, or block.
 */
package com.tordario.match.scoring

enum class SettlementAction { EXECUTE, SYNC_FIRST, BLOCK_OFFLINE }
