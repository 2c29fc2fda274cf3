/*
 * Wraps the default MMKV instance as one key-value store that every caller shares. Getters pass
 * MMKV a fallback for missing keys, and setters write only the types they recognise. Values stay
 * until removeValue or clearAll deletes them.
 */
package app.util.common

import android.os.Parcelable
import com.tencent.mmkv.MMKV
import java.util.Collections

object MmkvStore {
    /**
     * Fetched once, when the object is first used, so MMKV must be initialized before any member
     * here is called.
     */
    private val mmkv = MMKV.defaultMMKV()

    fun <T : Parcelable> putParcelable(key: String, parcelable: T?) {
        // A null parcelable writes nothing, so any value already stored under the key stays.
        parcelable ?: return
        mmkv.encode(key, parcelable)
    }

    /**
     * A missing key gives null.
     */
    fun <T : Parcelable?> getParcelable(key: String, tClass: Class<T>): T? {
        return mmkv.decodeParcelable(key, tClass)
    }

    /**
     * Clears every key in the default instance, including keys written by other code that shares
     * it.
     */
    fun clearAll() {
        mmkv.clearAll()
    }

    fun getBoolean( key: String): Boolean? {
        // A missing key reads as false, so it cannot be told apart from a stored false.
        return mmkv.decodeBool(key, false)
    }

    fun getBytes( key: String): ByteArray? {
        return mmkv.decodeBytes(key)
    }

    fun getDouble( key: String): Double? {
        return mmkv.decodeDouble(key, 0.0)
    }

    fun getFloat( key: String): Float? {
        return mmkv.decodeFloat(key, 0.0f)
    }

    fun getInt( key: String): Int? {
        return mmkv.decodeInt(key, 0)
    }

    fun getLong( key: String): Long? {
        return mmkv.decodeLong(key, 0)
    }

    fun getString( key: String): String {
        return mmkv.decodeString(key, "")
    }

    fun getStringSet( key: String): Set<String>? {
        return mmkv.decodeStringSet(key, Collections.emptySet())
    }

    /**
     * Types are tested in this order. Any other type, or null, is dropped without an error and
     * leaves the old value.
     */
    fun putValue( key: String, obj: Any?) {
        if (obj is String) {
            mmkv.encode(key, obj)
        } else if (obj is Float) {
            mmkv.encode(key, obj)
        } else if (obj is Boolean) {
            mmkv.encode(key, obj)
        } else if (obj is Int) {
            mmkv.encode(key, obj)
        } else if (obj is Long) {
            mmkv.encode(key, obj)
        } else if (obj is Double) {
            mmkv.encode(key, obj)
        } else if (obj is ByteArray) {
            mmkv.encode(key, obj)
        } else if (obj is Void) {
        }
    }

    fun putStringSet( key: String, obj: Set<String>?) {
        // A null set is skipped rather than clearing the key.
        obj ?: return
        mmkv.encode(key, obj)
    }

    fun removeValue( key: String) {
        mmkv.removeValueForKey(key)
    }
}
