/*
 * Writes a StringArrayPreferenceInput as a JSON object holding a preference name and a list of
 * strings; reading it throws.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.StringArrayPreferenceInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list

/**
 * A single preference with type of string array
 */
object StringArrayPreferenceInput_InputAdapter : Adapter<StringArrayPreferenceInput> {
  /**
   * Input types are never parsed, so reading fails at once with IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StringArrayPreferenceInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: StringArrayPreferenceInput,
  ) {
    // Both fields are required, so both keys are always written, name first and then value.
    writer.name("name")
    // The name is serialized by PreferenceName_ResponseAdapter.
    PreferenceName_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.name)

    writer.name("value")
    // StringAdapter.list() writes a JSON array with one string per element; an empty list gives
    // [].
    StringAdapter.list().toJson(writer, customScalarAdapters,
        value.value)
  }
}
