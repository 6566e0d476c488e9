/*
 * Declares media picking, cropping, viewing, video playback and picture saving, with an
 * implementation found through ServiceLoaderHelper. The pickers start from an Activity, and
 * onResult turns a returned Intent, which may be null, into a list of PhotoModel entries. savePic
 * reports its outcome through PhotoCallback instead.
 */
package com.tordario.basic.serviceloader.photo

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.tordario.basic.R
import com.tordario.basic.util.ResUtils
import loader.ServiceLoaderHelper

interface IPhotoService {
    fun init(context: Context)
    /**
     * The default hint is read from resources on each call that omits it, so ResUtils must be
     * usable at that point.
     */
    fun selectImage(activity: Activity, count: Int = 1, hint: String = ResUtils.getString(R.string.basic_permission_media_hint))
    fun selectedVideo(activity: Activity, count: Int = 1)
    /**
     * requestCode defaults to REQUEST_CODE_CROP, which differs from the image and video codes, so
     * a result handler can tell crops apart unless a caller overrides it.
     */
    fun selectOneImageWithCrop(activity: Activity, aspectX: Int = 1, aspectY: Int = 1,
                               circleCrop: Boolean = true, requestCode: Int = REQUEST_CODE_CROP)

    fun playVideo(activity: Activity, videoUrl: String)
    fun savePic(activity: Activity, picUrl: String, callback: PhotoCallback)

    fun loadBigPic(context: Context, index: Int, picList: ArrayList<String>)

    fun loadBigPicWithThumbnail(context: Context, index: Int, picList: ArrayList<Pair<String, String>>)

    fun onResult(data: Intent?): ArrayList<PhotoModel>

    interface PhotoCallback {
        fun onSave(succeed: Boolean)
    }

    companion object {
        fun loadService(): IPhotoService? {
            return ServiceLoaderHelper.load(IPhotoService::class.java)
        }

        private val serviceLazy = lazy { ServiceLoaderHelper.load(IPhotoService::class.java) }

        fun getService(): IPhotoService? {
            return serviceLazy.value
        }

        const val REQUEST_CODE_IMAGE = 10088
        const val REQUEST_CODE_VIDEO = 10090
        const val REQUEST_CODE_CROP  = 10089
    }
}
