package com.zalvetec.graphql.apolloGateway.adapter

import com.zalvetec.graphql.apolloGateway.ProductsQuery

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present


public object ProductsQuery_VariablesAdapter : Adapter<ProductsQuery> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProductsQuery,
  ) {
    // Only a value that is present gets written.
    if (value.accountID is Optional.Present) {
      // An accountID that is not Optional.Present leaves the key out entirely, so the written object can
      // be empty.
      writer.name("accountID")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.accountID)
    }
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProductsQuery {
    throw IllegalStateException("Input type used in output position")
  }
}
