package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.UnlinkAispAccountToFundingSourceInput
import api.Adapter
import api.Adapters
import api.CustomScalarAdapters
import json.JsonReader
import json.JsonWriter

object UnlinkAispAccountToFundingSourceInput_InputAdapter : Adapter<UnlinkAispAccountToFundingSourceInput> {
  /**
   * Decoding is not supported for input types and always throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnlinkAispAccountToFundingSourceInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UnlinkAispAccountToFundingSourceInput,
  ) {
    // All four ids are required strings, written unconditionally in a fixed order: accountId,
    // aispAccountId, aispConnectionId, fundingSourceId. No key is ever omitted.
    writer.name("accountId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters,
        value.accountId)

    writer.name("aispAccountId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters,
        value.aispAccountId)

    writer.name("aispConnectionId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters,
        value.aispConnectionId)

    writer.name("fundingSourceId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters,
        value.fundingSourceId)
  }
}
