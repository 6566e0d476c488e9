/*
 * Request body for the newUserRed call, carrying only a type string.
 */
package com.tordario.message.bean.request

class NewUserRedRequest(val type: String)
