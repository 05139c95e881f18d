package com.zalvetec.graphql.apolloGateway.cashback.adapter

import com.zalvetec.graphql.apolloGateway.cashback.SearchCashbackMerchantsQuery
import ra.Adapter
import ra.Adapters
import ra.CustomScalarAdapters
import ra.Optional
import va.JsonReader
import va.JsonWriter

public object SearchCashbackMerchantsQuery_VariablesAdapter :
    Adapter<SearchCashbackMerchantsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SearchCashbackMerchantsQuery {
    // These variables are only ever written, so reading them back is refused outright.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchCashbackMerchantsQuery
  ) {
    // Absent leaves the key out entirely, while Present(null) writes an explicit null; the two
    // reach the server differently.
    if (value.accountID is Optional.Present) {
      writer.name("accountID")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.accountID)
    }
    if (value.query is Optional.Present) {
      writer.name("query")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.query)
    }
    if (value.categories is Optional.Present) {
      writer.name("categories")
      // categories as a whole may be null, but none of its elements may be.
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.StringAdapter))).toJson(writer,
          customScalarAdapters, value.categories)
    }
    if (value.token is Optional.Present) {
      writer.name("token")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.token)
    }
  }
}
