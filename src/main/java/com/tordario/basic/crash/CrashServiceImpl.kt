/*
 * Registers this ICrashService implementation through AutoService so that ServiceLoader lookups
 * can find it.
 */
package com.tordario.basic.crash

import com.google.auto.service.AutoService
import com.tordario.basic.serviceloader.crash.ICrashService

@AutoService(ICrashService::class)
class CrashServiceImpl : ICrashService {

    override fun init() {
    }

}
