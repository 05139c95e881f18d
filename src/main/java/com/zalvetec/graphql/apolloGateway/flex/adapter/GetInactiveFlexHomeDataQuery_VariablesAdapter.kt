/*
 * Serializes the inactive flex home query's variables: toJson writes accountID as a string.
 * fromJson throws IllegalStateException on every call, so this adapter can only write.
 */
package com.zalvetec.graphql.apolloGateway.flex.adapter

import com.zalvetec.graphql.apolloGateway.flex.GetInactiveFlexHomeDataQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object GetInactiveFlexHomeDataQuery_VariablesAdapter : Adapter<GetInactiveFlexHomeDataQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetInactiveFlexHomeDataQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetInactiveFlexHomeDataQuery) {
    // accountID is written unconditionally, and the variables object must already be open.
    writer.name("accountID")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountID)
  }
}
