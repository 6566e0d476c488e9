/*
 * Loads the user's own gifts and sends one of them to selected users, reporting through the nested
 * View. loadMyGifts copies each API entry into a SendGiftDataModel. sendGift assembles a
 * SendGiftRequest and posts it. On success it notifies the view and, for the C2c scene, also sends
 * an IM gift message. Unlike GiftBuyPresenter, every failed send here only shows a toast.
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
class GiftPackPresenter @Inject constructor() : BasePresenterImpl<GiftPackPresenter.View>() {

    /**
     * 请求列表
     */
    fun loadMyGifts() {
        // A null API from getApi() leaves the call silent: nothing runs and no callback reaches
        // the view.
        UserApiProvider
            .getApi()
            ?.getMyGifts()
            ?.subscribeOnIo()
            ?.map { it ->
                if (!it.isSuccess) throw FanException(it.code, it.message)
                // A non-success response throws FanException, so the error lambda toasts it. Null
                // data maps to an empty list.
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
    fun sendGift(scene: String?,
        uids: MutableList<UserModel>,
        gift: SendGiftDataModel,
        giftNum: Int,
        loveDesc: String?) {
        val request = SendGiftRequest()
        val uidist = mutableListOf<Long>()
        uids.forEach {
            uidist.add(it.uid)
        }

        request.toUids = uidist
        request.giftId = gift.id
        request.giftNum = giftNum
        request.scene = scene
        // A gift.num of 0 sets hasBuy to true, and any other count, such as 2, sets it to false.
        request.hasBuy = gift.num == 0
        request.loveDesc = loveDesc
        // Each send gets its own random uuid, and the view receives this exact request in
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
                        // Only uids[0].userId is read, so the C2c scene expects at least one user.
                        // Other scenes skip the IM message.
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
                    // Any non-success code, with no special cases, just shows the server message.
                    mView?.showToast(it.message)
                }

            }, {
                // Errors from the stream are logged with their stack trace and then toasted.
                it.printStackTrace()
                mView?.showToast(it.message)
            })
            ?.addTo(mCompositeDisposable)
    }

    interface View : IView {
        fun onGiftsResult(list: List<SendGiftDataModel>)

        fun onSendGiftSuccess(gold: Double, num: Int)

        fun setDoubleHitData(scene: String?, request: SendGiftRequest)
    }
}
