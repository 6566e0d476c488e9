/*
 * Copies uid, number id, sex, avatar and thumb, nickname, age and timestamp from another UserModel
 * into this one in place.
 */
package com.tordario.basic.expand

import com.tordario.basic.bean.response.UserModel

fun UserModel.copyUserModel(user: UserModel) {
    this.uid = user.uid
    this.numberId = user.numberId
    this.sex = user.sex
    this.avatar = user.avatar
    this.nickName = user.nickName
    this.age = user.age

    this.avatarThumb = user.avatarThumb
    this.timeStamp = user.timeStamp

}
