/*
 * Holds one user search result; gender stores a drawable resource id, defaulting to the female
 * icon.
 */
package com.tordario.message.bean.datamodel

import com.tordario.resources.R

class UserSearchDataModel {
    var avatar: String = ""
    var name: String = ""
    var gender: Int = R.drawable.basic_icon_oval_female
    var headFrame: String? = null
    var id: Long = 0
}
