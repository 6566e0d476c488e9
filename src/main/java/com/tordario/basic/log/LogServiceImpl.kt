/*
 * Formats each error event with a timestamp and the current user id, writes it to logcat, and
 * hands the file append to one background thread once init has run. preInit only picks the file
 * path. init turns file writing on and picks the path itself if preInit was skipped. Lines written
 * before init reach logcat only and are not added to the file later.
 */
package com.tordario.basic.log

import android.content.Context
import android.util.Log
import com.google.auto.service.AutoService
import com.tordario.basic.manager.UserManager
import com.tordario.basic.serviceloader.log.ILogService
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executors

/**
 * Error log: every entry goes to logcat; after init (the user has accepted the privacy policy) it
 * is also appended to files/log/error.log, one line an entry, started afresh above 1 MB.
 */
@AutoService(ILogService::class)
class LogServiceImpl : ILogService {

    /**
     * One thread keeps appends in the order write was called, and the size check and append of one
     * line never overlap another's.
     */
    private val writer = Executors.newSingleThreadExecutor()

    @Volatile
    private var logFile: File? = null

    @Volatile
    private var fileEnabled = false

    override fun preInit(context: Context) {
        logFile = File(File(context.filesDir, "log"), FILE_NAME)
    }

    override fun init(context: Context) {
        if (logFile == null) {
            preInit(context)
        }
        fileEnabled = true
    }

    override fun logout() {
        write("logout")
    }

    override fun logNetError(url: String, code: Int, errorCode: Int, message: String) {
        write("net url=$url httpCode=$code code=$errorCode message=$message")
    }

    override fun logCustomError(message: String) {
        write(message)
    }

    private fun write(message: String) {
        // A new SimpleDateFormat per call, because that class is not thread-safe.
        val line = "${SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(Date())} " +
                "uid=${UserManager.uid} $message"
        Log.e(TAG, line)
        // Copied to a local so the background task uses the same file that passed the check.
        val file = logFile
        if (!fileEnabled || file == null) {
            return
        }
        writer.execute {
            try {
                file.parentFile?.mkdirs()
                // Size is checked before appending, so the file can pass the limit by one line.
                // For example, at 1,048,575 bytes a 200-byte line is appended, giving 1,048,775;
                // the next write deletes the file and then appends.
                if (file.length() > MAX_FILE_BYTES) {
                    file.delete()
                }
                file.appendText(line + "\n")
            } catch (e: Exception) {
                // A failure only logs a warning, so that line is dropped and the executor keeps
                // running.
                Log.w(TAG, "log file write failed: ${e.message}")
            }
        }
    }

    companion object {
        private const val TAG = "AppLog"
        const val FILE_NAME = "error.log"
        private const val MAX_FILE_BYTES = 1024 * 1024L
    }
}
