/*
 * Builds a chat bubble for a video message. It inflates a layout, loads a snapshot image into it
 * with Coil and rounded corners, and adds it to itself at a fixed size. The snapshot comes from
 * the remote download URL when that URL is non-empty, and from the local snapshotUri otherwise. A
 * throttled click plays the video through IPhotoService. It tries the local or SDK video path
 * first, then a cached file named after the video uuid, and otherwise downloads to that cached
 * path and plays it on success.
 */
package com.tordario.message.ui.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.BitmapFactory
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import coil.transform.RoundedCornersTransformation
import coil.load
import coil.request.Disposable
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.tordario.basic.expand.setThrottledClick
import com.tordario.basic.serviceloader.im.message.FIMContent
import com.tordario.basic.serviceloader.im.message.FIMVideoContent
import com.tordario.basic.serviceloader.photo.IPhotoService
import com.tordario.basic.util.ResUtils
import com.tordario.resources.R
import com.tencent.imsdk.v2.V2TIMDownloadCallback
import com.tencent.imsdk.v2.V2TIMElem
import java.io.File

@SuppressLint("ViewConstructor")
class MessageVideoView(context: Context, contents: List<FIMContent>, hasRight: Boolean) :
    ConstraintLayout(context) {

    /**
     * Released in onDetachedFromWindow, and the safe call there makes detaching a no-op while this
     * is null.
     */
    private var disposable: Disposable? = null

    init {
        // hasRight arrives as isMock, which only decides which top corner of the snapshot stays
        // square.
        setupVideo(contents, hasRight)
    }

    private fun setupVideo(contents: List<FIMContent>, isMock: Boolean) {
        val screenWidth = ScreenUtils.getScreenWidth().toDouble()
        val screenHeight = ScreenUtils.getScreenHeight().toDouble()
        // Caps are 40% of the screen, for example 432 by 768 on a 1080 by 1920 screen.
        val maxWidth: Double = screenWidth * 0.4
        val maxHeight: Double = screenHeight * 0.4
        val dp18 = ResUtils.getDimension(R.dimen.dp_18)
        // Requires a non-empty list whose first element is an FIMVideoContent, or this line
        // throws.
        val videoContent = contents[0] as FIMVideoContent
        val videoView = View.inflate(context, com.tordario.message.R.layout.message_video_view, null)
        val imageSnapshot = videoView.findViewById<ImageView>(com.tordario.message.R.id.iv_snapshot)

        var snapShot: String?
        val opt = BitmapFactory.Options()
        val fimVideo = videoContent.fimVideo
        if (fimVideo?.snapshotDownLoadUrl != null && fimVideo.snapshotDownLoadUrl.length > 0) {
            snapShot = videoContent.fimVideo?.snapshotDownLoadUrl
        } else {
            snapShot = videoContent.snapshotUri
            val snapshotUrl = videoContent.snapshotUri
            // With inJustDecodeBounds set, only the dimensions are read and no pixels are
            // allocated. outWidth and outHeight stay non-positive when the file is missing or
            // undecodable, which skips the scaling.
            opt.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(snapshotUrl, opt)
            if (opt.outWidth > 0 && opt.outHeight > 0) {
                // The smaller ratio keeps the aspect ratio within both caps. A 1000 by 500 image
                // with 432 by 768 caps gives min(0.432, 1.536) = 0.432, so it becomes 432 by 216.
                val e = (maxWidth / opt.outWidth).coerceAtMost(maxHeight / opt.outHeight)
                opt.outWidth = (opt.outWidth * e).toInt()
                opt.outHeight = (opt.outHeight * e).toInt()
            }
        }


        // Prefers a non-empty videoUri and falls back to the SDK element's path, so the result can
        // be null.
        var videoPath =
            if (!videoContent.videoUri.isNullOrEmpty()) {
                videoContent.videoUri
            } else {
                videoContent.fimVideo?.v2Elem?.videoPath
            }

        imageSnapshot?.load(snapShot) {
            if (isMock) {
                // Corner order is top-left, top-right, bottom-left, bottom-right, so this branch
                // squares the top-right corner and the other branch squares the top-left.
                transformations(RoundedCornersTransformation(dp18, 0f, dp18, dp18))
                placeholder(R.drawable.basic_loading_rect)
                error(R.drawable.basic_loading_rect)
            } else {
                transformations(RoundedCornersTransformation(0f, dp18, dp18, dp18))
                placeholder(R.drawable.basic_loading_rect)
                error(R.drawable.basic_loading_rect)
            }
        }


        videoView.setThrottledClick {
            if (videoPath != null && File(videoPath).exists()) {
                // Requires the view to have been created with an Activity context, or the cast
                // throws.
                IPhotoService.getService()?.playVideo(context as Activity, videoPath)
            } else {
                // getExternalFilesDir returns null when external storage is unavailable, so
                // internal filesDir is used instead.
                val ra = context.getExternalFilesDir("imsdk_video") ?: context.filesDir
                val path = File(ra, "video_${videoContent.fimVideo?.uuid}").absolutePath
                if (File(path).exists()) {
                    IPhotoService.getService()?.playVideo(context as Activity, path)
                } else {
                    ToastUtils.showLong("下载视频中，下载完成后将会自动跳转")
                    // The download only starts when both fimVideo and v2Elem are non-null.
                    videoContent.fimVideo?.v2Elem?.downloadVideo(path, object : V2TIMDownloadCallback {
                        override fun onProgress(info: V2TIMElem.V2ProgressInfo?) {
                            LogUtils.d("下载进度：${info?.currentSize}文件大小为：${info?.totalSize}")
                        }

                        override fun onError(code: Int, desc: String?) {
                            LogUtils.e("下载视频失败：$code $desc")
                            ToastUtils.showLong("视频下载失败，请稍后重试")
                        }

                        // Plays from the same path the download wrote to.
                        override fun onSuccess() {
                            IPhotoService.getService()?.playVideo(context as Activity, path)
                        }
                    })
                }
            }
        }
        // The size is in raw pixels, not dp.
        addView(videoView, LayoutParams(480, 640))
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposable?.let { it.dispose() }
    }
}
