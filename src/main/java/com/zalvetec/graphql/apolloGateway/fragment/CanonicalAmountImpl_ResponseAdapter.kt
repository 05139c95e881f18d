/*
 * Reads and writes the CanonicalAmount fragment as three JSON fields, minorUnits, exponent and
 * currency. Integers go through IntAdapter and the currency code through StringAdapter. The
 * adapter copies each value as is, so a minorUnits of 1250 is read back as 1250 whatever the
 * exponent.
 */
package com.zalvetec.graphql.apolloGateway.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object CanonicalAmountImpl_ResponseAdapter {
  public object CanonicalAmount : Adapter<com.zalvetec.graphql.apolloGateway.fragment.CanonicalAmount> {
    /**
     * Indexes 0, 1 and 2 in this list correspond to the branches in fromJson, so the order here
     * must match them.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "minorUnits",
      "exponent",
      "currency",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.apolloGateway.fragment.CanonicalAmount {
      var minorUnits: Int? = null
      var exponent: Int? = null
      var currency: String? = null

      // Loops until selectName returns something other than 0, 1 or 2, which lets the fields
      // appear in any order in the response.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> minorUnits = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> exponent = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> currency = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If any field was missing from the JSON, its variable is still null, and the !! throws
      // rather than returning an incomplete amount.
      return com.zalvetec.graphql.apolloGateway.fragment.CanonicalAmount(
        minorUnits = minorUnits!!,
        exponent = exponent!!,
        currency = currency!!
      )
    }

    /**
     * Writes the three fields in a fixed order without opening or closing an object; the
     * surrounding writer state belongs to the caller.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalvetec.graphql.apolloGateway.fragment.CanonicalAmount,
    ) {
      writer.name("minorUnits")
      IntAdapter.toJson(writer, customScalarAdapters, value.minorUnits)
      writer.name("exponent")
      IntAdapter.toJson(writer, customScalarAdapters, value.exponent)
      writer.name("currency")
      StringAdapter.toJson(writer, customScalarAdapters, value.currency)
    }
  }
}
