/*
 * Writes the query's variables as JSON and emits only those set to Optional.Present, so an absent
 * variable is left out entirely while a present null is sent as null. Reading is not supported,
 * and fromJson always throws.
 */
package com.zalvetec.graphql.apolloGateway.flex.adapter

import com.zalvetec.graphql.apolloGateway.flex.AvailableRepaymentCardsQuery
import com.zalvetec.graphql.apolloGateway.type.adapter.FundingSourcesFilterInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

public object AvailableRepaymentCardsQuery_VariablesAdapter :
    Adapter<AvailableRepaymentCardsQuery> {
  /**
   * Variables are only ever written, so any attempt to parse them throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AvailableRepaymentCardsQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AvailableRepaymentCardsQuery,
  ) {
    val accountID = value.accountID
    if (accountID is Optional.Present) {
      writer.name("accountID")
      // present() unwraps the Optional, and NullableStringAdapter then writes either the string or
      // null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, accountID)
    }
    val input = value.input
    if (input is Optional.Present) {
      writer.name("input")
      // obj() writes the filter as a nested input object, and nullable() lets an explicitly null
      // filter be sent as null.
      FundingSourcesFilterInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, input)
    }
  }
}
