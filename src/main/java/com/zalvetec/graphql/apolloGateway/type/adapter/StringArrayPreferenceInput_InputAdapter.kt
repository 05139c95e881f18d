package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.StringArrayPreferenceInput
import api.Adapter
import api.Adapters
import api.CustomScalarAdapters
import json.JsonReader
import json.JsonWriter

/**
 * A single preference with type of string array
 */
object StringArrayPreferenceInput_InputAdapter : Adapter<StringArrayPreferenceInput> {
  /**
   * This adapter only serializes into requests; decoding from a response always throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StringArrayPreferenceInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: StringArrayPreferenceInput,
  ) {
    // Both keys are required and always written, name first; name goes through the enum adapter,
    // which writes its raw string.
    writer.name("name")
    PreferenceName_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.name)

    // An empty list is written as [] rather than skipped.
    writer.name("value")
    Adapters.list(Adapters.StringAdapter).toJson(writer, customScalarAdapters,
        value.value)
  }
}
