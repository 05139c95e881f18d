/*
 * Serializes the query's variables, writing its one accountID value as a string field named
 * accountID.
 */
package com.zalvetec.graphql.apolloGateway.dranebex.adapter

import com.zalvetec.graphql.apolloGateway.dranebex.GetDranebexConfigQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object GetDranebexConfigQuery_VariablesAdapter : Adapter<GetDranebexConfigQuery> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetDranebexConfigQuery {
    // This adapter only writes variables, so decoding through it always throws instead of building
    // a query.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
   customScalarAdapters: CustomScalarAdapters,
    value: GetDranebexConfigQuery
  ) {
    // Only the field name and value are written; the enclosing object is opened by the caller.
    writer.name("accountID")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountID)
  }
}
