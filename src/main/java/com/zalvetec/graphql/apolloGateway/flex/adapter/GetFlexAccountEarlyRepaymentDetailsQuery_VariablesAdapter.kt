/*
 * Writes the query's variables as a single accountID string entry; toJson neither opens nor closes
 * an object, so the caller must surround it with one.
 */
package com.zalvetec.graphql.apolloGateway.flex.adapter

import com.zalvetec.graphql.apolloGateway.flex.GetFlexAccountEarlyRepaymentDetailsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object GetFlexAccountEarlyRepaymentDetailsQuery_VariablesAdapter : Adapter<GetFlexAccountEarlyRepaymentDetailsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFlexAccountEarlyRepaymentDetailsQuery {
    // Reading variables back is not supported: every call throws IllegalStateException, whatever
    // the reader holds.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetFlexAccountEarlyRepaymentDetailsQuery
  ) {
    writer.name("accountID")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountID)
  }
}
