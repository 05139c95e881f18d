/*
 * Converts a Period fragment between GraphQL JSON and its Kotlin object. It matches "interval" and
 * "intervalCount" by their index in RESPONSE_NAMES, and both fields are required.
 */
package com.zalvetec.graphql.clientOrchestrator.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PeriodImpl_ResponseAdapter {
  object Period : Adapter<com.zalvetec.graphql.clientOrchestrator.fragment.Period> {
    val RESPONSE_NAMES: List<String> = listOf("interval", "intervalCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.clientOrchestrator.fragment.Period {
      var _interval: String? = null
      var _intervalCount: Int? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _interval = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _intervalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Example: {"intervalCount":3,"interval":"month"} fills both slots regardless of order and
      // gives Period("month", 3); if either field is missing, !! throws NullPointerException.
      return com.zalvetec.graphql.clientOrchestrator.fragment.Period(_interval!!, _intervalCount!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalvetec.graphql.clientOrchestrator.fragment.Period
    ) {
      // Writes only the two name/value pairs, so the caller must already have opened the enclosing
      // JSON object.
      writer.name("interval")
      StringAdapter.toJson(writer, customScalarAdapters, value.interval)
      writer.name("intervalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.intervalCount)
    }
  }
}
