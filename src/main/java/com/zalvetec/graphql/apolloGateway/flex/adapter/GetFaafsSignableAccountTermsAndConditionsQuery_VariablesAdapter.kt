/*
 * Serializes the query's single accountId variable as a named JSON string field. The adapter only
 * supports writing, and fromJson throws on every call.
 */
package com.zalvetec.graphql.apolloGateway.flex.adapter

import com.zalvetec.graphql.apolloGateway.flex.GetFaafsSignableAccountTermsAndConditionsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Writes the variables of `GetFaafsSignableAccountTermsAndConditionsQuery`; reading them is not supported.
 */
public object GetFaafsSignableAccountTermsAndConditionsQuery_VariablesAdapter :
    Adapter<GetFaafsSignableAccountTermsAndConditionsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetFaafsSignableAccountTermsAndConditionsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetFaafsSignableAccountTermsAndConditionsQuery,
  ) {
    writer.name("accountId")
    // accountId goes through the non-null StringAdapter, so it is written as a plain JSON string
    // with no null handling.
    StringAdapter.toJson(writer, customScalarAdapters, value.accountId)
  }
}
