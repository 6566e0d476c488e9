/*
 * Declares the user lookup that the IM core relies on, loaded once through ServiceLoaderHelper.
 */
package com.tordario.basic.serviceloader.im

import com.tordario.basic.bean.response.UserModel

import loader.ServiceLoaderHelper

/**
 * IM Core需要的相关用户信息
 */
interface IFUserServer {

    /**
     * Returns a nullable UserModel directly, and updateCallback receives a UserModel separately
     * from that return value.
     */
    fun getUser(userId: String?, timeStamp: Long = 0,updateCallback: ((UserModel) -> Unit)?): UserModel?

    companion object {
        private val server = lazy { ServiceLoaderHelper.load(IFUserServer::class.java) }

        fun getInstance(): IFUserServer? {
            return server.value
        }
    }
}
