/*
 * Implements IPhotoService: a large-image viewer, video playback, image saving, image and video
 * picking with Matisse, and parsing of the picker's result. Every method except init and onResult
 * first builds a permission list that depends on the running SDK. It then asks IPermissionService
 * for those permissions and passes a private callback object holding the call's arguments. When
 * permission is granted, that callback does the real work; when it is denied, each callback shows
 * the same deny toast. The pickers deliver their result to the activity's onActivityResult, and
 * onResult turns that intent into PhotoModel objects.
 */
package com.tordario.basic_photo

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.PathUtils
import com.google.auto.service.AutoService
import com.tordario.basic.R
import com.tordario.basic.serviceloader.permission.IPermissionService
import com.tordario.basic.serviceloader.photo.IPhotoService
import com.tordario.basic.serviceloader.photo.PhotoModel
import com.tordario.basic.util.ResUtils
import com.tordario.basic.util.TopHintToast
import com.tordario.basic_photo.bigimageview.bean.ImageInfo
import com.tordario.basic_photo.bigimageview.tool.image.DownloadCallBack
import com.tordario.basic_photo.bigimageview.tool.image.ImageSaver
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy
import engine.MatisseImageEngine
import java.io.File

@AutoService(IPhotoService::class)
class PhotoServiceImpl : IPhotoService {

    override fun init(context: Context) {
        // All setup is handed to PhotoInitializer; nothing else in this class depends on its
        // state.
        PhotoInitializer.init(context)
    }

    override fun loadBigPic(context: Context, position: Int, imageList: ArrayList<String>) {
        // From API 33 (TIRAMISU), the single storage permissions give way to separate image and
        // video media permissions, so the list differs by SDK. Each public method below repeats
        // this choice.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayListOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        } else {
            arrayListOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
        // If getService() returns null, the safe call skips the request entirely: the callback
        // never runs, so neither the viewer nor a toast appears.
        IPermissionService.getService()?.requestPermissions(
            context, ResUtils.getString(R.string.basic_permission_media_hint), permissions,
            LoadBigPicPermissionCallback(context, position, imageList)
        )
    }

    /**
     * An instance can stand in for a (Boolean) -> Unit callback. It keeps the caller's context,
     * position and list until the user answers the permission prompt.
     */
    private class LoadBigPicPermissionCallback(
        private val context: Context,
        private val position: Int,
        private val imageList: ArrayList<String>
    ) : (Boolean) -> Unit {
        override fun invoke(result: Boolean) {
            onPermissionResult(result)
        }

        private fun onPermissionResult(result: Boolean) {
            // true means granted. position and the list are passed unchanged to the BigImageLoader
            // singleton.
            if (result) {
                BigImageLoader.getInstance().loadBigPic(
                    context, position, imageList
                )
            } else {
                TopHintToast.showMessageToast(
                    ResUtils.getString(
                        com.tordario.resources.R.string.basic_permission_deny_message
                    )
                )
            }
        }
    }

    override fun loadBigPicWithThumbnail(
        context: Context,
        position: Int,
        imageList: ArrayList<Pair<String, String>>
    ) {
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayListOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        } else {
            arrayListOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
        // The conversion runs before permission is asked, so it happens even if the user later
        // denies. For example, the pair ("full.jpg", "small.jpg") becomes originUrl "full.jpg" and
        // thumbnailUrl "small.jpg". An empty input list yields an empty list that is still passed
        // on.
        val list = ArrayList<ImageInfo>()
        for (item in imageList) {
            val imageInfo = ImageInfo()
            imageInfo.originUrl = item.first
            imageInfo.thumbnailUrl = item.second
            list.add(imageInfo)
        }
        IPermissionService.getService()?.requestPermissions(
            context, ResUtils.getString(R.string.basic_permission_media_hint), permissions,
            LoadBigPicThumbnailPermissionCallback(context, position, list)
        )
    }

