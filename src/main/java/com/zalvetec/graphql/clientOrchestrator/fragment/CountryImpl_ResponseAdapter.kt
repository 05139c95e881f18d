/*
 * Reads and writes the Country fragment: fromJson matches names against RESPONSE_NAMES, and toJson
 * emits the single countryCode field through NullableStringAdapter.
 */
package com.zalvetec.graphql.clientOrchestrator.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CountryImpl_ResponseAdapter {
  object Country : Adapter<com.zalvetec.graphql.clientOrchestrator.fragment.Country> {
    val RESPONSE_NAMES: List<String> = listOf("countryCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.zalvetec.graphql.clientOrchestrator.fragment.Country {
      var countryCode: kotlin.String? = null
      // Index 0 is the only match. When countryCode never appears, the loop still ends and the
      // result holds null instead of failing.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> countryCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.zalvetec.graphql.clientOrchestrator.fragment.Country(countryCode)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalvetec.graphql.clientOrchestrator.fragment.Country
    ) {
      // Writes just the name/value pair; the caller owns the surrounding object.
      writer.name("countryCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.countryCode)
    }
  }
}
