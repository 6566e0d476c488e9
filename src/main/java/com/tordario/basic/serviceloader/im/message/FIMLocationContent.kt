/*
 * Location content made of a place name plus latitude and longitude, all set by its only
 * constructor. It extends FIMContent directly, so it has no getBytes and keeps the Normal
 * category.
 */
package com.tordario.basic.serviceloader.im.message

class FIMLocationContent : FIMContent {
    var locationName: String = ""
    var latitude: Double = 0.0
    var longitude: Double = 0.0

    constructor(locationName: String, latitude: Double, longitude: Double) : super() {
        this.locationName = locationName
        this.latitude = latitude
        this.longitude = longitude
    }

    /**
     * The preview text is a fixed string that does not depend on the name or the coordinates.
     */
    override fun getContentText(): String {
        return "我分享了我的所在地，快点击查看吧。";
    }

    override fun getContentType(): String {
        return "Location"
    }
}
