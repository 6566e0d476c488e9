/*
 * Contact user record that extends UserModel with a hasFavor flag, false by default.
 */
package com.tordario.componentmessage_export.bean.response

import com.tordario.basic.bean.response.UserModel

class ContactUserResponse : UserModel() {

    /**
     * hasFavor : false
     */
    var hasFavor = false
}
