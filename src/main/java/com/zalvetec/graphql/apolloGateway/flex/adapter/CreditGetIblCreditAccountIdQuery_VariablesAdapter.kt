package com.zalvetec.graphql.apolloGateway.flex.adapter

import com.zalvetec.graphql.apolloGateway.flex.CreditGetIblCreditAccountIdQuery
import ra.Adapter
import ra.Adapters
import ra.CustomScalarAdapters
import ra.Optional
import va.JsonReader
import va.JsonWriter

object CreditGetIblCreditAccountIdQuery_VariablesAdapter : Adapter<CreditGetIblCreditAccountIdQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreditGetIblCreditAccountIdQuery {
    // These variables are only serialized; any attempt to read them from JSON throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreditGetIblCreditAccountIdQuery,
  ) {
    // Omitting the key when accountID is absent differs from sending an explicit null.
    if (value.accountID is Optional.Present) {
      writer.name("accountID")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.accountID)
    }
  }
}
