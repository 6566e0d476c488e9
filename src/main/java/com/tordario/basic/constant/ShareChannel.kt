/*
 * Lists the four share targets that a ShareDataModel can name as its type.
 */
package com.tordario.basic.constant

enum class ShareChannel {
    WECHAT,
    QQ,
    WECHAT_CIRCLE,
    COPY_LINK
}