    private class LoadBigPicThumbnailPermissionCallback(
        private val context: Context,
        private val position: Int,
        private val imageInfos: ArrayList<ImageInfo>
    ) : (Boolean) -> Unit {
        override fun invoke(result: Boolean) {
            onPermissionResult(result)
        }

        private fun onPermissionResult(result: Boolean) {
            if (result) {
                BigImageLoader.getInstance().loadBigPicWithThumbnail(
                    context, position, imageInfos
                )
            } else {
                TopHintToast.showMessageToast(
                    ResUtils.getString(
                        com.tordario.resources.R.string.basic_permission_deny_message
                    )
                )
            }
        }
    }

    /**
     * A null intent or an empty path list gives an empty result. Otherwise the path list and the
     * Uri list are paired by index, so entry i of each describes the same picked item.
     */
    override fun onResult(data: Intent?): ArrayList<PhotoModel> {
        val result = ArrayList<PhotoModel>()
        data?.run {
            val bitmapPathList: List<String> = Matisse.obtainPathResult(this)
            val bitmapUriList: List<Uri> = Matisse.obtainResult(this)
            if (bitmapPathList.isEmpty()) {
                // Because run is inline, this return leaves onResult itself, not only the run
                // block.
                return result
            }
            // The path list's size sets the loop bound, and the Uri list is read with the same
            // index.
            for (index in 0 until bitmapPathList.size) {
                val photoModel = PhotoModel()
                photoModel.path = bitmapPathList[index]
                photoModel.name = bitmapUriList[index].path
                photoModel.uri = bitmapUriList[index]
                result.add(photoModel)
            }
        }
        return result
    }

    override fun playVideo(activity: Activity, path: String) {
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayListOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        } else {
            arrayListOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
        // The video hint string is shown as the permission explanation here, in place of the media
        // hint used for images.
        IPermissionService.getService()?.requestPermissions(
            activity, ResUtils.getString(R.string.basic_permission_video_feedback_hint), permissions,
            PlayVideoPermissionCallback(path, activity)
        )
    }

