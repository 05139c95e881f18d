/*
 * Writes the variables of GetGroupedOffersQuery as JSON. accountID is written as a string, and
 * request as a nested object through GetGroupedOffersInput_InputAdapter. Reading variables back is
 * not supported and throws.
 */
package com.zalvetec.graphql.apolloGateway.rewards.adapter

import com.zalvetec.graphql.apolloGateway.rewards.GetGroupedOffersQuery
import com.zalvetec.graphql.apolloGateway.type.adapter.GetGroupedOffersInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object GetGroupedOffersQuery_VariablesAdapter : Adapter<GetGroupedOffersQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetGroupedOffersQuery {
    // error() throws IllegalStateException, so this adapter supports writing only.
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetGroupedOffersQuery
  ) {
    // The keys written here become the variable names sent with the query, and they are written in
    // this order: accountID first, then request.
    writer.name("accountID")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountID)
    writer.name("request")
    // obj(false) writes request as a nested JSON object whose fields are filled in by the input
    // adapter.
    GetGroupedOffersInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters,
        value.request)
  }
}
