/*
 * Wraps android.util.Log. The untagged methods forward to the tagged ones with the tag AppLogger,
 * and App sets DEBUG from its debuggable flag in initTools.
 */
package app.util.common

import android.util.Log

/**
 * 日志输出；DEBUG 为 false 时只输出警告
 */
object AppLogger {

    private const val DEFAULT_TAG = "AppLogger"

    /**
     * Read on each call, so changing it takes effect at once.
     */
    @JvmField
    var DEBUG: Boolean = false

    @JvmStatic
    fun logMessage(msg: String) {
        logTaggedMessage(DEFAULT_TAG, msg)
    }

    @JvmStatic
    fun logDebugMessage(msg: String) {
        logTaggedDebugMessage(DEFAULT_TAG, msg)
    }

    @JvmStatic
    fun logTaggedMessage(tag: String, msg: String) {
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
}
