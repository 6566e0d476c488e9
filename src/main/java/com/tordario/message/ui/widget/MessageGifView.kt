/*
 * Adds one padded ImageView per FIMImageGifContent in the list while the view is constructed, and
 * skips every other content type. Each image shows a bundled resource when resId is set, or else
 * an animated image fetched from url through a Coil loader. The pending request is disposed when
 * the view leaves the window.
 */
package com.tordario.message.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.widget.ImageView
import android.widget.LinearLayout
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.request.Disposable
import coil.request.ImageRequest
import com.blankj.utilcode.util.ConvertUtils
import com.tordario.basic.serviceloader.im.message.FIMContent
import com.tordario.basic.serviceloader.im.message.FIMImageGifContent
import com.tordario.basic.util.ResUtils
import com.tordario.resources.R

/**
 * 动图用的view
 */
@SuppressLint("ViewConstructor")
class MessageGifView(
    context: Context,
    contents: List<FIMContent>,
    isSelf: Boolean
) : LinearLayout(context) {

    /**
     * Holds the request from the most recent network load; each new load in the loop replaces it.
     */
    private var loadDisposable: Disposable? = null

    init {
        addGifViews(contents, isSelf)
    }

    private fun addGifViews(contents: List<FIMContent>, isSelf: Boolean) {
        for (content in contents) {
            if (content !is FIMImageGifContent) {
                continue
            }
            val imageView = ImageView(context)
            if (content.resId == null) {
                loadDisposable = ImageLoader.Builder(context).components {
                    // ImageDecoderDecoder relies on the platform ImageDecoder, which exists from
                    // API 28 (P); older devices use Coil's GifDecoder.
                    val isSupportAndroidP = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                    if (isSupportAndroidP) {
                        add(ImageDecoderDecoder.Factory())
                    } else {
                        add(GifDecoder.Factory())
                    }
                }.build().enqueue(
                    ImageRequest.Builder(imageView.context)
                        .data(content.url)
                        .target(imageView)
                        .build()
                )
            } else {
                imageView.setImageResource(content.resId!!)
            }
            val padding = ResUtils.getDimensionPixelSize(R.dimen.dp_10)
            imageView.setPadding(padding, padding, padding, padding)
            // Width and height are content.w and content.h in dp, converted to pixels, and the
            // padding is drawn inside that size, so a 100 by 100 item gets a 100dp square with an
            // 80dp image area after 10dp on each side.
            addView(imageView, ConvertUtils.dp2px(content.w), ConvertUtils.dp2px(content.h))
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        loadDisposable?.dispose()
    }

}
