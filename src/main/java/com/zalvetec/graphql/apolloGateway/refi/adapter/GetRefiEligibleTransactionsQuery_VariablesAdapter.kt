package com.zalvetec.graphql.apolloGateway.refi.adapter

import com.zalvetec.graphql.apolloGateway.refi.GetRefiEligibleTransactionsQuery
import com.zalvetec.graphql.apolloGateway.type.adapter.BalanceTransferEligibleTransactionsInput_InputAdapter
import ra.Adapter
import ra.Adapters
import ra.CustomScalarAdapters
import va.JsonReader
import va.JsonWriter

object GetRefiEligibleTransactionsQuery_VariablesAdapter : Adapter<GetRefiEligibleTransactionsQuery> {
  /**
   * Only toJson is supported; reading variables back always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetRefiEligibleTransactionsQuery = throw IllegalStateException("Input type used in output position"
      )

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetRefiEligibleTransactionsQuery,
  ) {
    // The query's variables are one "input" object, written by the
    // BalanceTransferEligibleTransactionsInput input adapter.
    writer.y0("input")
    Adapters.obj(BalanceTransferEligibleTransactionsInput_InputAdapter).toJson(writer,
        customScalarAdapters, value.input)
  }
}
