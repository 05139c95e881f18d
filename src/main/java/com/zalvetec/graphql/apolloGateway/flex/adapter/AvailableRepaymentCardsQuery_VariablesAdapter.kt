package com.zalvetec.graphql.apolloGateway.flex.adapter

import com.zalvetec.graphql.apolloGateway.flex.AvailableRepaymentCardsQuery
import com.zalvetec.graphql.apolloGateway.type.adapter.FundingSourcesFilterInput_InputAdapter
import graphqlapi.Adapters
import graphqlapi.CustomScalarAdapters
import graphqlapi.JsonAdapter2
import graphqlapi.Optional
import jsonio.JsonReader2
import jsonio.JsonWriter

public object AvailableRepaymentCardsQuery_VariablesAdapter :
    JsonAdapter2<AvailableRepaymentCardsQuery> {
  /**
   * Variables are only written, so decoding them always throws.
   */
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      AvailableRepaymentCardsQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AvailableRepaymentCardsQuery,
  ) {
    val accountID = value.accountID
    // An absent value leaves "accountID" out entirely; a Present value is written even when it
    // wraps null, since the inner adapter is nullable.
    if (accountID is Optional.Present) {
      writer.name("accountID")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, accountID)
    }
    val input = value.input
    // The same rule applies to "input".
    if (input is Optional.Present) {
      writer.name("input")
      Adapters.present(Adapters.nullable(Adapters.obj(FundingSourcesFilterInput_InputAdapter))).toJson(writer, customScalarAdapters, input)
    }
  }
}
