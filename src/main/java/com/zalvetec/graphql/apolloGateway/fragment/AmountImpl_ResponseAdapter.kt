/*
 * Converts the Amount fragment to and from JSON, field by field, using the three names in
 * RESPONSE_NAMES. Values pass through unchanged, with no scaling by exponent.
 */
package com.zalvetec.graphql.apolloGateway.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object AmountImpl_ResponseAdapter {
  public object Amount : Adapter<com.zalvetec.graphql.apolloGateway.fragment.Amount> {
    /**
     * The position of each name is the index that fromJson matches on, so reordering this list
     * requires renumbering the when branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "minorUnits",
      "exponent",
      "currency",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.apolloGateway.fragment.Amount {
      var minorUnits: Int? = null
      var exponent: Int? = null
      var currency: String? = null

      // Fields may arrive in any order. selectName yields the index of the next matching name, and
      // any other result ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> minorUnits = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> exponent = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> currency = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required. If one was never read, its !! throws a NullPointerException
      // instead of building a partial Amount.
      return com.zalvetec.graphql.apolloGateway.fragment.Amount(
        minorUnits = minorUnits!!,
        exponent = exponent!!,
        currency = currency!!
      )
    }

    /**
     * Emits only name/value pairs, so the caller must already have opened the enclosing JSON
     * object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalvetec.graphql.apolloGateway.fragment.Amount,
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
