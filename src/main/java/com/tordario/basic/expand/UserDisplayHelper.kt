/*
 * Reads display fields from nullable user beans. When the receiver is null, these return an empty
 * string, false or the female icon, so callers need no null checks.
 */
package com.tordario.basic.expand

import com.tordario.basic.bean.response.UserModel
import com.tordario.basic.bean.response.UserSimpleBean
import com.tordario.basic.manager.UserManager
import com.tordario.resources.R

/**
 * 显示用户头像，缩略图
 */
fun UserModel?.getAvatarUrl(isUsingThumb: Boolean = true): String {
    if (null == this) {
        return ""
    }
    return if (isUsingThumb) {
        // Each branch passes the other avatar field to takeIfNotEmpty. The thumbnail field is the
        // receiver when isUsingThumb is true, and the full avatar otherwise.
        avatarThumb.takeIfNotEmpty(avatar)
    } else {
        avatar.takeIfNotEmpty(avatarThumb)
    }
}

fun UserSimpleBean?.getSimpleAvatar(): String {
    if (null == this) {
        return ""
    }
    return avatar
}

fun UserModel?.getMotto(): String {
    if (null == this) {
        return ""
    }
    return motto
}

fun UserModel?.getNickName(): String {
    if (null == this) {
        return ""
    }
    return nickName
}

fun UserSimpleBean?.getSimpleNickName(): String {
    if (null == this) {
        return ""
    }
    return nickName
}

/**
 * @return <第一个解析大头像，第二个解析缩略头像>
 */
fun UserModel?.getAvatarPairs(): ArrayList<Pair<String, String>> {
    // The list always holds one pair, with the full avatar first and the thumbnail second. A null
    // user gives a pair of two empty strings.
    if (null == this) {
        return arrayListOf(Pair("", ""))
    }
    // Only for the current user, whose uid equals UserManager.uid, are both fields returned raw
    // without going through takeIfNotEmpty.
    if (uid != UserManager.uid) { //并非当前用户
        return arrayListOf(
            Pair(
                avatar.takeIfNotEmpty(avatarThumb),
                avatarThumb.takeIfNotEmpty(avatar)
            )
        )
    }
    return arrayListOf(Pair(avatar, avatarThumb))
}

fun UserModel?.getSexIcon(): Int {
    // Any sex other than 1 gives the female icon, for example 0 or 2, and so does a null user.
    return if (isMale()) {
        R.drawable.basic_icon_oval_male
    } else {
        R.drawable.basic_icon_oval_female
    }
}

fun UserSimpleBean?.getSimpleSexIcon(): Int {
    return if (isSimpleMale()) {
        R.drawable.basic_icon_oval_male
    } else {
        R.drawable.basic_icon_oval_female
    }
}

/**
 * 是否为男性
 */
fun UserModel?.isMale(): Boolean {
    if (null == this) {
        return false
    }
    return 1 == sex
}

fun UserSimpleBean?.isSimpleMale(): Boolean {
    if (null == this) {
        return false
    }
    return 1 == sex
}
