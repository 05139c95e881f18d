package com.zalvetec.graphql.apolloGateway.rewards.adapter

import com.zalvetec.graphql.apolloGateway.rewards.GetGroupedOffersQuery
import com.zalvetec.graphql.apolloGateway.type.adapter.GetGroupedOffersInput_InputAdapter
import ra.Adapter
import ra.Adapters
import ra.CustomScalarAdapters
import va.JsonReader
import va.JsonWriter

object GetGroupedOffersQuery_VariablesAdapter : Adapter<GetGroupedOffersQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetGroupedOffersQuery {
    // Variables are only written. Any attempt to read them throws IllegalStateException through
    // error().
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetGroupedOffersQuery
  ) {
    // Both keys are always written, accountID first and then request.
    writer.name("accountID")
    Adapters.a.toJson(writer, customScalarAdapters, value.accountID)
    writer.name("request")
    Adapters.d(GetGroupedOffersInput_InputAdapter, false).toJson(writer, customScalarAdapters,
        value.request)
  }
}
