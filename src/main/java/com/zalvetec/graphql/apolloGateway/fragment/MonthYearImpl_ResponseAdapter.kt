/*
 * Converts a MonthYear fragment between JSON and its Kotlin value: fromJson reads the two integer
 * fields in any order, and toJson writes them back as bare name/value pairs.
 */
package com.zalvetec.graphql.apolloGateway.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MonthYearImpl_ResponseAdapter {
  object MonthYear : Adapter<com.zalvetec.graphql.apolloGateway.fragment.MonthYear> {
    val RESPONSE_NAMES = listOf("month", "year")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.apolloGateway.fragment.MonthYear {
      var month_: Int? = null
      var year_: Int? = null
      // Loops until selectName returns neither 0 nor 1. A repeated name overwrites the earlier
      // value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> month_ = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> year_ = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If either field never arrived, its variable is still null and the !! throws
      // NullPointerException instead of building a partial value.
      return com.zalvetec.graphql.apolloGateway.fragment.MonthYear(
        month = month_!!,
        year = year_!!
      )
    }

    /**
     * Calls no beginObject or endObject, so the caller must already have the JSON object open.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalvetec.graphql.apolloGateway.fragment.MonthYear) {
      writer.name("month")
      IntAdapter.toJson(writer, customScalarAdapters, value.month)
      writer.name("year")
      IntAdapter.toJson(writer, customScalarAdapters, value.year)
    }
  }
}
