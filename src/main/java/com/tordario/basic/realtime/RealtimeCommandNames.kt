/*
 * Holds the type strings that dispatch compares with RealtimeEnvelope.type by exact match.
 */
package com.tordario.basic.realtime

object RealtimeCommandNames {
    const val USER_UPDATE = "CommandUserUpdate"
    const val WALLET_UPDATE = "CommandWalletUpdate"
    const val SUBSCRIPTION = "CommandSubscription"
    const val LIVE_UNREAD_TOTAL = "CommandLiveUnreadTotal"
    const val SPORT_GAME_PLAN_INFO = "CommandSportGamePlanInfo"
}
