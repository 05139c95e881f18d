/*
 * Writes the variables of GetAispAccountConnectionsQuery as JSON. Its one variable, accountId,
 * goes out as a plain string, and reading variables back is refused.
 */
package com.zalvetec.graphql.apolloGateway.openbanking.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.zalvetec.graphql.apolloGateway.openbanking.GetAispAccountConnectionsQuery

object GetAispAccountConnectionsQuery_VariablesAdapter : Adapter<GetAispAccountConnectionsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAispAccountConnectionsQuery {
    // Variables are only ever written by this adapter, so any attempt to parse them fails at once
    // with an IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAispAccountConnectionsQuery) {
    // The key is written first, so StringAdapter only has to emit the bare string value that
    // belongs to it.
    writer.name("accountId")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountId)
  }
}