    private class PlayVideoPermissionCallback(
        private val path: String,
        private val activity: Activity
    ) : (Boolean) -> Unit {
        override fun invoke(result: Boolean) {
            onPermissionResult(result)
        }

        private fun onPermissionResult(result: Boolean) {
            if (result) {
                val file = File(path)
                // A missing file ends the call quietly: no intent is sent and no toast is shown.
                if (!file.exists()) {
                    return
                }
                val photoURI = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    FileProvider.getUriForFile(
                        activity, activity.packageName + ".provider", file
                    )
                } else {
                    Uri.fromFile(file)
                }
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(photoURI, "video/*")
                // Without this flag, the player app could not open the content Uri, because it has
                // no access of its own to this app's provider.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                try {
                    activity.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    TopHintToast.showMessageToast("未找到视频播放器")
                }
            } else {
                TopHintToast.showMessageToast(
                    ResUtils.getString(
                        com.tordario.resources.R.string.basic_permission_deny_message
                    )
                )
            }
        }
    }

    override fun savePic(
        activity: Activity,
        url: String,
        callback: IPhotoService.PhotoCallback
    ) {
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayListOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        } else {
            arrayListOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
        // The caller's PhotoCallback is reached only through SavePicDownloadCallback, so on denial
        // or a null permission service, onSave is never called.
        IPermissionService.getService()?.requestPermissions(
            activity, ResUtils.getString(R.string.basic_permission_media_hint), permissions,
            SavePicPermissionCallback(activity, url, callback)
        )
    }

    private class SavePicPermissionCallback(
        private val activity: Activity,
        private val url: String,
        private val callback: IPhotoService.PhotoCallback
    ) : (Boolean) -> Unit {
        override fun invoke(result: Boolean) {
            onPermissionResult(result)
        }

        private fun onPermissionResult(result: Boolean) {
            if (result) {
                // Downloading, saving and the choice of target location are all left to
                // ImageSaver. Progress comes back through SavePicDownloadCallback.
                ImageSaver.save(activity, url, SavePicDownloadCallback(callback))
            } else {
                TopHintToast.showMessageToast(
                    ResUtils.getString(
                        com.tordario.resources.R.string.basic_permission_deny_message
                    )
                )
            }
        }
    }

    /**
     * Maps ImageSaver's events onto PhotoCallback.onSave(Boolean) and shows a toast for each. A
     * load failure and a save failure both report false with the same message. onLoadStarted only
     * shows a toast and does not touch the caller's callback.
     */
    private class SavePicDownloadCallback(
        private val callback: IPhotoService.PhotoCallback
    ) : DownloadCallBack {
        override fun onLoadFailed() {
            callback.onSave(false)
            TopHintToast.showMessageToast(
                ResUtils.getString(
                    com.tordario.basic.photo.R.string.photo_save_fail
                )
            )
        }

        override fun onLoadStarted() {
            TopHintToast.showMessageToast(
                ResUtils.getString(
                    com.tordario.basic.photo.R.string.photo_start_download
                )
            )
        }

        override fun onSaveFailed() {
            callback.onSave(false)
            TopHintToast.showMessageToast(
                ResUtils.getString(
                    com.tordario.basic.photo.R.string.photo_save_fail
                )
            )
        }

        override fun onSaveSuccess() {
            callback.onSave(true)
            TopHintToast.showMessageToast(
                ResUtils.getString(
                    com.tordario.basic.photo.R.string.photo_save_success
                )
            )
        }
    }

    /**
     * CAMERA is added to the list because the picker below enables in-picker capture. The caller's
     * text is shown as the permission explanation instead of a resource string.
     */
    override fun selectImage(activity: Activity, imgCount: Int, text: String) {
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayListOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.CAMERA
            )
        } else {
            arrayListOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
        }
        IPermissionService.getService()?.requestPermissions(
            activity, text, permissions,
            SelectImagePermissionCallback(activity, imgCount)
        )
    }

    private class SelectImagePermissionCallback(
        private val activity: Activity,
        private val imgCount: Int
    ) : (Boolean) -> Unit {
        override fun invoke(result: Boolean) {
            onPermissionResult(result)
        }

        private fun onPermissionResult(result: Boolean) {
            if (result) {
                // The picker shows images only and allows up to imgCount selections. Photos taken
                // inside the picker are written under the external app cache path through the
                // provider authority package name + ".provider". The selection returns to the
                // activity's onActivityResult under request code 10088, which the activity must
                // match before passing the intent to onResult.
                Matisse.from(activity)
                    .choose(MimeType.ofImage(), true)
                    .originalEnable(false)
                    .showSingleMediaType(true)
                    .maxOriginalSize(10)
                    .autoHideToolbarOnSingleTap(true)
                    .imageEngine(MatisseImageEngine())
                    .theme(com.tordario.basic.photo.R.style.Matisse_Custom)
                    .countable(true)
                    .capture(true)
                    .captureStrategy(
                        CaptureStrategy(
                            true, AppUtils.getAppPackageName() + ".provider",
                            PathUtils.getExternalAppCachePath()
                        )
                    )
                    .maxSelectable(imgCount)
                    .thumbnailScale(0.85f)
                    .forResult(10088)
            } else {
                TopHintToast.showMessageToast(
                    ResUtils.getString(
                        com.tordario.resources.R.string.basic_permission_deny_message
                    )
                )
            }
        }
    }

    override fun selectOneImageWithCrop(
        activity: Activity,
        photoCropWidth: Int,
        photoCropHeight: Int,
        isCamera: Boolean,
        requestCode: Int
    ) {
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayListOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.CAMERA
            )
        } else {
            arrayListOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
        }
        IPermissionService.getService()?.requestPermissions(
            activity, ResUtils.getString(R.string.basic_permission_media_hint), permissions,
            SelectImageWithCropPermissionCallback(
                activity, isCamera, photoCropWidth, photoCropHeight, requestCode
            )
        )
    }

    private class SelectImageWithCropPermissionCallback(
        private val activity: Activity,
        private val isCamera: Boolean,
        private val photoCropWidth: Int,
        private val photoCropHeight: Int,
        private val requestCode: Int
    ) : (Boolean) -> Unit {
        override fun invoke(result: Boolean) {
            onPermissionResult(result)
        }

        private fun onPermissionResult(result: Boolean) {
            if (result) {
                // The file name is the current time formatted with fileNamePattern, plus ".jpg".
                // Crops started at different moments therefore get different files.
                val fileName = org.joda.time.DateTime.now().toString(
                    fileNamePattern
                ) + ".jpg"
                // mkdir creates only the final "crop" level, so the external pictures directory
                // must already exist for the folder to be made.
                val file = File(PathUtils.getExternalAppPicturesPath() + "/crop/")
                if (!file.exists() || !file.isDirectory) {
                    file.mkdir()
                }
                val imageFilePath: String = PathUtils.getExternalAppPicturesPath() + "/crop/" + fileName
                // Only one image can be chosen, and cropping is turned on. isCamera controls only
                // whether the crop is circular; capture is enabled either way. setCropAspectRatio
                // takes the caller's width and height, so 1 and 1 gives a square, and 16 and 9 a
                // wide frame. The cropped image is written to imageFilePath, and the result comes
                // back under the caller's requestCode.
                Matisse.from(activity)
                    .choose(MimeType.ofImage(), true)
                    .originalEnable(false)
                    .showSingleMediaType(true)
                    .maxOriginalSize(2)
                    .autoHideToolbarOnSingleTap(true)
                    .imageEngine(MatisseImageEngine())
                    .theme(com.tordario.basic.photo.R.style.Matisse_Custom)
                    .countable(true)
                    .capture(true)
                    .captureStrategy(
                        CaptureStrategy(
                            true, AppUtils.getAppPackageName() + ".provider",
                            PathUtils.getExternalAppCachePath()
                        )
                    )
                    .maxSelectable(1)
                    .thumbnailScale(0.85f)
                    .isCrop(true)
                    .isCircleCrop(isCamera)
                    .setCropAspectRatio(photoCropWidth, photoCropHeight)
                    .setCropOutputFile(File(imageFilePath))
                    .forResult(requestCode)
            } else {
                TopHintToast.showMessageToast(
                    ResUtils.getString(
                        com.tordario.resources.R.string.basic_permission_deny_message
                    )
                )
            }
        }
    }

    override fun selectedVideo(activity: Activity, videoCount: Int) {
        // CAMERA is not requested here, because the video picker below has capture turned off.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayListOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        } else {
            arrayListOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
        IPermissionService.getService()?.requestPermissions(
            activity, ResUtils.getString(R.string.basic_permission_video_feedback_hint), permissions,
            SelectVideoPermissionCallback(activity, videoCount)
        )
    }

    private class SelectVideoPermissionCallback(
        private val activity: Activity,
        private val videoCount: Int
    ) : (Boolean) -> Unit {
        override fun invoke(result: Boolean) {
            onPermissionResult(result)
        }

        private fun onPermissionResult(result: Boolean) {
            if (result) {
                // The picker shows videos only and allows up to videoCount selections. A
                // captureStrategy is still set, but with capture(false) no camera entry is
                // offered. Results return under request code 10090.
                Matisse
                    .from(activity)
                    .choose(MimeType.ofVideo(), true)
                    .originalEnable(false)
                    .showSingleMediaType(true)
                    .maxOriginalSize(100)
                    .autoHideToolbarOnSingleTap(true)
                    .imageEngine(MatisseImageEngine())
                    .theme(com.tordario.basic.photo.R.style.Matisse_Custom)
                    .countable(true)
                    .capture(false)
                    .captureStrategy(
                        CaptureStrategy(
                            true, AppUtils.getAppPackageName() + ".provider",
                            PathUtils.getExternalAppCachePath()
                        )
                    )
                    .maxSelectable(videoCount)
                    .thumbnailScale(0.85f)
                    .forResult(10090)
            } else {
                TopHintToast.showMessageToast(
                    ResUtils.getString(
                        com.tordario.resources.R.string.basic_permission_deny_message
                    )
                )
            }
        }
    }

    companion object {
        /**
         * A Joda-Time pattern, passed to DateTime.toString to name crop output files; only the
         * crop callback reads it.
         */
        const val fileNamePattern = "yyyyMMddHHmmsss"
    }
}
