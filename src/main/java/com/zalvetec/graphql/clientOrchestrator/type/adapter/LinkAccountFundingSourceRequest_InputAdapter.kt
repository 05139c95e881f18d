package com.zalvetec.graphql.clientOrchestrator.type.adapter

import com.zalvetec.graphql.clientOrchestrator.type.LinkAccountFundingSourceRequest
import ra.Adapter
import ra.Adapters
import ra.CustomScalarAdapters
import va.JsonReader
import va.JsonWriter

object LinkAccountFundingSourceRequest_InputAdapter : Adapter<LinkAccountFundingSourceRequest> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LinkAccountFundingSourceRequest {
    // This request is only ever written, so reading it always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LinkAccountFundingSourceRequest,
  ) {
    // All three fields are always written, each name just before its value. connectionID and
    // accountID share one adapter; fundingSourceID uses another.
    writer.name("connectionID")
    Adapters.b.toJson(writer, customScalarAdapters, value.connectionID)
    writer.name("accountID")
    Adapters.b.toJson(writer, customScalarAdapters, value.accountID)
    writer.name("fundingSourceID")
    Adapters.a.toJson(writer, customScalarAdapters, value.fundingSourceID)
  }
}
