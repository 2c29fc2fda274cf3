package app.util.common

/**
 * 偏好存储，数据存于 MmkvStore
 */
object PreferencesUtils {

    @JvmStatic
    fun getLong(key: String): Long? {
        return MmkvStore.getLong(key)
    }

    @JvmStatic
    fun putValue(key: String, obj: Any?) {
        MmkvStore.putValue(key, obj)
    }
}
