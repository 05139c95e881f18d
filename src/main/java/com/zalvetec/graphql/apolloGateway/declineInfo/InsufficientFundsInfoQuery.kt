/*
 * Defines a query that takes an account ID and asks for that customer's market. id(), name() and
 * document() return the companion constants. serializeVariables hands accountID to the variables
 * adapter, and adapter() wraps the response adapter's Data object. rootField() hangs the compiled
 * selections under a "data" field of the Query type. Data and Customer are the parsed result
 * shapes: customer may be null, but market may not.
 */
package com.zalvetec.graphql.apolloGateway.declineInfo

import com.zalvetec.graphql.apolloGateway.declineInfo.adapter.InsufficientFundsInfoQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.declineInfo.adapter.InsufficientFundsInfoQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.declineInfo.selections.InsufficientFundsInfoQuerySelections
import com.zalvetec.graphql.apolloGateway.type.Market
import com.zalvetec.graphql.apolloGateway.type.Query

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj

import com.apollographql.apollo3.api.json.JsonWriter

data class InsufficientFundsInfoQuery(
  public val accountID: String,
) : com.apollographql.apollo3.api.Query<InsufficientFundsInfoQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    InsufficientFundsInfoQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so that it reads and writes the surrounding JSON object braces.
   */
  override fun adapter(): Adapter<Data> = InsufficientFundsInfoQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query.type
  ).selections(InsufficientFundsInfoQuerySelections.__root).build()

  public data class Data(
    public val customer: Customer?,
  ) : com.apollographql.apollo3.api.Query.Data

  public data class Customer(
    public val market: Market,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "bd73b7c586403c9602060c24becac24598c1b2966f8d8484ef5fa728da9f2811"

    public const val OPERATION_NAME: String = "insufficientFundsInfo"

    /**
     * This is a getter rather than a const. Each ${'$'} produces a literal dollar sign, so the
     * document reads $accountID as a GraphQL variable.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query insufficientFundsInfo(${'$'}accountID: String!) { customer(accountID: ${'$'}accountID) { market } }"
  }
}
