package com.zalvetec.graphql.clientOrchestrator.type.adapter

import com.zalvetec.graphql.clientOrchestrator.type.BeginDocAndSelfieInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

object BeginDocAndSelfieInput_InputAdapter : Adapter<BeginDocAndSelfieInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BeginDocAndSelfieInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BeginDocAndSelfieInput
  ) {
    writer.name("userID")
    // userID is written with IntAdapter but applicationID with StringAdapter, so the two ids use different
    // adapters.
    IntAdapter.toJson(writer, customScalarAdapters, value.userID)
    writer.name("applicationID")
    StringAdapter.toJson(writer, customScalarAdapters, value.applicationID)
    if (value.ixsafenRegion is Optional.Present) {
      writer.name("ixsafenRegion")
      // The enum adapter is wrapped in nullable() and then present(), and only Optional.Present writes the key.
      IxsafenRegion_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.ixsafenRegion)
    }
  }
}
