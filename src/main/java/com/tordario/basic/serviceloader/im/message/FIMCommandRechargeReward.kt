/*
 * Command content that holds a nullable list of FirstChargeRewardBean entries; getBytes serializes
 * the list through Gson along with the rest of the object.
 */
package com.tordario.basic.serviceloader.im.message

import com.tordario.basic.bean.response.FirstChargeRewardBean

class FIMCommandRechargeReward : FIMCustomContent() {
    var rewards: List<FirstChargeRewardBean>? = null
    override fun getContentCategory() = "Command"
    override fun getContentType() = "CommandRechargeReward"
}
