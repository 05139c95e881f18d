/*
 * Serializes a phone number input into GraphQL request JSON by writing its two fields as
 * name/value pairs. Reading one back is refused.
 */
package com.zalvetec.graphql.clientOrchestrator.type.adapter

import com.zalvetec.graphql.clientOrchestrator.type.PhoneNumberInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PhoneNumberInput_InputAdapter : Adapter<PhoneNumberInput> {
  /**
   * Input objects only go from client to server. Any attempt to parse one out of a response fails
   * at once with IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PhoneNumberInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PhoneNumberInput) {
    // No beginObject call is made here, so the caller must already have opened the enclosing JSON
    // object. The keys come out in call order: prefix, then number.
    writer.name("prefix")
    IntAdapter.toJson(writer, customScalarAdapters, value.prefix)

    writer.name("number")
    StringAdapter.toJson(writer, customScalarAdapters, value.number)
  }
}
