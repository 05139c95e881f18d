/*
 * Decodes and encodes the amount fragment, pairing each RESPONSE_NAMES index with IntAdapter or
 * StringAdapter; toJson writes the three fields in list order.
 */
package com.zalvetec.graphql.clientOrchestrator.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CreditAmountFieldsImpl_ResponseAdapter {
  object CreditAmountFields : Adapter<com.zalvetec.graphql.clientOrchestrator.fragment.CreditAmountFields> {
    val RESPONSE_NAMES: List<String> = listOf("minorUnits", "currency", "exponent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.clientOrchestrator.fragment.CreditAmountFields {
      var minorUnits: kotlin.Int? = null
      var currency: kotlin.String? = null
      var exponent: kotlin.Int? = null
      // Names may arrive in any order: {"currency":"EUR","exponent":2,"minorUnits":500} yields
      // indices 1, 2, 0 and still fills all three. A duplicate name keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> minorUnits = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> currency = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> exponent = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every field is required here, so a response missing any of the three throws at the
      // matching !! instead of producing a partial object.
      return com.zalvetec.graphql.clientOrchestrator.fragment.CreditAmountFields(minorUnits!!, currency!!, exponent!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalvetec.graphql.clientOrchestrator.fragment.CreditAmountFields
    ) {
      // The caller must already have an object open, since only names and values are emitted.
      writer.name("minorUnits")
      IntAdapter.toJson(writer, customScalarAdapters, value.minorUnits)
      writer.name("currency")
      StringAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("exponent")
      IntAdapter.toJson(writer, customScalarAdapters, value.exponent)
    }
  }
}
