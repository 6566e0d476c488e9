/*
 * Animation data that adds only a text content field.
 */
package com.tordario.basic.bean.datemodel.message

class OnlineAnimDataModel : BaseAnimDataModel() {
     var content: String? = null
}
