package app.util.common

import android.util.Log

/**
 * 日志输出；DEBUG 为 false 时只输出警告
 */
object AppLogger {

    private const val DEFAULT_TAG = "AppLogger"

    @JvmField
    var DEBUG: Boolean = false

    @JvmStatic
    fun log(msg: String) {
        logDefaultTaggedMessage(DEFAULT_TAG, msg)
    }

    @JvmStatic
    fun logMessage(msg: String) {
        logDefaultTaggedMessage(DEFAULT_TAG, msg)
    }

    @JvmStatic
    fun logDebugMessage(msg: String) {
        logTaggedDebugMessage(DEFAULT_TAG, msg)
    }

    @JvmStatic
    fun logDefaultTagMessage(msg: String) {
        logDefaultTaggedMessage(DEFAULT_TAG, msg)
    }

    @JvmStatic
    fun logDefaultTaggedMessage(tag: String, msg: String) {
        if (DEBUG) Log.i(tag, msg)
    }

    @JvmStatic
    fun logTaggedDebugMessage(tag: String, msg: String) {
        if (DEBUG) Log.d(tag, msg)
    }

    @JvmStatic
    fun w(tag: String, msg: String) {
        Log.w(tag, msg)
    }

    @JvmStatic
    fun CAMERA_LOG(tag: String, msg: String) {
        logTaggedDebugMessage(tag, msg)
    }
}
