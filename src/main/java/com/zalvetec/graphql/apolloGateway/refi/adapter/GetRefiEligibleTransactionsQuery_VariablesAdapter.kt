/*
 * Writes the variables of GetRefiEligibleTransactionsQuery as JSON for the request. It supports
 * only serialization.
 */
package com.zalvetec.graphql.apolloGateway.refi.adapter

import com.zalvetec.graphql.apolloGateway.refi.GetRefiEligibleTransactionsQuery
import com.zalvetec.graphql.apolloGateway.type.adapter.BalanceTransferEligibleTransactionsInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object GetRefiEligibleTransactionsQuery_VariablesAdapter : Adapter<GetRefiEligibleTransactionsQuery> {
  /**
   * Query variables are never read from a response, so fromJson always throws an
   * IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetRefiEligibleTransactionsQuery = throw IllegalStateException("Input type used in output position"
      )

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetRefiEligibleTransactionsQuery,
  ) {
    // The input value is written under the "input" key. The obj() wrapper makes it a nested JSON
    // object.
    writer.name("input")
    BalanceTransferEligibleTransactionsInput_InputAdapter.obj().toJson(writer,
        customScalarAdapters, value.input)
  }
}
