/*
 * Hands out rising request ids and tells whether an id is still the latest one issued.
 */
package com.tordario.match.scoring

class RequestSequencer {
    private var currentRequestId: Long = 0

    @Synchronized
    fun isLatestRequest(requestId: Long): Boolean = requestId == currentRequestId

    @Synchronized
    fun nextRequestId(): Long {
        currentRequestId += 1
        return currentRequestId
    }
}
