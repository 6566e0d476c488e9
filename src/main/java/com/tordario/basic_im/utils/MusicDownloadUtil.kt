/*
 * Downloads music by id into a local music folder, either blocking through getMusicFile or through
 * an OkHttp callback via fetchMusic. Both paths name the file "<id>.mp3" and reuse it when its MD5
 * equals the value cached under that name. Otherwise they request the URL with the shared client
 * and stream the body through writeResponseToFile, which reports progress and deletes the partial
 * file on error. Network results reach the listener from OkHttp's callback thread, while cache
 * hits and empty-input failures are reported on the caller's thread.
 */
package com.tordario.basic_im.utils

import android.content.Context
import android.os.Environment

import com.blankj.utilcode.util.CacheDiskUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.tordario.basic.bean.FanException
import com.tordario.basic.net.RetrofitFactory

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

object MusicDownloadUtil {

    /**
     * Name of the disk cache whose entries map a file name such as "42.mp3" to the eTag header
     * saved after a blocking download.
     */
    private const val MD5_CACHE_KEY = "musicMd5"

    private fun downloadSync(savePath: String, url: String): File {
        val targetFile = File(savePath)

        // A local file whose MD5 matches the cached eTag is reused as is
        val cacheDiskUtils = CacheDiskUtils.getInstance(MD5_CACHE_KEY)
        val targetFileMD5Str = cacheDiskUtils.getString(targetFile.name)
        if (targetFile.exists() && FileUtils.getFileMD5ToString(targetFile) == targetFileMD5Str) {
            return targetFile
        }

        val request = Request.Builder()
            .url(url)
            .build()
        LogUtils.d("download music===url====", url)
        LogUtils.d("download music===savePath====", savePath)

        val call = RetrofitFactory.getSharedClient().newCall(request)
        // execute blocks until the response arrives, so this path has to run off the main thread.
        val response = call.execute()

        if (response.isSuccessful) {
            LogUtils.d("download music===onResponse====", "下载成功")
            // The eTag is saved before the body is written; if the write then fails the file is
            // deleted, so the next check re-downloads.
            cacheDiskUtils.put(targetFile.name, response.header("eTag"))


            // A successful code other than 200, such as 206, falls through and is thrown as a
            // failure carrying the response message.
            if (response.code == 200) {
                return writeResponseToFile(targetFile,response,null)
            }
        }

        // This is also reached for unsuccessful codes, and the body is closed before the throw.
        response.close()
        throw FanException(-1, response.message)
    }

    private fun enqueueDownload(savePath: String, url: String, listener: OnDownloadListener) {
        val targetFile = File(savePath)

        val cacheDiskUtils = CacheDiskUtils.getInstance(MD5_CACHE_KEY)
        val targetFileMD5Str = cacheDiskUtils.getString(targetFile.name)
        if (targetFile.exists() && FileUtils.getFileMD5ToString(targetFile) == targetFileMD5Str) {
            listener.onSuccess(targetFile)
            return
        }

        val request = Request.Builder()
            .url(url)
            .build()
        LogUtils.e("download music===url====", url)
        LogUtils.e("download music===savePath====", savePath)

        val call = RetrofitFactory.getSharedClient().newCall(request)
        // Returns at once; the outcome arrives later through FileDownloadCallback.
        call.enqueue(FileDownloadCallback(listener, targetFile))

    }

    private fun getMusicDir(context: Context): File {
        var sdCardCacheDir: File? = null
        // External storage is used only when it is mounted and the folder exists or can be made;
        // otherwise the app's private files folder is used.
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            val sb = StringBuilder()
            sb.append("/Sport")
                .append("/.music/")
            sdCardCacheDir = File(Environment.getExternalStorageDirectory(), sb.toString())
        }
        if (sdCardCacheDir == null || (!sdCardCacheDir.exists() && !sdCardCacheDir.mkdirs())) {
            sdCardCacheDir = File(context.filesDir, "/.music/")
        }
        return sdCardCacheDir
    }

    private fun getFileName(url: String): String {
        // Takes the text after the last slash, e.g. "a/b/song.mp3" gives "song.mp3"; text with no
        // slash comes back whole.
        return url.substring(url.lastIndexOf("/") + 1)
    }


    interface OnDownloadListener {

        fun onSuccess(file: File)

        fun onProgress(progress: Int)

        fun onFail(msg: String)
    }


    /**
     * Bridges OkHttp's asynchronous result to the listener for one fixed target file.
     */
    private class FileDownloadCallback : Callback {

        private val listener: OnDownloadListener
        private val file: File

        constructor(listener: OnDownloadListener, file: File) {
            this.listener = listener
            this.file = file
        }

        override fun onFailure(call: Call, e: IOException) {
            listener.onFail(e.message ?: "下载失败")
        }

        override fun onResponse(call: Call, response: Response) {
            if (!response.isSuccessful) {
                response.close()
                // An empty status message falls back to a fixed failure text.
                listener.onFail(response.message.ifEmpty { "下载失败" })
                return
            }
            if (response.body != null) {
                try {
                    // writeResponseToFile reports progress, success and failure to the listener
                    // itself.
                    writeResponseToFile(file, response, listener)
                } catch (e: FanException) {
                    // The listener has already been told of the failure.
                }
            }
        }
    }

    private fun writeResponseToFile(
        file: File,
        response: Response,
        listener: OnDownloadListener?
    ): File {

        val body = response.body

        val buf = ByteArray(2048)
        var len: Int
        var fos: FileOutputStream? = null
        var inputStream: InputStream? = null
        try {
            inputStream = body!!.byteStream()
            // contentLength is -1 when the length is unknown, and then no progress is reported.
            val total: Long = body.contentLength()
            var sum: Long = 0

            if (!file.exists()) {
                FileUtils.createOrExistsFile(file)
            }

            fos = FileOutputStream(file)
            while (inputStream.read(buf).also { len = it } != -1) {
                fos.write(buf, 0, len)
                sum += len.toLong()
                if (total > 0) {
                    // Percent of the total bytes, e.g. 2048 of 4096 gives 50; it is computed in
                    // float and then truncated.
                    val progress = (sum * 1.0f / total * 100).toInt()
                    listener?.onProgress(progress)
                }
            }

            fos.flush()
            listener?.onSuccess(file)
            return file

        } catch (e: Exception) {
            if (file.exists()) {
                file.delete()
            }
            listener?.onFail(e.message ?: "下载成功，写文件失败")
            throw FanException(-1, e.message)
        } finally {
            try {
                inputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            try {
                fos?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

    }

    fun getMusicFile(context: Context, id: String, fileUrl: String): File {
        // Only the URL is checked here; an empty id would give the file name ".mp3".
        if (fileUrl.isEmpty()){
            throw  FanException(-1, "music url is empty")
        }
        val targetPath = getMusicDir(context)
        val fileAbsPath = File(targetPath, "${id}.mp3")
        return downloadSync(fileAbsPath.path,fileUrl)
    }

    fun fetchMusic(context: Context, id: String, fileUrl: String, callback: OnDownloadListener) {
        LogUtils.d("start download music file id:${id} url:${fileUrl}")
        // Empty input is reported through the callback instead of being thrown, on the caller's
        // own thread.
        if (id.isEmpty() || fileUrl.isEmpty()) {
            callback.onFail("文件id或链接为空")
            return
        }
        val targetPath = getMusicDir(context)
        val fileAbsPath = File(targetPath, "${id}.mp3")
        enqueueDownload(fileAbsPath.path, fileUrl, callback)
    }

}
