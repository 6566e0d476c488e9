/*
 * Wraps one mutable Long business result, which stays zero until assigned.
 */
package com.tordario.match.bean.response

class LongResponse {
    /**
     * 业务数据
     */
    var result: Long = 0
}
