/*
 * Converts the amount fragment between its JSON form and the immutable AispAmount value. fromJson
 * reads the three fields in any order into local holders and then builds the value. toJson writes
 * the fields back in a fixed order. Neither method opens or closes the surrounding JSON object, so
 * the caller must already be positioned inside one.
 */
package com.zalvetec.graphql.apolloGateway.openbanking.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AispAmountImpl_ResponseAdapter {

  object AispAmount : Adapter<com.zalvetec.graphql.apolloGateway.openbanking.fragment.AispAmount> {
    /**
     * The order of this list defines the indexes matched in fromJson, so reordering it without
     * updating the when branches would send values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("currency", "exponent", "minorUnits")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.apolloGateway.openbanking.fragment.AispAmount {
      var _currency: String? = null
      var _exponent: Int? = null
      var _minorUnits: Int? = null
      while (true) {
        // Any result other than 0, 1 or 2 ends the loop. A repeated key overwrites the earlier
        // value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _currency = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _exponent = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _minorUnits = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each field is required, so a key missing from the JSON leaves its holder null and the !!
      // throws a NullPointerException. For example, {"currency":"GBP","exponent":2} fails on
      // minorUnits.
      return com.zalvetec.graphql.apolloGateway.openbanking.fragment.AispAmount(
        currency = _currency!!,
        exponent = _exponent!!,
        minorUnits = _minorUnits!!
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: com.zalvetec.graphql.apolloGateway.openbanking.fragment.AispAmount,
      ) {
      // Emits the fields in the order currency, exponent, minorUnits, whatever order they were
      // read in.
      writer.name("currency")
      StringAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("exponent")
      IntAdapter.toJson(writer, customScalarAdapters, value.exponent)
      writer.name("minorUnits")
      IntAdapter.toJson(writer, customScalarAdapters, value.minorUnits)
    }
  }
}
