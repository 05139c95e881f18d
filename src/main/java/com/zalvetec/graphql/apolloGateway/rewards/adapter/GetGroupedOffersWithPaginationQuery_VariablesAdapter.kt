package com.zalvetec.graphql.apolloGateway.rewards.adapter

import com.zalvetec.graphql.apolloGateway.rewards.GetGroupedOffersWithPaginationQuery
import com.zalvetec.graphql.apolloGateway.type.adapter.GetGroupedOffersWithPaginationRequest_InputAdapter
import ra.Adapter
import ra.Adapters
import ra.CustomScalarAdapters
import va.JsonReader
import va.JsonWriter

object GetGroupedOffersWithPaginationQuery_VariablesAdapter : Adapter<GetGroupedOffersWithPaginationQuery> {
  /**
   * Variables are only written out, so reading them always throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetGroupedOffersWithPaginationQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetGroupedOffersWithPaginationQuery) {
    // Both variables are always written, whatever their value: accountID as a string and
    // queryInput as a nested object.
    writer.name("accountID")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.accountID)
    writer.name("queryInput")
    Adapters.obj(GetGroupedOffersWithPaginationRequest_InputAdapter).toJson(writer, customScalarAdapters, value.queryInput)
  }
}
