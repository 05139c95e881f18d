package com.zalvetec.graphql.apolloGateway.wallet.adapter

import com.zalvetec.graphql.apolloGateway.wallet.WalletBalancesQuery
import ra.Adapter
import ra.Adapters
import ra.CustomScalarAdapters
import ra.Optional
import va.JsonReader
import va.JsonWriter

// Inputs of the operation.
object WalletBalancesQuery_VariablesAdapter : Adapter<WalletBalancesQuery> {
  /**
   * These variables are only ever written, so decoding them always throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      WalletBalancesQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: WalletBalancesQuery,
  ) {
    // An Absent accountId writes no key at all instead of writing null.
    if (value.accountId is Optional.Present) {
      writer.name("accountId")
      Adapters.present(Adapters.i).toJson(writer,
          customScalarAdapters, value.accountId)
    }
  }
}
