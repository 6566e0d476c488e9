/*
 * Starts and stops the keep-alive foreground service behind the ILiveService contract, registered
 * for lookup through AutoService. On Android 13 and above, starting needs a top activity that is
 * alive and notification permission, and success is logged with device details. On Android 8 to 12
 * the service starts as a foreground service, and below 8 as a plain service. Any exception during
 * start is logged instead of thrown.
 */
package com.tordario.basic.live

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ServiceUtils
import com.google.auto.service.AutoService
import com.tordario.basic.application.SportApplication
import com.tordario.basic.live.service.ForegroundService
import com.tordario.basic.serviceloader.live.ILiveService
import com.tordario.basic.serviceloader.log.ILogService
import com.tordario.basic.serviceloader.permission.IPermissionService

@AutoService(ILiveService::class)
class LiveServiceImpl : ILiveService {

    /**
     * Below Android 13 there is no runtime notification permission, so the result is true;
     * otherwise a missing permission service counts as not granted.
     */
    private fun hasNotificationPermission(context: Context): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val has = IPermissionService.getService()?.hasPermission(
                context, Manifest.permission.POST_NOTIFICATIONS
            )
            return has ?: false
        }
        return true
    }

    override fun startWork() {
        try {
            val intent = Intent(SportApplication.instance, ForegroundService::class.java)
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                // Returns without starting when no activity is on top or it is finishing or
                // destroyed, so the permission check gets a usable context.
                if (ActivityUtils.getTopActivity() == null || ActivityUtils.getTopActivity().isFinishing || ActivityUtils.getTopActivity().isDestroyed()) {
                    return
                }
                val topActivity = ActivityUtils.getTopActivity()
                if (!hasNotificationPermission(topActivity)) {
                    return
                }
                ContextCompat.startForegroundService(SportApplication.instance, intent)
                ILogService.getService()?.logCustomError(
                    "保活启动成功，" +
                            "设备名称：${Build.DEVICE} " +
                            "设备型号：${Build.MODEL} " +
                            "制造商：${Build.MANUFACTURER} " +
                            "系统版本：${Build.VERSION.SDK_INT}！"
                )
            } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                // On Android 8 to 12 the service starts with no permission check and no success
                // log.
                ContextCompat.startForegroundService(SportApplication.instance, intent)
            } else {
                ServiceUtils.startService(intent)
            }
        } catch (e: Exception) {
            ILogService.getService()?.logCustomError(
                "保活启动失败，" +
                        "设备名称：${Build.DEVICE} " +
                        "设备型号：${Build.MODEL} " +
                        "制造商：${Build.MANUFACTURER} " +
                        "系统版本：${Build.VERSION.SDK_INT} " +
                        "信息：${e.message}"
            )
        }
    }

    /**
     * Exceptions from stopping are printed, not rethrown.
     */
    override fun stopWork() {
        try {
            ServiceUtils.stopService(ForegroundService::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
