package com.zalvetec.graphql.apolloGateway.adapter

import com.zalvetec.graphql.apolloGateway.GetCardLimitsQuery
import ra.Adapters
import ra.CustomScalarAdapters
import ra.JsonAdapter2
import va.JsonReader2
import va.JsonWriter

object GetCardLimitsQuery_VariablesAdapter : JsonAdapter2<GetCardLimitsQuery> {
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      GetCardLimitsQuery {
    // Variables are only ever written. Reading them back always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetCardLimitsQuery
  ) {
    // Only the name and value are written, so the caller must already have opened the enclosing
    // JSON object.
    writer.name("accountID")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.accountID)
  }
}
