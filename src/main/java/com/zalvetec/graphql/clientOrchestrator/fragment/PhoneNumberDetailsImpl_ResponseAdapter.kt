/*
 * Converts a JSON object with prefix, number and verified fields into a PhoneNumberDetails value
 * and back. Each field is read or written with the matching Apollo scalar adapter. fromJson loops
 * over field names until none match, then builds the value; toJson writes the three fields in a
 * fixed order.
 */
package com.zalvetec.graphql.clientOrchestrator.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object PhoneNumberDetailsImpl_ResponseAdapter {
  public object PhoneNumberDetails :
      Adapter<com.zalvetec.graphql.clientOrchestrator.fragment.PhoneNumberDetails> {
    /**
     * The order is fixed because selectName returns the position of the matched name, so 0, 1 and
     * 2 in fromJson mean prefix, number and verified.
     */
    public val RESPONSE_NAMES: List<String> = listOf("prefix", "number", "verified")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): com.zalvetec.graphql.clientOrchestrator.fragment.PhoneNumberDetails {
      var prefix: Int? = null
      var number: String? = null
      var verified: Boolean? = null
      while (true) {
        // Any result other than 0, 1 or 2 ends the loop. A field that appears twice keeps its last
        // value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> prefix = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> number = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> verified = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If any of the three fields never arrived, the !! check throws instead of building a
      // partial value.
      return com.zalvetec.graphql.clientOrchestrator.fragment.PhoneNumberDetails(
        prefix = prefix!!,
        number = number!!,
        verified = verified!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalvetec.graphql.clientOrchestrator.fragment.PhoneNumberDetails
    ) {
      writer.name("prefix")
      IntAdapter.toJson(writer, customScalarAdapters, value.prefix)
      writer.name("number")
      StringAdapter.toJson(writer, customScalarAdapters, value.number)
      writer.name("verified")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.verified)
    }
  }
}
