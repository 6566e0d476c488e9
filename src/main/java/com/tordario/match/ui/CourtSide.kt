/*
 * Two court halves; side lookups treat LEFT as team1 and RIGHT as team2.
 */
package com.tordario.match.ui

internal enum class CourtSide {
    LEFT,
    RIGHT,
}
