/*
 * Writes the variables of the terms query as JSON. Reading variables back is refused, because
 * fromJson throws IllegalStateException.
 */
package com.zalvetec.graphql.apolloGateway.flex.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.zalvetec.graphql.apolloGateway.flex.GetFlexSignableAccountTermsAndConditionsQuery

internal object GetFlexSignableAccountTermsAndConditionsQuery_VariablesAdapter : Adapter<GetFlexSignableAccountTermsAndConditionsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetFlexSignableAccountTermsAndConditionsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetFlexSignableAccountTermsAndConditionsQuery
  ) {
    // The key is spelled "accountId" with a lowercase d, while the statement queries in this
    // package write "accountID".
    writer.name("accountId")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountId)
  }
}
