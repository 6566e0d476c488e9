/*
 * Command content that pairs a uid, which defaults to 0, with a subscriptionType string that may
 * be null.
 */
package com.tordario.basic.serviceloader.im.message

class FIMCmdSubscriptionContent : FIMCustomContent() {
    var uid : Long = 0
    var subscriptionType : String? = null

    override fun getContentCategory() = "Command"
    override fun getContentType() = "CommandSubscription"
}
