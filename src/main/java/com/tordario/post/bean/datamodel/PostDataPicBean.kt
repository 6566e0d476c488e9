/*
 * A text post with a picture list; the list size decides postType.
 */
package com.tordario.post.bean.datamodel

class PostDataPicBean : PostDataTextBean() {
    // 1..9 张图片时类型为图片数量，否则为 0
    override val postType: Int
        get() = if ((picList?.size ?: 0) in 1..9) picList?.size ?: 0
        else 0
    var picList: ArrayList<Pair<String, String>>? = null
}
