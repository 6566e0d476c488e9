package com.tordario.message.bean

/**
 * 用户 chatinit 接口 返回实体 对象
 * */
class ChatInitModel {

    /**
     * Nullable, so null means the response gave no value.
     */
    var subscriptionType : String? = null
    /**
     * Defaults to false, so picture sending stays off until set to true.
     */
    var hasSendPicture : Boolean = false  //是否可以发送图片
}
