package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.ExtendAispConnectionInput
import ra.Adapter
import ra.Adapters
import ra.CustomScalarAdapters
import va.JsonReader
import va.JsonWriter

object ExtendAispConnectionInput_InputAdapter : Adapter<ExtendAispConnectionInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ExtendAispConnectionInput {
    // This adapter is write-only: decoding this input type always throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ExtendAispConnectionInput
  ) {
    // Keys are sent verbatim, so this input uses "accountId" and "aispConnectionId" with lowercase
    // "Id"; both keys are always written.
    writer.y0("accountId")
    Adapters.a.toJson(writer, customScalarAdapters, value.accountId)

    writer.y0("aispConnectionId")
    Adapters.a.toJson(writer, customScalarAdapters, value.aispConnectionId)
  }
}
