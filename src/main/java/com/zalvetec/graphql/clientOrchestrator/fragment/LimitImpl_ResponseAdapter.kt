/*
 * Reads and writes a Limit as a JSON object of eight fields. fromJson uses each reported name's
 * position in RESPONSE_NAMES to choose a String, Int or Double adapter and a local slot, then
 * builds the Limit once the loop ends. toJson writes the same eight fields in list order.
 */
package com.zalvetec.graphql.clientOrchestrator.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LimitImpl_ResponseAdapter {
  object Limit : Adapter<com.zalvetec.graphql.clientOrchestrator.fragment.Limit> {
    /**
     * Positions here must match the when branches in fromJson. For example, "charge" is index 5
     * and is the only field read with DoubleAdapter.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "type",
      "limit",
      "currency",
      "exponent",
      "charge",
      "fee",
      "period"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.clientOrchestrator.fragment.Limit {
      var id: String? = null
      var type: String? = null
      var limit: Int? = null
      var currency: String? = null
      var exponent: Int? = null
      var charge: Double? = null
      var fee: Int? = null
      var period: Int? = null
      // JSON order does not matter: {"period": 12, "id": "a", ...} fills period through branch 7
      // and id through branch 0. Any index outside 0 to 7 ends the loop, and a repeated name keeps
      // its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> limit = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> currency = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> exponent = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> charge = DoubleAdapter.fromJson(reader, customScalarAdapters)
          6 -> fee = IntAdapter.fromJson(reader, customScalarAdapters)
          7 -> period = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field is required. If fee never appeared, for example, it stays null and its !!
      // throws NullPointerException before any Limit exists.
      return com.zalvetec.graphql.clientOrchestrator.fragment.Limit(
      id = id!!,
      type = type!!,
      limit = limit!!,
      currency = currency!!,
      exponent = exponent!!,
      charge = charge!!,
      fee = fee!!,
      period = period!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalvetec.graphql.clientOrchestrator.fragment.Limit,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("limit")
      IntAdapter.toJson(writer, customScalarAdapters, value.limit)

      writer.name("currency")
      StringAdapter.toJson(writer, customScalarAdapters, value.currency)

      writer.name("exponent")
      IntAdapter.toJson(writer, customScalarAdapters, value.exponent)

      writer.name("charge")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.charge)

      writer.name("fee")
      // The backticked property is written under the plain name "fee", which matches the name read
      // at index 6.
      IntAdapter.toJson(writer, customScalarAdapters, value.`fee`)

      writer.name("period")
      IntAdapter.toJson(writer, customScalarAdapters, value.period)
    }
  }
}
