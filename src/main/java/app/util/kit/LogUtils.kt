package app.util.kit

import app.util.common.AppLogger

/**
 * @path app.util.kit.LogUtilsKt
 * 日志输出辅助类
 */
fun log(s: String) {
    // All log calls go through the AppLogger debug output.
    AppLogger.logDebugMessage(s)
}
