/*
 * Declares permission checks and requests whose implementation comes from ServiceLoaderHelper,
 * through either a fresh or a lazily cached lookup. Requests report their outcome through
 * callbacks rather than a return value.
 */
package com.tordario.basic.serviceloader.permission

import android.content.Context
import loader.ServiceLoaderHelper

interface IPermissionService {
    fun requestPermission(context: Context, permission: String, info: String, call: (granted: Boolean) -> Unit)
    fun hasPermission(context: Context, permission: String) : Boolean
    /**
     * All three callbacks default to no-ops, so a caller passes only the outcomes it handles.
     */
    fun requestPermissions(context: Context, info: String, permissions: List<String>,
                           onGranted: (granted: Boolean) -> Unit = {},
                           onDenied: (deniedList: List<String>) -> Unit = {},
                           onPermanentDenied: (deniedList: List<String>) -> Unit = {})

    fun hasPermissions(context: Context, permissions: List<String>): Boolean

    companion object {
        fun loadService(): IPermissionService? {
            return ServiceLoaderHelper.load(IPermissionService::class.java)
        }

        private val serviceLazy = lazy { ServiceLoaderHelper.load(IPermissionService::class.java) }

        fun getService(): IPermissionService? {
            return serviceLazy.value
        }
    }
}
