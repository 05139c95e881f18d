/*
 * Writes a CreateTokenInput as four required string fields and rejects reading it from JSON. None
 * of the four writes has a condition, so every field is sent on each call, and the adapter assumes
 * the caller has already opened the surrounding object.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.zalvetec.graphql.apolloGateway.type.CreateTokenInput

object CreateTokenInput_InputAdapter : Adapter<CreateTokenInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateTokenInput {
    // Input types are write-only, so decoding one is treated as an error.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CreateTokenInput,
  ) {
    writer.name("accountId")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountId)

    writer.name("aispConnectionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.aispConnectionId)

    writer.name("code")
    StringAdapter.toJson(writer, customScalarAdapters, value.code)

    writer.name("state")
    StringAdapter.toJson(writer, customScalarAdapters, value.state)
  }
}
