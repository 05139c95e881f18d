package com.zalvetec.graphql.apolloGateway.flex.adapter

import com.zalvetec.graphql.apolloGateway.flex.CreditGetCustomerAccountIdQuery
import ra.Adapter
import ra.Adapters
import ra.CustomScalarAdapters
import ra.Optional
import va.JsonReader
import va.JsonWriter

object CreditGetCustomerAccountIdQuery_VariablesAdapter : Adapter<CreditGetCustomerAccountIdQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreditGetCustomerAccountIdQuery {
    // Only writing is supported; reading these variables back from JSON always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreditGetCustomerAccountIdQuery,
  ) {
    // An absent accountID writes no key, while a present null writes an explicit null value.
    if (value.accountID is Optional.Present) {
      writer.name("accountID")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.accountID)
    }
  }
}
