/*
 * Writes the variables of the wallet operation as JSON and refuses to read them back. accountId is
 * optional and is sent only when a value is present, while includePayPal is required and is always
 * written. The two fields are written in this order: accountId first when present, then
 * includePayPal.
 */
package com.zalvetec.graphql.apolloGateway.wallet.adapter

import com.zalvetec.graphql.apolloGateway.wallet.WalletQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

// Inputs of the operation.
object WalletQuery_VariablesAdapter : Adapter<WalletQuery> {
  /**
   * Always throws IllegalStateException; this adapter never builds a WalletQuery from JSON.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      WalletQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: WalletQuery,
  ) {
    // An absent accountId adds no key, so the JSON may hold only includePayPal; a present null is
    // written as null.
    if (value.accountId is Optional.Present) {
      writer.name("accountId")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.accountId)
    }

    // Written whatever the accountId case, since includePayPal is a plain Boolean with no Optional
    // wrapper.
    writer.name("includePayPal")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.includePayPal)
  }
}
