/*
 * Moshi adapter that writes a BigDecimal as its toString text and reads it back with the
 * BigDecimal string constructor.
 */
package com.zalvetec.core.json

import java.math.BigDecimal

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

internal object BigDecimalAdapter {

    @ToJson
    fun toJson(value: BigDecimal): String {
        return value.toString()
    }

    @FromJson
    fun fromJson(string: String): BigDecimal {
        return BigDecimal(string)
    }
}
