package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.StringPreferenceInput
import api.Adapter
import api.Adapters
import api.CustomScalarAdapters
import json.JsonReader
import json.JsonWriter

/**
 * A single preference with type of string
 */
object StringPreferenceInput_InputAdapter : Adapter<StringPreferenceInput> {
  /**
   * Like every input adapter here, this one is write-only, and fromJson always throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StringPreferenceInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: StringPreferenceInput,
  ) {
    // name and value are both required, so every request carries both keys, name first.
    writer.name("name")
    PreferenceName_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.name)

    writer.name("value")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters,
        value.value)
  }
}
