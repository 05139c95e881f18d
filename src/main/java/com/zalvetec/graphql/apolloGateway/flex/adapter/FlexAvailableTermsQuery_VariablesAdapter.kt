/*
 * Serialises the variables of the available-terms query as JSON; reading them back is not
 * supported, so fromJson always throws IllegalStateException.
 */
package com.zalvetec.graphql.apolloGateway.flex.adapter

import com.zalvetec.graphql.apolloGateway.flex.FlexAvailableTermsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FlexAvailableTermsQuery_VariablesAdapter : Adapter<FlexAvailableTermsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FlexAvailableTermsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FlexAvailableTermsQuery
  ) {
    // Only a name and a value are written, so the caller must already have opened the enclosing
    // JSON object; accountId goes out as a string.
    writer.name("accountId")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountId)
  }
}
