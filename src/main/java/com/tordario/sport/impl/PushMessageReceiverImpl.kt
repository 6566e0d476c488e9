/*
 * Receives broadcasts, and for each one only writes a fixed error-level log line, never reading
 * the context or intent.
 */
package com.tordario.sport.impl

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.LogUtils

class PushMessageReceiverImpl : BroadcastReceiver(){
    override fun onReceive(context: Context?, intent: Intent?) {
      LogUtils.e("kajshdfkjhsdjf")
    }

}
