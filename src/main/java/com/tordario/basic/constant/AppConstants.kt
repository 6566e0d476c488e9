/*
 * Groups app-wide constants: image placeholder text, two typefaces read from assets, a default
 * page size, and nested objects of string and integer codes for toggles, relation tags, video
 * formats, content and page types, chat types and pay channels. Both typefaces load lazily through
 * SportApplication.instance, so that instance must be ready before either font is first read.
 */
package com.tordario.basic.constant

import android.graphics.Typeface
import com.tordario.basic.application.SportApplication

object AppConstants {

    // 图片的占位文字
    const val imagePlaceholder = "[图片]"

    // 价格显示时候的字体
    val priceFont: Typeface
        get() {
            return priceFontLazy.value
        }

    /**
     * Loads fonts/din_price.ttf on the first read of priceFont and reuses that Typeface
     * afterwards; Kotlin's default lazy is synchronized, so concurrent first reads still create it
     * only once.
     */
    private val priceFontLazy = lazy {
        Typeface.createFromAsset(SportApplication.instance.assets, "fonts/din_price.ttf")
    }

    val doubleHitFont: Typeface
        get() {
            return doubleHitFontLazy.value
        }

    /**
     * Same lazy pattern as priceFontLazy, for fonts/din_double_hit.ttf.
     */
    private val doubleHitFontLazy = lazy {
        Typeface.createFromAsset(SportApplication.instance.assets, "fonts/din_double_hit.ttf")
    }

    // 分页默认大小
    const val defaultLimit: Int = 10

    /**
     * ToggleState and SwitchState both use 1 for on or open and 0 for off or closed.
     */
    object ToggleState {
        const val stateOn: Int = 1
        const val stateOff: Int = 0
    }

    object SwitchState {
        const val stateOpen: Int = 1
        const val stateClosed: Int = 0
    }

    object RelationTags {
        const val favorTag: String = "Favor"
        const val blackTag: String = "Black"
    }

    object VideoFormats {
        const val mp4Format: String = "mp4"
        const val alphaMp4Format: String = "alphaMP4"
    }

    object ContentTypes {
        const val typeOne = 1
        const val typeTwo = 2
        const val typeThree = 3
    }

    object WebPageTypes {
        const val nativeType: String = "Native"
        const val htmlType: String = "Html"
        const val sportGameType: String = "SportGame"
    }

    object ServiceConstants {
        object ServiceInfoNames {
            const val serviceInfoName: String = "ServiceInfo"
        }
    }

    object ChatTypes {
        const val c2cType: String = "C2C"
    }

    object PayChannels {
        const val wechatPayChannel: String = "WeChatPay"
        const val alipayChannel: String = "Alipay"
        const val ysPayAlipayChannel: String = "YSPayAlipay"
        const val ysPayWxChannel: String = "YSPayWX"

        const val sandCashChannel: String = "SandCash" // 杉德现金

        const val huijuUnionNativeChannel: String = "HuijuUnionNative" // 汇聚银联扫码
    }
}
