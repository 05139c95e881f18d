/*
 * Converts a JSON object with prefix and number fields into a PhoneNumber value and back. fromJson
 * reads matched names until selectName returns something other than 0 or 1, and toJson writes
 * prefix before number.
 */
package com.zalvetec.graphql.clientOrchestrator.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object PhoneNumberImpl_ResponseAdapter {
  public object PhoneNumber : Adapter<com.zalvetec.graphql.clientOrchestrator.fragment.PhoneNumber> {
    public val RESPONSE_NAMES: List<String> = listOf("prefix", "number")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.clientOrchestrator.fragment.PhoneNumber {
      var prefix: Int? = null
      var number: String? = null
      while (true) {
        // Indices follow RESPONSE_NAMES order: 0 is prefix and 1 is number. Adding a field means
        // extending both the list and this branch.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> prefix = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> number = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required; a missing one makes !! throw here.
      return com.zalvetec.graphql.clientOrchestrator.fragment.PhoneNumber(
        prefix = prefix!!,
        number = number!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalvetec.graphql.clientOrchestrator.fragment.PhoneNumber
    ) {
      writer.name("prefix")
      IntAdapter.toJson(writer, customScalarAdapters, value.prefix)
      writer.name("number")
      StringAdapter.toJson(writer, customScalarAdapters, value.number)
    }
  }
}
