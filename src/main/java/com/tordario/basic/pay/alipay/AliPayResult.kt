/*
 * Copies the three known entries of an Alipay result map into nullable fields and ignores every
 * other key. A key that is missing leaves its field null.
 */
package com.tordario.basic.pay.alipay

import android.text.TextUtils

/**
 * 支付结果对象
 */
class AliPayResult(rawResult: Map<String, String>?) {
    var resultStatus: String? = null // 结果码
    var result: String? = null // 同步返回的结果
    var memo: String? = null // 结果信息

    init {
        // A null map throws a NullPointerException here.
        for (key in rawResult!!.keys) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult[key]
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult[key]
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult[key]
            }
        }
    }

    override fun toString(): String {
        // For example, status 9000 with memo "ok" and a null result gives
        // resultStatus={9000};memo={ok};result={null}.
        return ("resultStatus={" + this.resultStatus + "};memo={"
                + this.memo + "};result=" + "{" + this.result + "}")
    }
}
