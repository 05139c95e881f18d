package com.zalvetec.graphql.apolloGateway.flex.adapter

import com.zalvetec.graphql.apolloGateway.flex.FlexAvailableTermsQuery
import api.Adapter
import api.CustomScalarAdapters
import api.StringAdapter
import json.JsonReader
import json.JsonWriter

/**
 * This adapter only serializes the query's variables.
 */
object FlexAvailableTermsQuery_VariablesAdapter : Adapter<FlexAvailableTermsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FlexAvailableTermsQuery {
    // fromJson always throws, because variables are only ever written.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FlexAvailableTermsQuery
  ) {
    // accountId is the only variable, written under this exact, case-sensitive key.
    writer.name("accountId")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountId)
  }
}
