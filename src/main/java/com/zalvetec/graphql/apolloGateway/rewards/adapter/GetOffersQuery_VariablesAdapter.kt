/*
 * Writes the variables of GetOffersQuery as JSON: accountID as a string, then queryInput as an
 * object through its input adapter. Reading the variables back is not supported.
 */
package com.zalvetec.graphql.apolloGateway.rewards.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.apolloGateway.rewards.GetOffersQuery
import com.zalvetec.graphql.apolloGateway.type.adapter.GetOffersInput_InputAdapter

object GetOffersQuery_VariablesAdapter : Adapter<GetOffersQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOffersQuery {
    // fromJson always throws an IllegalStateException through error(), so use this adapter only
    // for writing.
    error("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetOffersQuery) {
    writer.name("accountID")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountID)
    writer.name("queryInput")
    GetOffersInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.queryInput)

  }
}
