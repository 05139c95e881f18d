/*
 * Writes the single optional accountID variable of CreditGetCustomerAccountIdQuery into request
 * JSON; it never reads, because this adapter only serializes variables.
 */
package com.zalvetec.graphql.apolloGateway.flex.adapter

import com.zalvetec.graphql.apolloGateway.flex.CreditGetCustomerAccountIdQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object CreditGetCustomerAccountIdQuery_VariablesAdapter : Adapter<CreditGetCustomerAccountIdQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreditGetCustomerAccountIdQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreditGetCustomerAccountIdQuery,
  ) {
    // An Absent value leaves the key out entirely, while Optional.Present(null) still writes
    // "accountID": null, so the two cases produce different JSON.
    if (value.accountID is Optional.Present) {
      writer.name("accountID")
      // present() unwraps the Present wrapper before NullableStringAdapter writes either the
      // string or null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.accountID)
    }
  }
}
