/*
 * Loads the gifts available to buy and sends a chosen gift to one or more users, reporting each
 * outcome through the nested View. loadBuyGifts maps each API gift entry into a SendGiftDataModel.
 * sendGift builds one SendGiftRequest from the picked users, gift and count, posts it, and on
 * success may also push an IM gift message. Both subscriptions are added to mCompositeDisposable
 * from BasePresenterImpl.
 */
package com.tordario.user.ui.presenter

import api.UserApiProvider
import com.tordario.basic.bean.FanException
import com.tordario.basic.bean.response.GiftBean
import com.tordario.basic.bean.response.UserModel
import com.tordario.basic.expand.addTo
import com.tordario.basic.expand.withLoadingDialog
import com.tordario.basic.expand.ioToMain
import com.tordario.basic.expand.observeOnMain
import com.tordario.basic.expand.subscribeOnIo
import com.tordario.basic.mvp.BasePresenterImpl
import com.tordario.basic.mvp.IView
import com.tordario.basic.serviceloader.im.ImPermissionChecker
import com.tordario.user.bean.datamodel.SendGiftDataModel
import com.tordario.user.bean.request.SendGiftRequest
import java.util.UUID
import javax.inject.Inject

@Suppress("NAME_SHADOWING")
class GiftBuyPresenter @Inject constructor() : BasePresenterImpl<GiftBuyPresenter.View>() {

    /**
     * 请求列表
     */
    fun loadBuyGifts() {
        // If getApi() returns null, the whole chain is skipped, so the view gets neither a result
        // nor a toast.
        UserApiProvider
            .getApi()
            ?.getBuyGifts()
            ?.subscribeOnIo()
            ?.map { it ->
                if (!it.isSuccess) throw FanException(it.code, it.message)
                // A failed response throws FanException inside map, which goes to the error
                // callback below and shows its message. A null data list becomes an empty list, so
                // onGiftsResult still fires.
                val data = it.data
                return@map data.orEmpty().map {
                    SendGiftDataModel().apply {
                        this.id = it.giftId
                        this.icon = it.giftIcon
                        this.name = it.giftName
                        this.gold = it.giftGoldPrice
                        this.num = it.giftNum
                        this.type = it.giftType
                        this.upValue = it.upValue
                    }
                }
            }
            ?.observeOnMain()
            ?.subscribe({
                mView?.onGiftsResult(it)
            }, {
                mView?.showToast(it.message)
            })
            ?.addTo(mCompositeDisposable)
    }

    /**
     * 赠送
     */
    fun sendGift(
        scene: String?,
        uids: MutableList<UserModel>,
        gift: SendGiftDataModel,
        giftNum: Int,
        loveDesc: String?
    ) {
        val request = SendGiftRequest()
        val uidist = mutableListOf<Long>()
        uids.forEach {
            uidist.add(it.uid)
        }

        request.toUids = uidist
        request.giftId = gift.id
        request.giftNum = giftNum
        request.scene = scene
        // hasBuy is true only when the gift's num is 0. For example, num 0 gives true and num 3
        // gives false.
        request.hasBuy = gift.num == 0
        request.loveDesc = loveDesc
        // A fresh random uuid is made on each call, and this same request object later goes to
        // setDoubleHitData.
        request.uuid = UUID.randomUUID().toString()

        UserApiProvider
            .getApi()
            ?.sendGift(request)
            ?.withLoadingDialog(mView)
            ?.ioToMain()
            ?.subscribe({
                if (it.isSuccess) {
                    if (scene == "C2c") {
                        // Only the first user is read, and through userId rather than the uid sent
                        // in toUids, so the C2c scene needs a non-empty uids list.
                        val uid = uids[0].userId
                        val giftBean = GiftBean().apply {
                            this.giftNum = giftNum
                            this.giftName = gift.name
                            this.giftType = gift.type
                            this.giftIcon = gift.icon
                        }
                        ImPermissionChecker.sendGiftMessage(uid, giftBean)
                    }
                    mView?.onSendGiftSuccess(gift.gold, giftNum)
                    mView?.setDoubleHitData(scene, request)
                } else {
                    when (it.code) {
                        // Code 203 calls toQuickCharge instead of showing the server message.
                        203 -> {
                            mView?.toQuickCharge()
                        }
                        else -> {
                            mView?.showToast(it.message)
                        }
                    }
                }

            }, {
                // Stream errors are printed and their message is toasted, and no other view
                // callback runs.
                it.printStackTrace()
                mView?.showToast(it.message)
            })
            ?.addTo(mCompositeDisposable)
    }

    interface View : IView {
        fun onGiftsResult(list: List<SendGiftDataModel>)

        fun onSendGiftSuccess(gold: Double, num: Int)

        fun setDoubleHitData(scene: String?,request: SendGiftRequest)

        fun toQuickCharge()
    }
}
