/*
 * Full-screen ad popup: setData loads the cover image and wires a tap that dismisses the popup and
 * then opens the ad's target. That target is a web page for goType "Html" or the match detail
 * route for the native types. For native targets findSportId pulls a numeric id out of goPath,
 * falling back to data; when none is found the tap only closes the popup. Tapping the root layout
 * just dismisses.
 */
package com.tordario.sport.ui.pop

import android.content.Context
import coil.load
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.tordario.app.databinding.AppPopBannerBinding
import com.tordario.basic.expand.setThrottledClick
import com.tordario.basic.webview.NormalWebActivity
import com.tordario.basic.widget.pop.binding.CenterPopupBindingView
import com.tordario.app.R
import com.tordario.sport.bean.response.AppAdInfoBean

class BannerPop(context: Context) : CenterPopupBindingView<AppPopBannerBinding>(context) {

    private fun isNativeType(goType: String?): Boolean {
        return goType == "SportGame" ||
                goType == "Native" ||
                goType == "SportGameDetail" ||
                goType == "GameDetail"
    }

    /**
     * Checks candidates in order and returns the first id found, or null if none. A whole-number
     * string wins, then digits after "sportId" or "id" in any case, then the first digit run
     * anywhere. For "abc12 id=5" the second rule gives 5, not 12; for "match/7" the third gives 7.
     */
    private fun findSportId(vararg candidates: String?): Long? {
        for (candidate in candidates) {
            // Null or blank candidates become empty and are skipped.
            val text = candidate?.trim()?.orEmpty().orEmpty()
            if (text.isNotEmpty()) {
                text.toLongOrNull()?.let { return it }
                Regex("(?:sportId|id)\\D*(\\d+)", RegexOption.IGNORE_CASE)
                    .find(text)
                    ?.groupValues
                    ?.getOrNull(1)
                    ?.toLongOrNull()
                    ?.let { return it }
                // A digit run too long for a Long yields null here, and later runs in the same
                // string are not tried.
                Regex("\\d+")
                    .find(text)
                    ?.value
                    ?.toLongOrNull()
                    ?.let { return it }
            }
        }
        return null
    }

    override fun initView() {
        super.initView()
        mBinding.clRoot.setThrottledClick {
            dismiss()
        }
    }

    /**
     * All four size overrides return the screen size, so the popup covers the whole screen.
     */
    override fun getMaxHeight(): Int {
        return ScreenUtils.getScreenHeight()
    }

    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun getPopupHeight(): Int {
        return ScreenUtils.getScreenHeight()
    }

    override fun getPopupWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    fun setData(adInfo: AppAdInfoBean) {
        // No placeholder or error drawable is set, so the image area stays empty while loading or
        // after a failure.
        mBinding.ivBg.load(adInfo.coverUrl) {
            placeholder(null as android.graphics.drawable.Drawable?)
            error(null as android.graphics.drawable.Drawable?)
        }
        mBinding.viewClick.setThrottledClick {
            // Navigation runs in the dismissWith callback, after the popup has closed; goType
            // values other than Html and the native ones do nothing more.
            dismissWith {
                if (adInfo.goType == "Html") {
                    val linkUrl = adInfo.goPath
                    NormalWebActivity.launch(mContext, linkUrl, adInfo.title)
                } else {
                    if (isNativeType(adInfo.goType)) {
                        val sportId = findSportId(adInfo.goPath, adInfo.data)
                        if (sportId != null) {
                            ARouter.getInstance()
                                .build("/match/MatchDetailActivity")
                                .withLong("sport_id", sportId)
                                .navigation(mContext)
                        }
                    }
                }
            }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.app_pop_banner
}
