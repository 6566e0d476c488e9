/*
 * Response shape with one optional badgeUrl, left null unless set.
 */
package com.tordario.basic.bean.response

class FilterTextResponse {
    var badgeUrl: String? = null
}
