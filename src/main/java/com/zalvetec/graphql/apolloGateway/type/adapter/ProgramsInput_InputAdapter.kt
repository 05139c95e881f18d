/*
 * Writes ProgramsInput as the body of a JSON object and throws if asked to read one. Its single
 * field is emitted between whatever beginObject and endObject the caller supplies.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.ProgramsInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

public object ProgramsInput_InputAdapter : Adapter<ProgramsInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProgramsInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProgramsInput,
  ) {
    // Optional field is written only when a value is present
    if (value.ids is Optional.Present) {
      writer.name("ids")
      // The adapters compose from the inside out: each ID goes through
      // CashbackProgramID_ResponseAdapter, list() wraps them in an array, nullable() allows null,
      // and present() unwraps the Optional first.
      CashbackProgramID_ResponseAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.ids)
    }
  }
}
