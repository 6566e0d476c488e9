/*
 * Mutable holder for one blacklist entry; every field defaults to zero or empty.
 */
package com.tordario.user.bean.datamodel

class BlacklistDataModel {
    var id: Long = 0
    var age: Int = 0
    var constellation: String = ""
    var gender: Int = 0
    var name: String = ""
    var avatar: String = ""
}
