package com.dranebex.core.adapters.moshi

import com.google.gson.internal.bind.util.ISO8601Utils
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.text.ParsePosition
import java.util.Date

/**
 * Reads the ISO-8601 dates of [KusDate] and [KusOptionalDate] into epoch milliseconds and writes
 * them back as ISO-8601 strings.
 */
internal class KusDateJsonAdapter {

    @FromJson
    @KusDate
    fun fromJson(value: String): Long = ISO8601Utils.parse(value, ParsePosition(0)).time

    @ToJson
    fun toJson(@KusDate value: Long): String = ISO8601Utils.format(Date(value), true)

    @FromJson
    @KusOptionalDate
    fun fromOptionalJson(value: String?): Long? = value?.let { ISO8601Utils.parse(it, ParsePosition(0)).time }

    @ToJson
    fun toOptionalJson(@KusOptionalDate value: Long?): String? = value?.let { ISO8601Utils.format(Date(it), true) }
}
