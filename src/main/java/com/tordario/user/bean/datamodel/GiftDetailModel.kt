/*
 * Holds the data shown for one gift's details. The text fields start empty, and goldIcon defaults
 * to a small gold drawable resource.
 */
package com.tordario.user.bean.datamodel

//礼物详情
class GiftDetailModel {

    var icon: String = ""

    var giftName: String = ""

    var info: String = ""

    var price: Double = 0.0

    var rate: String = ""

    var userAvatar: String = ""

    var userName: String = ""

    var goldIcon = com.tordario.sport.R.drawable.basic_icon_gold_small
}
