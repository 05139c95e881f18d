/*
 * Serializes the search query's variables into the request JSON; reading them back is not
 * supported, and fromJson always throws. Each of the four variables is written only when it is
 * Optional.Present, so an absent variable is left out of the object entirely, while Present(null)
 * writes an explicit null.
 */
package com.zalvetec.graphql.apolloGateway.cashback.adapter

import com.zalvetec.graphql.apolloGateway.cashback.SearchCashbackMerchantsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

public object SearchCashbackMerchantsQuery_VariablesAdapter :
    Adapter<SearchCashbackMerchantsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SearchCashbackMerchantsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchCashbackMerchantsQuery
  ) {
    if (value.accountID is Optional.Present) {
      writer.name("accountID")
      // present() unwraps the Optional before passing the value to NullableStringAdapter, so
      // value.accountID is passed as it is.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.accountID)
    }
    if (value.query is Optional.Present) {
      writer.name("query")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.query)
    }
    if (value.categories is Optional.Present) {
      writer.name("categories")
      // categories is a nullable list of non-null strings; for example, Present(listOf("a","b"))
      // writes ["a","b"] and Present(null) writes null.
      StringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.categories)
    }
    if (value.token is Optional.Present) {
      writer.name("token")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.token)
    }
  }
}
