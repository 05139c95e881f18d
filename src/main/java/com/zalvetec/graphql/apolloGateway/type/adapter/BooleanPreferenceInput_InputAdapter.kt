/*
 * Serializes a BooleanPreferenceInput into GraphQL variables JSON as two fields, name then value,
 * with the name delegated to PreferenceName_ResponseAdapter and the value written by
 * BooleanAdapter.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.BooleanPreferenceInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object BooleanPreferenceInput_InputAdapter :
    Adapter<BooleanPreferenceInput> {
  /**
   * Writes only the name/value pairs and no braces, so the caller must already have opened the
   * enclosing JSON object.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BooleanPreferenceInput,
  ) {
    writer.name("name")
    PreferenceName_ResponseAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("value")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.value)
  }

  /**
   * Always throws, because this input type is only written as a variable and never read back.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BooleanPreferenceInput = throw IllegalStateException("Input type used in output position")
}
