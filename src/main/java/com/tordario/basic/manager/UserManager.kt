/*
 * Keeps the signed-in user's profile and token for the whole process, publishing the profile
 * through LiveData and mirroring it to SPUtils storage. refreshUserInfo requests the profile on
 * the IO scheduler, and a successful reply goes through onUserInfoLoaded to updateUser. updateUser
 * posts the user, saves it with the token in the background, marks the session logged in and
 * connects the realtime socket; logout undoes each of these steps. restoreUser replaces the
 * LiveData objects instead of posting into them, so it must run before anything observes them. The
 * accessors read the current profile and fall back to 0 or an empty string when none is loaded.
 */
package com.tordario.basic.manager

import android.annotation.SuppressLint
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.tordario.basic.bean.basemodel.Response
import com.tordario.basic.bean.request.UserIdRequest
import com.tordario.basic.bean.response.UserModel
import com.tordario.basic.expand.getAvatarUrl
import com.tordario.basic.expand.getMotto
import com.tordario.basic.expand.getNickName
import com.tordario.basic.expand.observeOnIo
import com.tordario.basic.expand.subscribeOnIo
import com.tordario.basic.net.BasicModuleApiHolder
import com.tordario.basic.realtime.RealtimeWebSocketManager
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

object UserManager {

    private var userDisposable: Disposable? = null

    /**
     * Only restoreUser swaps this instance; elsewhere values are posted into it, so observers that
     * attached earlier keep receiving updates.
     */
    var userLiveData = MutableLiveData<UserModel>()
        private set
    private var loggedInLiveData = MutableLiveData<Boolean>()
    var token: String = ""
        set(value) {
            field = value
        }

    /**
     * Values are set with postValue, so right after updateUser or logout this can still report the
     * old state until the main thread dispatches.
     */
    fun isLoggedIn(): Boolean = loggedInLiveData.value == true

    /**
     * This is false when there is no user or no certInfo, and also when the certified name is
     * empty.
     */
    val isCertified: Boolean
        get() = userLiveData.value?.certInfo?.name?.isNotEmpty() == true

    private fun onUserInfoLoaded(response: Response<*>) {
        if (response.isSuccess && response.data != null) {
            // The payload is cast to UserModel; a failed response or null data leaves the current
            // user unchanged.
            updateUser(response.data as UserModel)
        }
    }

    @SuppressLint("CheckResult")
    private fun saveUserInfo(model: UserModel?) {
        // The emitted item only carries the write onto the thread chosen by observeOnIo and is
        // never read.
        Observable.just("")
            .observeOnIo()
            .subscribe( {
                // A null model is stored as an empty string, which restoreUser treats as "no saved
                // user".
                val userModelJson = if (model != null) Gson().toJson(model) else ""
                SPUtils.getInstance().put("user_info", userModelJson)
                // The token is read when this task runs, not when saveUserInfo is called, so a
                // token changed in between is the one that gets stored.
                SPUtils.getInstance().put("user_token", token)
            },
                {
                    onSaveError(it)
                })
    }

    private fun onUserInfoError(e: Throwable) {
        e.printStackTrace()
    }

    private fun onSaveError(e: Throwable) {
        e.printStackTrace()
    }

    /**
     * The order is: publish the profile, persist it, flag the session as logged in, then open the
     * realtime connection.
     */
    @Synchronized
    fun updateUser(userModel: UserModel) {
        userLiveData.postValue(userModel)
        saveUserInfo(userModel)
        loggedInLiveData.postValue(true)
        RealtimeWebSocketManager.connect()
    }

    fun logout() {
        RealtimeWebSocketManager.disconnect()
        if (userDisposable != null) {
            // This cancels any pending profile request so a late reply cannot call updateUser and
            // log the user back in.
            userDisposable!!.dispose()
        }
        // The token is cleared before saveUserInfo so the background write stores an empty token.
        token = ""
        loggedInLiveData.postValue(false)
        userLiveData.postValue(null)
        saveUserInfo(null)
    }

    @Synchronized
    fun restoreUser() {
        val userJson = SPUtils.getInstance().getString("user_info", "")
        if (TextUtils.isEmpty(userJson)) {
            return
        }
        try {
            userLiveData = MutableLiveData<UserModel>(Gson().fromJson(userJson, UserModel::class.java))
            val savedToken = SPUtils.getInstance().getString("user_token", "")
            if (savedToken.isNotEmpty()) {
                // Only the text before the first comma is kept, so "abc,xyz" becomes "abc"; a
                // token without a comma is kept whole.
                token = savedToken.substringBefore(",")
            }
            // Gson can return null, for example for the JSON literal null; in that case the
            // session stays logged out.
            loggedInLiveData = MutableLiveData<Boolean>(userLiveData.value != null)
        } catch (e: Throwable) {
            // A parse failure is only printed, and the token and both LiveData objects keep their
            // previous values.
            e.printStackTrace()
        }
    }

    @Synchronized
    fun refreshUserInfo() {
        // Any earlier request is disposed so only the newest reply updates the user; one that is
        // already disposed is skipped.
        if (userDisposable == null || !userDisposable!!.isDisposed) {
            if (userDisposable != null) {
                userDisposable!!.dispose()
            }
        }
        // If getProduction() returns null, the whole chain yields null, no request is sent and
        // userDisposable becomes null.
        userDisposable = BasicModuleApiHolder.getProduction()
            ?.getUserInfo(UserIdRequest())
            ?.subscribeOnIo()
            ?.subscribe( { this.onUserInfoLoaded(it) }, {
                onUserInfoError(it)
            })
    }

    val user: UserModel?
        get() = userLiveData.value
    /**
     * When no user is loaded this is 0L, which callers cannot tell apart from a real uid of 0.
     */
    val uid: Long
        get() = userLiveData.value?.uid ?: 0L
    val avatar: String
        get() = userLiveData.value?.avatar ?: ""
    val displayInfo: String
        get() = userLiveData.value?.let { it.getAvatarUrl() } ?: ""
    val name: String
        get() = userLiveData.value?.certInfo?.name ?: ""
    val birthday: String
        get() = userLiveData.value?.birthday ?: ""
    val idCard: String
        get() = userLiveData.value?.certInfo?.idCard ?: ""
    val phone: String
        get() = userLiveData.value?.phone ?: ""
    val secondaryInfo: String
        get() = userLiveData.value?.let { it.getMotto() } ?: ""
    val tertiaryInfo: String
        get() = userLiveData.value?.let { it.getNickName() } ?: ""
    val role: Int
        get() = userLiveData.value?.role ?: 0

    /**
     * The default is read from the current user at each call; a role of 1 gives true, and no user
     * gives role 0 and false.
     */
    fun isAdminRole(role: Int = userLiveData.value?.role ?: 0): Boolean {
        return role == 1
    }

    val sex: Int
        get() = userLiveData.value?.sex ?: 0

    val timeStamp: Long
        get() = userLiveData.value?.timeStamp ?: 0L
}
