/*
 * Writes the accountID variable of FaafsAccountTermsAndConditionsQuery as one string field, and
 * does not support reading variables back.
 */
package com.zalvetec.graphql.apolloGateway.flex.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.zalvetec.graphql.apolloGateway.flex.FaafsAccountTermsAndConditionsQuery

object FaafsAccountTermsAndConditionsQuery_VariablesAdapter :
    Adapter<FaafsAccountTermsAndConditionsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FaafsAccountTermsAndConditionsQuery {
    // Any attempt to parse variables fails here with IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FaafsAccountTermsAndConditionsQuery
  ) {
    // Emits only the name/value pair, so opening and closing the enclosing JSON object is up to
    // the caller.
    writer.name("accountID")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountID)
  }
}
