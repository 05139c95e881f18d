/*
 * Writes the merchant search variables as JSON fields; reading is unsupported and always throws.
 */
package com.zalvetec.graphql.apolloGateway.smartRules.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.zalvetec.graphql.apolloGateway.smartRules.SearchMerchantsQuery

object SearchMerchantsQuery_VariablesAdapter : Adapter<SearchMerchantsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchMerchantsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchMerchantsQuery) {
    // categoryIds is only written when a value was explicitly provided
    if (value.categoryIds is Optional.Present) {
      writer.name("categoryIds")
      // present() unwraps the Optional, so Optional.Present(listOf("a", "b")) is written as ["a",
      // "b"].
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.categoryIds)
    }
    // merchantNameQuery is a plain String with no Optional, so it is written on every call.
    writer.name("merchantNameQuery")
    StringAdapter.toJson(writer, customScalarAdapters, value.merchantNameQuery)
  }
}
