/*
 * Android service whose lifetime brackets the realtime WebSocket connection: it connects on
 * creation, disconnects before the framework destroys it, and gives each binding client a new
 * MainBinder.
 */
package com.tordario.sport.service

import android.app.Service
import android.content.Intent
import android.os.IBinder

import com.tordario.basic.realtime.RealtimeWebSocketManager

import binder.MainBinder

/**
 * 主服务
 */
class MainService : Service() {
    override fun onBind(intent: Intent?): IBinder {
        return MainBinder()
    }

    override fun onCreate() {
        super.onCreate()
        RealtimeWebSocketManager.connect()
    }

    override fun onDestroy() {
        RealtimeWebSocketManager.disconnect()
        super.onDestroy()
    }
}
