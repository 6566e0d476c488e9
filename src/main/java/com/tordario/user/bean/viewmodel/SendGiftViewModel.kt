/*
 * Keeps the state of the gift-sending screen: the user list, the selected gift, the remembered
 * user id and a double-hit countdown. setDoubleHitCountDown runs the countdown in viewModelScope
 * and posts each tick to doubleHitTimeLiveData. onCleared cancels the countdown and resets the
 * time to zero.
 */
package com.tordario.user.bean.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tordario.basic.bean.response.UserModel
import com.tordario.basic.scop.countDown
import com.tordario.user.bean.datamodel.SendGiftDataModel
import com.tordario.user.bean.request.SendGiftRequest

import kotlinx.coroutines.Job

class SendGiftViewModel: ViewModel() {
    /**
     * 关系礼物
     */
    var isRelationGift = false

    /**
     * 用户记忆的userId
     */
    var selectedUserId: Long? = null

    val userList by lazy { MutableLiveData<MutableList<UserModel>>(ArrayList()) }

    /**
     * 选择的礼物
     */
    val giftLiveData by lazy {
        MutableLiveData<SendGiftDataModel?>()
    }

    /**
     * 控制双击是否可用
     */
    var doubleHitEnable = true
    var doubleHitRequest: SendGiftRequest? = null
    /**
     * Holds the latest tick value. It becomes 0 once the countdown finishes, is cancelled, or the
     * model is cleared.
     */
    var doubleHitTimeLiveData = MutableLiveData<Long>()
    private var doubleHitCountDown: Job? = null

    override fun onCleared() {
        super.onCleared()
        doubleHitRequest = null
        doubleHitTimeLiveData.value = 0
        doubleHitCountDown?.cancel()
        doubleHitCountDown = null
    }

    /**
     * A count of zero or less re-enables double hit, zeroes the time and cancels any job.
     * Otherwise any running job is cancelled and replaced, so only one countdown ticks at a time.
     */
    fun setDoubleHitCountDown(count: Long){
        if (count <= 0){
            doubleHitEnable = true
            doubleHitTimeLiveData.value = 0
            doubleHitCountDown?.cancel()
            return
        }
        if (doubleHitCountDown == null) {
            // On finish the job clears its own reference and zeroes the time, so the next call
            // takes this branch again.
            doubleHitCountDown = viewModelScope.countDown(
                count,
                100,
                onTick = {
                    doubleHitTimeLiveData.value = it
                },
                onFinish = {
                    doubleHitCountDown = null
                    doubleHitTimeLiveData.value = 0
                }
            )
        } else {
            doubleHitCountDown?.cancel()
            doubleHitCountDown = viewModelScope.countDown(
                count,
                100,
                onTick = {
                    doubleHitTimeLiveData.value = it
                },
                onFinish = {
                    doubleHitCountDown = null
                    doubleHitTimeLiveData.value = 0
                }
            )
        }
        doubleHitCountDown?.start()
    }
}
