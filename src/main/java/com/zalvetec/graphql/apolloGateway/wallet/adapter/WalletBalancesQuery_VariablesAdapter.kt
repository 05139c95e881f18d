/*
 * Writes the variables of the wallet balances operation as JSON. It supports writing only: reading
 * variables back always throws. The single variable accountId is optional, and whether it appears
 * at all depends on whether a value was supplied, not on whether that value is null.
 */
package com.zalvetec.graphql.apolloGateway.wallet.adapter

import com.zalvetec.graphql.apolloGateway.wallet.WalletBalancesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

// Inputs of the operation.
object WalletBalancesQuery_VariablesAdapter : Adapter<WalletBalancesQuery> {
  /**
   * Always throws IllegalStateException, whatever the reader holds.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      WalletBalancesQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: WalletBalancesQuery,
  ) {
    // Optional.Absent leaves the key out entirely, while Optional.Present(null) writes
    // "accountId": null; present() unwraps the Present value before the nullable string adapter
    // writes it.
    if (value.accountId is Optional.Present) {
      writer.name("accountId")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.accountId)
    }
  }
}
