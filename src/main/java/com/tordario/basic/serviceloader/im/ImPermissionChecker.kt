package com.tordario.basic.serviceloader.im

/**
 * IM 权限校验
 */
object ImPermissionChecker {

    /**
     * 发送者是否可发通知/指令类消息：用户账号为数字uid，非数字账号（如 administrator）为官方账号
     */
    fun isPermitted(sender: String?): Boolean {
        return !sender.isNullOrEmpty() && sender.toLongOrNull() == null
    }
}
