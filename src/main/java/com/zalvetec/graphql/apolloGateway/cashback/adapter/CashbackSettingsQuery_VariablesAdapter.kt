/*
 * Writes the variables of CashbackSettingsQuery as JSON, and fromJson always throws
 * IllegalStateException because this adapter only serializes.
 */
package com.zalvetec.graphql.apolloGateway.cashback.adapter

import com.zalvetec.graphql.apolloGateway.cashback.CashbackSettingsQuery

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present


object CashbackSettingsQuery_VariablesAdapter : Adapter<CashbackSettingsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CashbackSettingsQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CashbackSettingsQuery
  ) {
    // Optional.Absent omits the accountID key entirely, while Optional.Present(null) writes it as
    // a JSON null, because present() unwraps the value and NullableStringAdapter accepts null.
    if (value.accountID is Optional.Present) {
      writer.name("accountID")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.accountID)
    }
  }
}
