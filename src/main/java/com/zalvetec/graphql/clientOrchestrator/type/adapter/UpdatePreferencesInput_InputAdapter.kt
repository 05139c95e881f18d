/*
 * Writes a preferences update to request JSON. The required preference name goes through the enum
 * adapter, and two optional fields appear only when wrapped in Optional.Present. Parsing this
 * input from a response throws.
 */
package com.zalvetec.graphql.clientOrchestrator.type.adapter

import com.zalvetec.graphql.clientOrchestrator.type.UpdatePreferencesInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

object UpdatePreferencesInput_InputAdapter : Adapter<UpdatePreferencesInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatePreferencesInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdatePreferencesInput) {
    writer.name("name")
    // PreferenceName_ResponseAdapter writes only the raw string, so the name key is written just
    // before it.
    PreferenceName_ResponseAdapter.toJson(writer, customScalarAdapters, value.name)

    // Optional fields are only written when present
    if (value.enabled is Optional.Present) {
      writer.name("enabled")
      // Present(null) writes "enabled": null, whereas Absent leaves the key out.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.enabled as Optional.Present)
    }

    if (value.stringValues is Optional.Present) {
      writer.name("stringValues")
      // The adapters compose from the inside out: list writes the array of strings, nullable
      // allows the whole list to be null, and present unwraps the Optional. For example,
      // Present(listOf("a")) gives ["a"] and Present(null) gives null, while the elements
      // themselves must be non-null.
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.stringValues as Optional.Present)
    }
  }
}
