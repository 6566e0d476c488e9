/*
 * Sets up xCrash crash capture at app startup, but only when
 * SportApplication.instance.isCanChangeHost() is true. The startup library runs create on the main
 * thread without the main thread waiting for it, and create simply calls initXCrash. One shared
 * callback handles Java, native and ANR logs, and a separate ANR fast callback only logs. Each
 * delivered tombstone is parsed by TombstoneParser and written by debug as a JSON file into the
 * same directory xCrash logs to.
 */
package com.tordario.basic.application.startup

import android.content.Context
import android.util.Log
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.PathUtils
import com.tordario.basic.application.SportApplication
import com.rousetime.android_startup.AndroidStartup
import java.io.File
import java.io.FileWriter
import org.joda.time.DateTime
import org.json.JSONObject
import xcrash.ICrashCallback
import xcrash.TombstoneManager
import xcrash.TombstoneParser
import xcrash.XCrash

class XCrashStartup : AndroidStartup<Unit>() {

    val TAG = "Sport_Android"

    /**
     * Returning true makes the startup framework call create on the main thread.
     */
    override fun callCreateOnMainThread(): Boolean {
        return true
    }

    /**
     * Returning false means the main thread does not block until this task finishes.
     */
    override fun waitOnMainThread(): Boolean {
        return false
    }

    override fun create(context: Context) {
        initXCrash()
    }

    private fun initXCrash() {
        // When this guard fails, XCrash.init is never reached, so no callbacks fire and no
        // tombstone or JSON files are produced.
        if (!SportApplication.instance.isCanChangeHost()) {
            return
        }
        val callback =
            ICrashCallback { logPath, emergency ->
                Log.d(
                    TAG,
                    "log path: ${logPath ?: "(null)"}, emergency: ${emergency ?: "(null)"}"
                )
                // With an emergency message the log is parsed together with it and then passed to
                // sendThenDeleteCrashLog. Otherwise two extra sections are first appended to the
                // tombstone at logPath, so the JSON written by debug contains them too.
                if (emergency != null) {
                    debug(logPath, emergency)
                    sendThenDeleteCrashLog(logPath, emergency)
                } else {
                    TombstoneManager.appendSection(logPath, "expanded_key_1", "expanded_content")
                    TombstoneManager.appendSection(
                        logPath,
                        "expanded_key_2",
                        "expanded_content_row_1\nexpanded_content_row_2"
                    )
                    debug(logPath, null)
                }
            }
        val anrFastCallback = ICrashCallback { logPath, emergency ->
            Log.d(TAG, "anrFastCallback is called")
        }
        Log.d(TAG, "xCrash SDK init: start")
        // All three crash kinds rethrow after logging and keep at most 10 log files each. Thread
        // dumps are capped at 10 threads whose names match the given regex whitelists. The log
        // directory set here is the one debug later reads back through XCrash.getLogDir().
        XCrash.init(
            SportApplication.instance, XCrash.InitParameters()
                .setAppVersion(AppUtils.getAppVersionCode().toString())
                .setJavaRethrow(true)
                .setJavaLogCountMax(10)
                .setJavaDumpAllThreadsWhiteList(arrayOf("^main$", "^Binder:.*", ".*Finalizer.*"))
                .setJavaDumpAllThreadsCountMax(10)
                .setJavaCallback(callback)
                .setNativeRethrow(true)
                .setNativeLogCountMax(10)
                .setNativeDumpAllThreadsWhiteList(
                    arrayOf(
                        "^xcrash\\.sample$",
                        "^Signal Catcher$",
                        "^Jit thread pool$",
                        ".*(R|r)ender.*",
                        ".*Chrome.*"
                    )
                )
                .setNativeDumpAllThreadsCountMax(10)
                .setNativeCallback(callback)
                .setAnrRethrow(true)
                .setAnrLogCountMax(10)
                .setAnrCallback(callback)
                .setAnrFastCallback(anrFastCallback)
                .setPlaceholderCountMax(3)
                .setPlaceholderSizeKb(512)
                .setLogFileMaintainDelayMs(1000)
                .setLogDir(PathUtils.getExternalAppDataPath() + "/tombstones")
        )
        Log.d(TAG, "xCrash SDK init: end")
    }

    fun sendThenDeleteCrashLog(logPath: String, emergency: String?) {
    }

    /**
     * Output the log of crash to file for debugging.
     *
     * @param logPath the log file path
     * @param emergency content of emergency message
     */
    fun debug(logPath: String, emergency: String?) {
        // Nullable so the finally block closes the writer only if it was actually opened.
        var writer: FileWriter? = null
        try {
            // The name carries a millisecond timestamp, and the writer below opens with append
            // false. Two dumps in the same millisecond therefore share one file, and the later one
            // overwrites it.
            val outJson = File(
                XCrash.getLogDir() + "/sport-crash_" + DateTime.now().toString("yyyy-MM-dd HH:mm:ss:SSS") + ".json"
            )
            // create out put json file
            outJson.createNewFile()
            writer = FileWriter(outJson, false)
            val json = TombstoneParser.parse(logPath, emergency) // parse to json
            // The parsed sections are wrapped in a JSONObject, and toString() without an indent
            // argument yields single-line JSON.
            val jsonObj = JSONObject(json)
            val pretty = jsonObj.toString()
            writer.write(pretty)
        } catch (e: Exception) {
            // Any parse or IO failure is only logged, so the crash callback itself never throws
            // from here.
            Log.d(TAG, "debug failed", e)
        } finally {
            try {
                // Close errors are swallowed, since a failure here would only mask the earlier
                // result.
                writer?.close()
            } catch (e: Exception) {
            }
        }
    }
}
