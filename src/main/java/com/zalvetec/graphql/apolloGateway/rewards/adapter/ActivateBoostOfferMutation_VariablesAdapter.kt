package com.zalvetec.graphql.apolloGateway.rewards.adapter

import com.zalvetec.graphql.apolloGateway.rewards.ActivateBoostOfferMutation
import com.zalvetec.graphql.apolloGateway.type.adapter.ActivateBoostOfferInput_InputAdapter
import ra.Adapter
import ra.Adapters
import ra.CustomScalarAdapters
import va.JsonReader
import va.JsonWriter

object ActivateBoostOfferMutation_VariablesAdapter : Adapter<ActivateBoostOfferMutation> {
  /**
   * Variables are only written. Reading them back throws IllegalStateException through error().
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ActivateBoostOfferMutation {
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ActivateBoostOfferMutation
  ) {
    // Both keys are always written, accountID first and then request.
    writer.name("accountID")
    Adapters.a.toJson(writer, customScalarAdapters, value.accountID)
    writer.name("request")
    Adapters.d(ActivateBoostOfferInput_InputAdapter, false).toJson(writer, customScalarAdapters,
        value.request)
  }
}
