/*
 * Lets an update popup receive the check-update response it shows.
 */
package com.tordario.basic.listener.component

import com.tordario.basic.bean.response.CheckUpdateResponse

interface UpdatePopInterface {

    fun setData(data: CheckUpdateResponse)
}
