package com.zalvetec.graphql.apolloGateway.wallet.adapter

import com.zalvetec.graphql.apolloGateway.wallet.WalletQuery
import ra.Adapter
import ra.Adapters
import ra.CustomScalarAdapters
import ra.Optional
import va.JsonReader
import va.JsonWriter

// Inputs of the operation.
object WalletQuery_VariablesAdapter : Adapter<WalletQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      WalletQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: WalletQuery,
  ) {
    // An Absent accountId writes no key at all. Only a Present value is sent.
    if (value.accountId is Optional.Present) {
      writer.name("accountId")
      Adapters.present(Adapters.i).toJson(writer,
          customScalarAdapters, value.accountId)
    }

    // includePayPal is not Optional, so it is always written, even when false.
    writer.name("includePayPal")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.includePayPal)
  }
}
