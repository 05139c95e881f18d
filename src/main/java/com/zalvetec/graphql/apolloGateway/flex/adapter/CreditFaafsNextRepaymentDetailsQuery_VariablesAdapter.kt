/*
 * Serializes the single accountID variable of CreditFaafsNextRepaymentDetailsQuery as a JSON
 * string field. The adapter only writes, and fromJson throws IllegalStateException on every call.
 */
package com.zalvetec.graphql.apolloGateway.flex.adapter

import com.zalvetec.graphql.apolloGateway.flex.CreditFaafsNextRepaymentDetailsQuery

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter


/**
 * Writes the variables of [CreditFaafsNextRepaymentDetailsQuery]; variables are never read back.
 */
object CreditFaafsNextRepaymentDetailsQuery_VariablesAdapter : Adapter<CreditFaafsNextRepaymentDetailsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreditFaafsNextRepaymentDetailsQuery {
    throw IllegalStateException("Input type used in output position")
  }
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreditFaafsNextRepaymentDetailsQuery) {
    // StringAdapter writes a plain JSON string. The key must match the query's variable name,
    // letter case included.
    writer.name("accountID")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountID)
  }
}
