package com.zalvetec.graphql.apolloGateway.adapter

import com.zalvetec.graphql.apolloGateway.CardSelectorProductsQuery

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present


/**
 * Only writes the query's variables. fromJson always throws.
 */
object CardSelectorProductsQuery_VariablesAdapter : Adapter<CardSelectorProductsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CardSelectorProductsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CardSelectorProductsQuery
  ) {
    // The optional variable is only written when a value is present
    if (value.accountID is Optional.Present) {
      // Any other Optional value leaves the key out entirely instead of writing it as null.
      writer.name("accountID")
      NullableStringAdapter.present()
          .toJson(writer, customScalarAdapters, value.accountID)
    }
  }
}
