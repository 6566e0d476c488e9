/*
 * Holds one post comment prepared for display, with styled content and a flag for showing delete.
 */
package com.tordario.post.bean.datamodel

import android.text.SpannableStringBuilder
import com.tordario.resources.R

class PostCommentDataModel {
    var id: Long? = null
    var uid: Long? = null
    var avatar: String? = null
    /**
     * This stores a drawable resource id, not a gender code.
     */
    var gender: Int = R.drawable.basic_icon_oval_male
    var nickName: String? = null
    var time: String? = null
    var content: SpannableStringBuilder? = null
    var isShowDelete: Boolean = false
}
