/*
 * A text-only post model. Its postType is fixed at 0, and PostDataPicBean overrides it by picture
 * count.
 */
package com.tordario.post.bean.datamodel

import com.tordario.basic.bean.response.UserSimpleBean

open class PostDataTextBean : PostDataBaseBean() {
    var id: Long? = null
    var user: UserSimpleBean? = null
    var time: String? = null
    var title: String = ""
    var content: String? = null
    var likeCount: Long = 0
    var commentCount: Long = 0
    var hasLike: Boolean = false
    var favor: Boolean = false
    var poiName: String = ""
    /**
     * Because this defaults to 0.0, an unset distance cannot be told apart from a real zero.
     */
    var distance: Double = 0.0

    override val postType: Int
        get() = 0
}
