package com.tordario.basic_photo.bigimageview.tool.image

/**
 * The steps of saving a picture, on the main thread: the download starts, then either it fails,
 * or the file is written to the gallery or fails to be.
 */
interface DownloadCallBack {
    fun onLoadStarted()
    fun onLoadFailed()
    fun onSaveSuccess()
    fun onSaveFailed()
}
