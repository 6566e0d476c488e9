/*
 * Turns plain URLs or ImageInfo lists into a launch of ImagePreviewActivity, through one shared
 * instance created on first use.
 */
package com.tordario.basic_photo

import android.content.Context
import com.tordario.basic_photo.bigimageview.bean.ImageInfo
import com.tordario.basic_photo.bigimageview.view.ImagePreviewActivity

/**
 * Opens the full-screen viewer on a list of pictures, at [position].
 */
class BigImageLoader private constructor() {

    fun loadBigPic(context: Context, position: Int, imageList: ArrayList<String>) {
        val list = ArrayList<ImageInfo>()
        // Each URL becomes an ImageInfo with only originUrl set, so these pictures load with no
        // thumbnail.
        for (url in imageList) {
            val imageInfo = ImageInfo()
            imageInfo.originUrl = url
            list.add(imageInfo)
        }
        loadBigPicWithThumbnail(context, position, list)
    }

    fun loadBigPicWithThumbnail(context: Context, position: Int, imageInfos: ArrayList<ImageInfo>) {
        if (imageInfos.isEmpty()) {
            return
        }
        // The position is clamped into the list, so 7 on a three-picture list opens index 2 and -1
        // opens index 0.
        ImagePreviewActivity.start(context, position.coerceIn(0, imageInfos.size - 1), imageInfos)
    }

    companion object {
        private val loader by lazy { BigImageLoader() }

        fun getInstance(): BigImageLoader = loader
    }
}
