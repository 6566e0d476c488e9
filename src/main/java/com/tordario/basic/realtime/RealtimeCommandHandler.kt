/*
 * Filters and routes realtime commands. handle drops an envelope whose non-empty eventId was seen
 * before, or whose seq is below the last accepted one. It then records the seq and calls dispatch.
 * dispatch refreshes user or wallet data, posts the unread total, or forwards the envelope on
 * EventBus, chosen by type. reset clears both the seen ids and lastSeq.
 */
package com.tordario.basic.realtime

import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.tordario.basic.manager.ServerTimeManager
import com.tordario.basic.manager.UserManager
import com.tordario.basic.manager.WalletManager
import org.greenrobot.eventbus.EventBus
import java.util.Collections
import java.util.LinkedHashSet

object RealtimeCommandHandler {
    private const val TAG = "RealtimeCommand"

    private val gson = Gson()
    private val handledEventIds = Collections.synchronizedSet(LinkedHashSet<String>())
    private var lastSeq: Long = 0

    @Synchronized
    fun reset() {
        handledEventIds.clear()
        lastSeq = 0
    }

    @Synchronized
    fun handle(envelope: RealtimeEnvelope) {
        val eventId = envelope.eventId
        // A null or empty eventId skips this check, and ids stay in the set until reset.
        if (!eventId.isNullOrEmpty() && !handledEventIds.add(eventId)) {
            LogUtils.w(TAG, "duplicate event ignored: eventId=$eventId")
            return
        }

        // An equal seq passes: with lastSeq 5, seq 5 is handled and seq 4 is dropped.
        if (envelope.seq < lastSeq) {
            LogUtils.w(TAG, "out-of-order event ignored: seq=${envelope.seq}, lastSeq=$lastSeq")
            return
        }

        lastSeq = envelope.seq
        LogUtils.i(TAG, "handle type=${envelope.type}, eventId=${envelope.eventId}, seq=${envelope.seq}")
        dispatch(envelope)
    }

    /**
     * Runs one command without the duplicate and order checks (commands that come by push, not
     * over the socket). A null or unlisted type triggers nothing.
     */
    fun dispatch(envelope: RealtimeEnvelope) {
        when (envelope.type) {
            RealtimeCommandNames.USER_UPDATE -> UserManager.refreshUserInfo()

            RealtimeCommandNames.WALLET_UPDATE -> WalletManager.refreshWallet()

            RealtimeCommandNames.LIVE_UNREAD_TOTAL -> {
                // Expects data to be a JSON object with a numeric unreadTotal, and postValue lets
                // this run off the main thread.
                val unreadTotal = envelope.data?.asJsonObject?.get("unreadTotal")?.asLong
                if (unreadTotal != null) {
                    LogUtils.i(TAG, "live unread received=$unreadTotal")
                    ServerTimeManager.serverTimeLiveData.postValue(unreadTotal)
                } else {
                    LogUtils.e(TAG, "live unread payload missing: ${envelope.data}")
                }
            }

            RealtimeCommandNames.SUBSCRIPTION,
            RealtimeCommandNames.SPORT_GAME_PLAN_INFO -> EventBus.getDefault().post(envelope)
        }
    }

    @Synchronized
    fun getLastSeq(): Long = lastSeq
}
