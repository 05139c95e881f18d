package com.zalvetec.graphql.apolloGateway.adapter

import com.zalvetec.graphql.apolloGateway.GetEmailQuery
import ra.Adapters
import ra.CustomScalarAdapters
import ra.JsonAdapter2
import va.JsonReader2
import va.JsonWriter

object GetEmailQuery_VariablesAdapter : JsonAdapter2<GetEmailQuery> {
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      GetEmailQuery {
    // Variables are only ever serialised. Any attempt to read them always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetEmailQuery
  ) {
    // Only the name and value are written here, so the caller must have opened the surrounding
    // JSON object first.
    writer.name("accountID")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.accountID)
  }
}
