/*
 * Response payload for newUserRed; value stays null unless the response fills it.
 */
package com.tordario.message.bean.response

class NewUserRedResponse {
    var value: Double? = null
}
