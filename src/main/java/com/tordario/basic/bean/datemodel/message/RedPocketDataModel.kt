/*
 * Animation data that adds an avatar and a text to the base.
 */
package com.tordario.basic.bean.datemodel.message

class RedPocketDataModel : BaseAnimDataModel() {

    var avatar: String? = null
    var text: String? = null
}
