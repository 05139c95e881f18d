package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.UnlinkAccountToFundingSourceMutation
import com.zalvetec.graphql.clientOrchestrator.type.adapter.UnlinkAccountFundingSourceRequest_InputAdapter
import ra.Adapter
import ra.Adapters
import ra.CustomScalarAdapters
import va.JsonReader
import va.JsonWriter

object UnlinkAccountToFundingSourceMutation_VariablesAdapter: Adapter<UnlinkAccountToFundingSourceMutation> {
  /**
   * Variables only travel outward into the request, so reading them back is rejected outright.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnlinkAccountToFundingSourceMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnlinkAccountToFundingSourceMutation) {
    // GraphQL binds variables by name, so this key must equal the variable name the mutation
    // declares.
    writer.name("linkAccountRequest")
    Adapters.obj(UnlinkAccountFundingSourceRequest_InputAdapter).toJson(writer, customScalarAdapters,
        value.linkAccountRequest)
  }
}
