/*
 * Writes a StringPreferenceInput as a JSON object made of a preference name and a single string
 * value; reading it throws.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.StringPreferenceInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * A single preference with type of string
 */
object StringPreferenceInput_InputAdapter : Adapter<StringPreferenceInput> {
  /**
   * Parsing is not supported and always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StringPreferenceInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: StringPreferenceInput,
  ) {
    // Both keys are written on every call; the name goes through PreferenceName_ResponseAdapter.
    writer.name("name")
    PreferenceName_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.name)

    writer.name("value")
    // Unlike the array variant, value is a single non-null string written as-is.
    StringAdapter.toJson(writer, customScalarAdapters,
        value.value)
  }
}
