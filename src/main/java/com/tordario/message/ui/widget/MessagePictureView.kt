/*
 * Renders the picture parts of a message as image views laid over one another in a
 * ConstraintLayout, each sized to fit within 40% of the screen width and height. Within the one
 * pass over the contents, each picture's size comes from stored remote dimensions or from decoding
 * only the bounds of a local file; that size then drives both the layout params and a Coil request
 * that rounds three corners. The side given by hasRight picks which top corner stays square.
 * Tapping an image opens the first remote URL, or the local path, in the photo service's large
 * viewer.
 */
package com.tordario.message.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BitmapFactory
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import coil.transform.RoundedCornersTransformation

import coil.imageLoader
import coil.request.Disposable
import coil.request.ImageRequest

import com.blankj.utilcode.util.ScreenUtils
import com.tordario.basic.expand.setThrottledClick
import com.tordario.basic.serviceloader.im.message.FIMContent
import com.tordario.basic.serviceloader.im.message.FIMPictureContent
import com.tordario.basic.serviceloader.photo.IPhotoService
import com.tordario.basic.util.ResUtils
import com.tordario.resources.R

@SuppressLint("ViewConstructor")
class MessagePictureView(
    context: Context,
    contents: List<FIMContent>,
    hasRight: Boolean
) : ConstraintLayout(context) {

    /**
     * Lookup memo for findCachedView, filled lazily by id and emptied only by clearViews.
     */
    private val viewCache = mutableMapOf<Int, View>()

    init {
        addContents(contents, hasRight)
    }

    private var request: Disposable? = null

    /**
     * Runs once from init, so the views reflect the contents given at construction; contents that
     * are not FIMPictureContent are ignored.
     */
    private fun addContents(list: List<FIMContent>, hasRight: Boolean) {
        // Upper bounds in pixels: both screen dimensions scaled by 0.4.
        val maxWidth = ScreenUtils.getScreenWidth() * 0.4
        val maxHeight = ScreenUtils.getScreenHeight() * 0.4
        val radiusSize = ResUtils.getDimension(R.dimen.dp_18).toFloat()
        list.forEach {
            if (it is FIMPictureContent) {
                val imageView = ImageView(context)
                imageView.scaleType = ImageView.ScaleType.FIT_XY
                var l: String? = null
                val option = BitmapFactory.Options()
                // Remote pictures win when the first entry has a URL: its size is copied into
                // option, the second entry's URL is loaded if present, and l keeps the first URL
                // for the large viewer.
                val url = if (it.pictures.isNotEmpty() && !it.pictures[0].url.isNullOrEmpty()) {
                    l = it.pictures[0].url
                    option.outHeight = it.pictures[0].height
                    option.outWidth = it.pictures[0].width
                    it.pictures.getOrNull(1)?.url ?: l
                } else {
                    l = it.local
                    // With inJustDecodeBounds, decodeFile fills only outWidth and outHeight and
                    // allocates no bitmap.
                    option.inJustDecodeBounds = true
                    BitmapFactory.decodeFile(it.local, option)
                    it.local
                }

                if (option.outWidth > 0 && option.outHeight > 0) {
                    // The smaller ratio keeps the aspect ratio and can enlarge small images; with
                    // a 1080x2340 screen the box is 432x936, so a 2000x1000 picture gets
                    // min(0.216, 0.936) = 0.216 and becomes 432x216, while a 200x100 picture gets
                    // 2.16 and also becomes 432x216.
                    val scale = (maxWidth / option.outWidth).coerceAtMost(maxHeight / option.outHeight)
                    option.outWidth = (option.outWidth * scale).toInt()
                    option.outHeight = (option.outHeight * scale).toInt()
                }
                val imageLoader = imageView.context.imageLoader
                val request = ImageRequest.Builder(imageView.context)
                    .data(url)
                    .target(imageView)

                // Arguments are top-left, top-right, bottom-left, bottom-right, so hasRight
                // squares the top-right corner and otherwise the top-left one.
                if (hasRight) {
                    request.transformations(
                        RoundedCornersTransformation(
                            radiusSize,
                            0f,
                            radiusSize,
                            radiusSize
                        )
                    )
                } else {
                    request.transformations(
                        RoundedCornersTransformation(
                            0f,
                            radiusSize,
                            radiusSize,
                            radiusSize
                        )
                    )
                }
                imageLoader.enqueue(
                    request
                        .build()
                )

                // Opens l rather than the loaded url, so the large viewer shows the first picture
                // entry even when a second URL was displayed.
                imageView.setThrottledClick {
                    l?.let {
                        IPhotoService.getService()
                            ?.loadBigPic(this@MessagePictureView.context, 0, arrayListOf(it))
                    }
                }
                // A non-positive size, when no dimensions are known or a bounds decode set none,
                // falls back to WRAP_CONTENT.
                val layoutParams = LayoutParams(
                    if (option.outWidth > 0) option.outWidth else LayoutParams.WRAP_CONTENT,
                    if (option.outHeight > 0) option.outHeight else LayoutParams.WRAP_CONTENT
                )
                // Pinning all four edges to the parent centres each image, so several pictures
                // overlap at the same spot.
                layoutParams.leftToLeft = LayoutParams.PARENT_ID
                layoutParams.topToTop = LayoutParams.PARENT_ID
                layoutParams.rightToRight = LayoutParams.PARENT_ID
                layoutParams.bottomToBottom = LayoutParams.PARENT_ID
                addView(imageView, layoutParams)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        request?.dispose()

    }

    fun clearViews() {
        viewCache.clear()
    }

    /**
     * Returns the cached view or searches the hierarchy and caches a hit; misses are not cached,
     * so they are searched again on the next call.
     */
    fun findCachedView(id: Int): View? {
        return viewCache[id] ?: findViewById<View?>(id)?.also { viewCache[id] = it }
    }
}
