/*
 * Converts the subscription limit fragment between JSON and the SubscriptionLimit data class.
 * fromJson reads names from the current JSON object in any order and stores each value in a
 * nullable local. Once no listed name remains, it builds the class from those locals. toJson
 * writes the same eight names in a fixed order. A name's position in RESPONSE_NAMES picks the
 * branch that handles it, so the list and the when branches must change together.
 */
package com.zalvetec.graphql.clientOrchestrator.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SubscriptionLimitImpl_ResponseAdapter {
  object SubscriptionLimit : Adapter<com.zalvetec.graphql.clientOrchestrator.fragment.SubscriptionLimit> {
    /**
     * A name's position here is the index selectName returns; for example "fee" at index 3 reaches
     * the fee branch. Reordering this list without reordering the branches would put values into
     * the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("charge", "currency", "exponent", "fee", "id",
        "limit", "period", "type")

    /**
     * Reads names straight away without opening an object, so the caller must leave the reader
     * already inside the fragment's JSON object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.clientOrchestrator.fragment.SubscriptionLimit {
      var charge: Double? = null
      var currency: String? = null
      var exponent: Int? = null
      var fee: Int? = null
      var id: String? = null
      var limit: Int? = null
      var period: Int? = null
      var type: String? = null
      while(true) {
        // Any result outside 0..7, such as the end of the object, falls to the else branch and
        // leaves the loop.
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> charge = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> currency = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> exponent = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> fee = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> limit = IntAdapter.fromJson(reader, customScalarAdapters)
          6 -> period = IntAdapter.fromJson(reader, customScalarAdapters)
          7 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each !! throws a NullPointerException if its field never appeared, so all eight fields are
      // required. A field seen twice keeps the last value read.
      return com.zalvetec.graphql.clientOrchestrator.fragment.SubscriptionLimit(
        charge = charge!!,
        currency = currency!!,
        exponent = exponent!!,
        fee = fee!!,
        id = id!!,
        limit = limit!!,
        period = period!!,
        type = type!!
      )
    }

    /**
     * Writes only the name and value pairs, so the caller must open and close the enclosing JSON
     * object, matching what fromJson expects.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalvetec.graphql.clientOrchestrator.fragment.SubscriptionLimit
    ) {
      writer.name("charge")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.charge)
      writer.name("currency")
      StringAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("exponent")
      IntAdapter.toJson(writer, customScalarAdapters, value.exponent)
      writer.name("fee")
      IntAdapter.toJson(writer, customScalarAdapters, value.fee)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("limit")
      IntAdapter.toJson(writer, customScalarAdapters, value.limit)
      writer.name("period")
      IntAdapter.toJson(writer, customScalarAdapters, value.period)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }
}
