/*
 * Serializes the query's two variables, accountID and the queryInput request object, into JSON for
 * sending; reading variables back is not supported, and fromJson always throws.
 */
package com.zalvetec.graphql.apolloGateway.rewards.adapter

import com.zalvetec.graphql.apolloGateway.rewards.GetGroupedOffersWithPaginationQuery
import com.zalvetec.graphql.apolloGateway.type.adapter.GetGroupedOffersWithPaginationRequest_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object GetGroupedOffersWithPaginationQuery_VariablesAdapter : Adapter<GetGroupedOffersWithPaginationQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetGroupedOffersWithPaginationQuery = throw IllegalStateException("Input type used in output position")

  /**
   * Writes names and values only, so the caller must already have begun the variables object;
   * queryInput goes through obj(), which wraps it as a nested object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetGroupedOffersWithPaginationQuery) {
    writer.name("accountID")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountID)
    writer.name("queryInput")
    GetGroupedOffersWithPaginationRequest_InputAdapter.obj().toJson(writer, customScalarAdapters, value.queryInput)
  }
}
