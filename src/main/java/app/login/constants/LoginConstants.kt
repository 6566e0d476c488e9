/*
 * Groups the string codes that name login-related flows and the integer login mode values.
 */
package app.login.constants

object LoginConstants {

    object LoginAction {
        const val loginAction = "LOGIN"              //登录
        const val registerAction = "REGISTOR"             //注册
        const val resetPwdAction = "RESET_PWD"        //忘记密码
        const val changePhoneAction = "CHANGE_PHONE"    //更改手机号
        const val closeYoungAction = "CLOSE_YOUNG"      //关闭青少年模式
        const val updateCretAction = "UPDATE_CRET"      //实名认证
        const val unregisterAction = "UNREGISTOR"      //注销账号
    }

    /**
     * Modes are plain Int values, and no constant here uses 3, so the values jump from modeThird
     * (2) to modeFifth (4).
     */
    object LoginMode {
        const val modeDefault = 0                           //默认
        const val modeSecond = 1
        const val modeThird = 2
        const val modeFifth = 4
    }
}
