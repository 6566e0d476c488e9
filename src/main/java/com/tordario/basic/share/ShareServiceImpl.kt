/*
 * Turns share channels into labelled menu entries and carries out the share a user picks. The link
 * is either copied to the clipboard or sent as a web card through Umeng's ShareAction. init
 * registers the platform settings that the ShareAction path depends on, so it has to run before
 * shareLink. onActivityResult passes activity results on to UMShareAPI.
 */
package com.tordario.basic.share

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import com.google.auto.service.AutoService
import com.tordario.basic.bean.datemodel.ShareDataModel
import com.tordario.basic.constant.ShareChannel
import com.tordario.basic.serviceloader.share.IShareService
import com.tordario.basic.util.ResUtils
import com.tordario.basic.util.TopHintToast
import com.tencent.tauth.Tencent
import com.umeng.socialize.PlatformConfig
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

/**
 * AutoService generates a META-INF/services entry, so a ServiceLoader-based lookup of
 * IShareService can find this class.
 */
@AutoService(IShareService::class)
class ShareServiceImpl :IShareService {

    /**
     * Keeps the caller's order and skips any channel not matched below. For example, [QQ,
     * COPY_LINK] gives two entries with QQ first, and a channel listed twice gives two entries.
     */
    override fun getShareList(channels: List<ShareChannel>): List<ShareDataModel> {
        val shares = ArrayList<ShareDataModel>()
        for (s in channels) {
            // Each entry takes its label and icon from resources and keeps the original channel as
            // type, so the picked entry can be handed back to shareLink.
            if (s.name == ShareChannel.WECHAT.name) {
                val share = ShareDataModel()
                share.name = ResUtils.getString(R.string.share_wechat)
                share.icon = ResUtils.getDrawable(R.drawable.basic_icon_share_wechat)
                share.type = s
                shares.add(share)
            } else if (s.name == ShareChannel.QQ.name) {
                val share = ShareDataModel()
                share.name = ResUtils.getString(R.string.share_qq)
                share.icon = ResUtils.getDrawable(R.drawable.basic_icon_share_qq)
                share.type = s
                shares.add(share)
            } else if (s.name == ShareChannel.WECHAT_CIRCLE.name) {
                val share = ShareDataModel()
                share.name = ResUtils.getString(R.string.share_wechat_circle)
                share.icon = ResUtils.getDrawable(R.drawable.basic_icon_share_wechat_circle)
                share.type = s
                shares.add(share)
            }else if (s.name == ShareChannel.COPY_LINK.name) {
                val share = ShareDataModel()
                share.name = ResUtils.getString(R.string.share_copy_link)
                share.icon = ResUtils.getDrawable(R.drawable.basic_icon_share_copy_link)
                share.type = s
                shares.add(share)
            }
        }
        return shares
    }

    /**
     * Marks the Tencent SDK permission as granted. It then registers the FileProvider authority
     * and the WeChat and QQ credentials with PlatformConfig.
     */
    override fun init(application: Context) {
        Tencent.setIsPermissionGranted(true)
        PlatformConfig.setFileProvider("com.tordario.talk.fileprovider")
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET")
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY")
    }

    override fun shareLink(
        context: Activity,
        title: String,
        text: String,
        link: String,
        type: ShareChannel
    ) {
        // Copy link never reaches the share SDK. The link goes to the clipboard as plain text
        // under the label "Sport Web", and a top toast confirms it.
        if (type.name == ShareChannel.COPY_LINK.name) {
            val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clipData = ClipData.newPlainText("Sport Web", link)
            clipboardManager.setPrimaryClip(clipData)
            TopHintToast.showMessageToast(ResUtils.getString(R.string.share_copy_success))
        }else {
            val web = UMWeb(link)
            web.title = title
            // Every channel except QQ gets the bundled thumbnail on the web card, so a QQ share
            // goes out without an image.
            if (type.name!=ShareChannel.QQ.name) {
                web.setThumb(UMImage(context, R.drawable.basic_icon_share_thumb))
            }
            web.description = text
            // Unknown channels fall back to WeChat
            var mediaType: SHARE_MEDIA = SHARE_MEDIA.WEIXIN
            // Only QQ and WECHAT_CIRCLE change the target here. WECHAT just restates the WEIXIN
            // default.
            if (type.name == ShareChannel.WECHAT.name) {
                mediaType = SHARE_MEDIA.WEIXIN
            } else if (type.name == ShareChannel.QQ.name) {
                mediaType = SHARE_MEDIA.QQ
            } else if (type.name == ShareChannel.WECHAT_CIRCLE.name) {
                mediaType = SHARE_MEDIA.WEIXIN_CIRCLE
            }
            // shareLink returns as soon as the share is started. The listener below takes no
            // action on start, result, error or cancel, so the caller gets no outcome.
            ShareAction(context)
                .setPlatform(mediaType)
                .withMedia(web)
                .setCallback(object : UMShareListener {
                    override fun onStart(share_media: SHARE_MEDIA?) {}
                    override fun onResult(share_media: SHARE_MEDIA?) {}
                    override fun onError(share_media: SHARE_MEDIA?, throwable: Throwable?) {}
                    override fun onCancel(share_media: SHARE_MEDIA?) {}
                })
                .share()
        }
    }

    /**
     * Passes the codes and the possibly null Intent unchanged to the UMShareAPI instance for this
     * context.
     */
    override fun onActivityResult(context: Context, requestCode: Int, resultCode: Int, data: Intent?) {
        UMShareAPI.get(context).onActivityResult(requestCode, resultCode, data)
    }
}
