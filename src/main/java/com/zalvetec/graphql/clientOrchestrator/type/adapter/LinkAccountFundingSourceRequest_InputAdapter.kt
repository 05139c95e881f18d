/*
 * Writes a LinkAccountFundingSourceRequest into a JSON object the caller has already opened. It
 * writes connectionID and accountID as integers, then fundingSourceID as a string. Reading this
 * type from JSON is refused.
 */
package com.zalvetec.graphql.clientOrchestrator.type.adapter

import com.zalvetec.graphql.clientOrchestrator.type.LinkAccountFundingSourceRequest
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LinkAccountFundingSourceRequest_InputAdapter : Adapter<LinkAccountFundingSourceRequest> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LinkAccountFundingSourceRequest {
    // Always throws IllegalStateException, so this adapter can only write the type.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LinkAccountFundingSourceRequest,
  ) {
    // Each writer.name call must be followed by exactly one value before the next name, so every
    // name stays paired with the adapter call after it.
    writer.name("connectionID")
    IntAdapter.toJson(writer, customScalarAdapters, value.connectionID)
    writer.name("accountID")
    IntAdapter.toJson(writer, customScalarAdapters, value.accountID)
    writer.name("fundingSourceID")
    StringAdapter.toJson(writer, customScalarAdapters, value.fundingSourceID)
  }
}
