package com.zalvetec.graphql.apolloGateway.adapter

import com.zalvetec.graphql.apolloGateway.GetDranebexAccessTokenQuery
import api.Adapter
import api.Adapters
import api.CustomScalarAdapters
import json.JsonReader
import json.JsonWriter

/**
 * Variables are only serialized into the request and are never parsed back, so fromJson always
 * throws.
 */
object GetDranebexAccessTokenQuery_VariablesAdapter : Adapter<GetDranebexAccessTokenQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDranebexAccessTokenQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDranebexAccessTokenQuery) {
    // accountID goes through the non-null StringAdapter, so it is always written as a string.
    writer.name("accountID")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.accountID)
  }
}
