/*
 * Writes an UnlinkAispAccountToFundingSourceInput as a JSON object of four required string IDs;
 * reading it throws. The keys are written unconditionally in the order accountId, aispAccountId,
 * aispConnectionId, fundingSourceId.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.UnlinkAispAccountToFundingSourceInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Holds no state, so one shared instance is used for every call.
 */
object UnlinkAispAccountToFundingSourceInput_InputAdapter : Adapter<UnlinkAispAccountToFundingSourceInput> {
  /**
   * Input types are never parsed from responses, so this always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnlinkAispAccountToFundingSourceInput = throw IllegalStateException("Input type used in output position")

  /**
   * No field is Optional, so all four keys appear in every request.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UnlinkAispAccountToFundingSourceInput,
  ) {
    // Each ID is written as a JSON string through StringAdapter.
    writer.name("accountId")
    StringAdapter.toJson(writer, customScalarAdapters,
        value.accountId)

    writer.name("aispAccountId")
    StringAdapter.toJson(writer, customScalarAdapters,
        value.aispAccountId)

    writer.name("aispConnectionId")
    StringAdapter.toJson(writer, customScalarAdapters,
        value.aispConnectionId)

    // fundingSourceId is the last key written, after the three account and connection IDs.
    writer.name("fundingSourceId")
    StringAdapter.toJson(writer, customScalarAdapters,
        value.fundingSourceId)
  }
}
