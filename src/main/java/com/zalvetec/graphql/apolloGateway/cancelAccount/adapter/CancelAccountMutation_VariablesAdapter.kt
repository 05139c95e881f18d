/*
 * Writes the mutation's arguments as JSON name/value pairs and skips any argument left absent;
 * reading them back is not supported.
 */
package com.zalvetec.graphql.apolloGateway.cancelAccount.adapter

import com.zalvetec.graphql.apolloGateway.cancelAccount.CancelAccountMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

public object CancelAccountMutation_VariablesAdapter : Adapter<CancelAccountMutation> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): CancelAccountMutation {
    // Every call throws, so this adapter can only serialize.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CancelAccountMutation,
  ) {
    // Absent leaves the key out entirely, while Present(null) writes accountID with a JSON null.
    // For example, accountID = Present("a1") with reason Absent yields only "accountID":"a1".
    if (value.accountID is Optional.Present) {
      writer.name("accountID")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.accountID)
    }
    if (value.reason is Optional.Present) {
      writer.name("reason")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.reason)
    }
  }
}
