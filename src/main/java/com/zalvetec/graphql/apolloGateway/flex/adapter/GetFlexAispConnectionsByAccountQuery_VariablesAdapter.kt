/*
 * Writes this query's variables as a single accountID string entry, without opening or closing the
 * enclosing JSON object, which the caller must supply.
 */
package com.zalvetec.graphql.apolloGateway.flex.adapter

import com.zalvetec.graphql.apolloGateway.flex.GetFlexAispConnectionsByAccountQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object GetFlexAispConnectionsByAccountQuery_VariablesAdapter : Adapter<GetFlexAispConnectionsByAccountQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFlexAispConnectionsByAccountQuery {
    // Variables are only ever written: this method always throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetFlexAispConnectionsByAccountQuery
  ) {
    writer.name("accountID")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountID)
  }
}
