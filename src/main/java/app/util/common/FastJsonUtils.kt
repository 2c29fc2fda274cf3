package app.util.common

import com.alibaba.fastjson.JSON

object FastJsonUtils {

    @JvmStatic
    fun <T> parseArray(json: String?, clazz: Class<T>): MutableList<T>? {
        return JSON.parseArray(json, clazz)
    }

    @JvmStatic
    fun toJsonString(obj: Any?): String {
        return JSON.toJSONString(obj)
    }
}
