/*
 * Pixel width and height pair that ImageLoadHelper writes into an ImageView's layout parameters.
 */
package com.tordario.post.ui.helper

/** 图片布局尺寸 */
data class ImageSize(val width: Int, val height: Int) {

    override fun toString(): String = "PostImageSize(width=$width, height=$height)"
}
