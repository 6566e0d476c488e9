/*
 * Publish-post request with text, coordinates plus a place name, and picture strings, all
 * nullable.
 */
package com.tordario.post.bean.request

/**发动态，需要传递以下参数：
 * 标题，内容，位置（纬度，经度，位置名），配图
 */
class SendPostRequest {
    var content: String?=null

    var latitude: Double?=null
    var longitude: Double?=null
    var poiName: String?=null

    var pictureList: List<String>?=null

    var title: String?=null
}
