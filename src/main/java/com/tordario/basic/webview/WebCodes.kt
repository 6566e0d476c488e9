/*
 * Integer command codes that H5 pages send in their code field; WebPresenter.View.handleWebCode
 * switches on them to pick a native action.
 */
package com.tordario.basic.webview

object WebCodes {
    object CommandCodes {
        const val CODE_13000001: Int = 13000001

        const val SHARE: Int = 30000001
        const val OPEN_LINK: Int = 31000002
        const val CODE_31000003: Int = 31000003


        const val OPEN_USER: Int = 23000002 // 打开用户页
        const val CLOSE_PAGE: Int = 23000001 // 关闭页面

        const val CLEAR_CACHE: Int = 17000002
    }
}
