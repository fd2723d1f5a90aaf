/*
 * Turns any value into JSON through one shared Gson instance.
 */
package cn.rallatra.helper.util

import com.google.gson.Gson

object GsonUtil {
    private val gson = Gson()

    fun toJson(any: Any?): String = gson.toJson(any)
}
