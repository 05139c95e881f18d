/*
 * Serializes AccountStatusQuery's variables for sending; the reverse direction is not supported,
 * so fromJson always throws IllegalStateException.
 */
package com.zalvetec.graphql.apolloGateway.adapter

import com.zalvetec.graphql.apolloGateway.AccountStatusQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

internal object AccountStatusQuery_VariablesAdapter : Adapter<AccountStatusQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountStatusQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountStatusQuery) {
    // An Absent accountID is left out entirely, while Present(null) is written as an explicit JSON
    // null. present() unwraps the Optional before the nullable string adapter writes it.
    if (value.accountID is Optional.Present) {
      writer.name("accountID")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.accountID)
    }
  }
}
