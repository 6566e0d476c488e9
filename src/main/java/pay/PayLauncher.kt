/*
 * Offers one payment entry point that takes an activity and an order-info string.
 */
package pay

import android.app.Activity

object PayLauncher {

    fun pay(activity: Activity, orderInfo: String) {
        // 空实现
    }
}
