/*
 * Writes the charges query's only variable, accountID, as a JSON string field, and leaves the
 * surrounding braces to the caller. Reading variables back is not supported, so fromJson always
 * throws IllegalStateException.
 */
package com.zalvetec.graphql.apolloGateway.flex.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.zalvetec.graphql.apolloGateway.flex.GetCreditFaafsChargesQuery

public object GetCreditFaafsChargesQuery_VariablesAdapter : Adapter<GetCreditFaafsChargesQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCreditFaafsChargesQuery = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetCreditFaafsChargesQuery
  ) {
    writer.name("accountID")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountID)
  }
}
