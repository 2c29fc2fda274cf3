package app.util.common

import com.google.gson.Gson

object GsonUtils {

    private val gson = Gson()

    @JvmStatic
    fun toJson(obj: Any?): String {
        return gson.toJson(obj)
    }
}
