/*
 * Serialises the unlink mutation's single variable, linkAccountRequest, into the variables JSON
 * sent with the request; reading variables back is not supported.
 */
package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.UnlinkAccountToFundingSourceMutation
import com.zalvetec.graphql.clientOrchestrator.type.adapter.UnlinkAccountFundingSourceRequest_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object UnlinkAccountToFundingSourceMutation_VariablesAdapter: Adapter<UnlinkAccountToFundingSourceMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnlinkAccountToFundingSourceMutation {
    // Any attempt to parse variables with this adapter throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnlinkAccountToFundingSourceMutation) {
    // The key must match the variable name declared in the operation; only the pair is written, so
    // the caller opens the surrounding object, while obj() adds the braces of the request value
    // itself.
    writer.name("linkAccountRequest")
    UnlinkAccountFundingSourceRequest_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.linkAccountRequest)
  }
}
