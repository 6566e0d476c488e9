/*
 * Loads post images into an ImageView through Coil's shared image loader and can resize the view
 * to match the picture's aspect ratio. When adaptSize is true, loadImage first gives the view a
 * square default size. It then attaches SizeListener, which recomputes the size through
 * calculateImageSize from the decoded drawable's intrinsic dimensions once the load succeeds.
 * chooseUrl picks between the original and thumbnail addresses, falling back to the other one when
 * the preferred address is empty.
 */
package com.tordario.post.ui.helper

import android.widget.ImageView
import coil.Coil
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.tordario.resources.R
import kotlin.math.roundToInt
import kotlin.ranges.coerceIn

/**
 * 帖子图片加载器。
 * 使用 Coil 加载图片，支持动态计算单图尺寸、占位图和错误图。
 */
object ImageLoadHelper {

    /** 通过 ViewGroup.LayoutParams 直接设置 ImageView 的宽高 */
    private fun setLayoutSize(view: ImageView, size: ImageSize) {
        // Reuses the view's existing params object and assigns it back so the view requests a new
        // layout; this expects layoutParams to be already set.
        val params = view.layoutParams
        params.width = size.width
        params.height = size.height
        view.layoutParams = params
    }

    /**
     * 加载图片到 ImageView。
     *
     * @param imageView 目标 ImageView
     * @param url 图片地址
     * @param adaptSize 为 true 时根据图片实际尺寸动态计算显示尺寸
     */
    fun loadImage(imageView: ImageView, url: String, adaptSize: Boolean) {
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        // The dp_200 square is set before the request starts, and SizeListener replaces it only on
        // success, so after an error the view keeps this square.
        if (adaptSize) {
            val defaultSize = imageView.resources.getDimensionPixelSize(R.dimen.dp_200)
            setLayoutSize(imageView, ImageSize(defaultSize, defaultSize))
        }

        val loader = Coil.imageLoader(imageView.context)
        val req = ImageRequest.Builder(imageView.context)
            .data(url)
            .target(imageView)
            .placeholder(R.drawable.basic_icon_default)
            .error(R.drawable.basic_icon_default)
            .apply {
                // The size listener is attached only in adapt mode, so fixed-size views never
                // change their layout.
                if (adaptSize) listener(SizeListener(imageView))
            }
            .build()
        loader.enqueue(req)
    }

    private class SizeListener(private val view: ImageView) : ImageRequest.Listener {
        override fun onStart(request: ImageRequest) {}
        override fun onCancel(request: ImageRequest) {}
        override fun onError(request: ImageRequest, result: ErrorResult) {}
        /**
         * Only success resizes the view; start, cancel and error are no-ops and leave the default
         * square in place.
         */
        override fun onSuccess(request: ImageRequest, result: SuccessResult) {
            val d = result.drawable
            val calculated = calculateImageSize(
                d.intrinsicWidth, d.intrinsicHeight,
                view.resources.getDimensionPixelSize(R.dimen.dp_200),
                view.resources.getDimensionPixelSize(R.dimen.dp_100)
            )
            setLayoutSize(view, calculated)
        }
    }

    /** 根据图片原始宽高比计算展示尺寸 */
    fun calculateImageSize(sourceWidth: Int, sourceHeight: Int, maxSize: Int, minSize: Int): ImageSize {
        val imageWidth: Int
        val imageHeight: Int
        // Example with maxSize 400 and minSize 200: a 1000x500 source gives 400 wide and 200 high,
        // while a 300x1200 source gives 100 wide, raised to 200, and 400 high. A zero or negative
        // dimension falls back to a 400 square.
        if (sourceWidth > 0 && sourceHeight > 0) {
            if (sourceWidth >= sourceHeight) {
                imageWidth = maxSize
                imageHeight = (maxSize.toFloat() * sourceHeight / sourceWidth).roundToInt().coerceIn(minSize, maxSize)
            } else {
                imageWidth = (maxSize.toFloat() * sourceWidth / sourceHeight).roundToInt().coerceIn(minSize, maxSize)
                imageHeight = maxSize
            }
        } else {
            imageWidth = maxSize
            imageHeight = maxSize
        }
        return ImageSize(imageWidth, imageHeight)
    }

    /**
     * 根据单图/多图场景选择加载的 URL（原图 or 缩略图）。
     */
    fun chooseUrl(originalUrl: String, thumbnailUrl: String, adaptSingleImage: Boolean): String {
        // A single image prefers the original and multiple images prefer the thumbnail; an empty
        // preferred address falls back to the other, and if both are empty the result is empty.
        return if (adaptSingleImage) {
            originalUrl.takeUnless { it.isEmpty() } ?: thumbnailUrl
        } else {
            thumbnailUrl.takeUnless { it.isEmpty() } ?: originalUrl
        }
    }
}
