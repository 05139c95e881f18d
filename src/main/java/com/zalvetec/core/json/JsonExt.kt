/*
 * Reified Moshi helpers built on the shared moshi instance. toJson uses the adapter for the static
 * type T. fromJson throws when parsing fails or yields null, while fromJsonOrNull returns null in
 * those cases, and both log the caught exception at verbose level.
 */
package com.zalvetec.core.json

import com.zalvetec.core.logs.LOG

object JsonExt {

    inline fun <reified T : Any> T.toJson(): String = moshi.adapter(T::class.java).toJson(this)

    inline fun <reified T> String.fromJson(): T {
        var result: T? = null
        try {
            result = moshi.adapter(T::class.java).fromJson(this)
        } catch (exception: Exception) {
            LOG.v("JsonExt: fromJsonOrNull - can't parse string to ${T::class.java} - $exception")
        }
        // checkNotNull throws IllegalStateException both when the adapter threw and when the JSON
        // was a literal null.
        return checkNotNull(result) {
            "JsonExt: fromJson - can't parse string to ${T::class.java}"
        }
    }

    inline fun <reified T> String.fromJsonOrNull(): T? {
        var result: T? = null
        try {
            result = moshi.adapter(T::class.java).fromJson(this)
        } catch (exception: Exception) {
            LOG.v("JsonExt: fromJsonOrNull - can't parse string to ${T::class.java} - $exception")
        }
        return result
    }
}
