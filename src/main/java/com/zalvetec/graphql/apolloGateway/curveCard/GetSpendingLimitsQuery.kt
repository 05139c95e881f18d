/*
 * Defines a GraphQL query that sends one GetSpendingLimitsRequest variable and maps the reply into
 * nested data classes. The Apollo runtime reads id, document and name, writes the variable through
 * serializeVariables, and builds Data with the response adapter from the selections that rootField
 * anchors at the Query type. The nested classes mirror the selection set, where each SpendLimit
 * pairs a category with limit and spending amounts.
 */
package com.zalvetec.graphql.apolloGateway.curveCard

import com.zalvetec.graphql.apolloGateway.curveCard.adapter.GetSpendingLimitsQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.curveCard.adapter.GetSpendingLimitsQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.curveCard.selections.GetSpendingLimitsQuerySelections
import com.zalvetec.graphql.apolloGateway.fragment.MonetaryAmount
import com.zalvetec.graphql.apolloGateway.type.GetSpendingLimitsRequest
import com.zalvetec.graphql.apolloGateway.type.Query
import com.zalvetec.graphql.apolloGateway.type.SpendingCategory
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class GetSpendingLimitsQuery(
  val request: GetSpendingLimitsRequest
) : com.apollographql.apollo3.api.Query<GetSpendingLimitsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Passes this instance to the generated variables adapter so that its request field is written
   * as JSON.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetSpendingLimitsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so that it reads the response as a JSON object.
   */
  override fun adapter(): Adapter<Data> = GetSpendingLimitsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type)
      .selections(GetSpendingLimitsQuerySelections.__root)
      .build()

  data class Limit(
    val __typename: String,
    val monetaryAmount: MonetaryAmount
  )

  data class Spending(
    val __typename: String,
    val monetaryAmount: MonetaryAmount
  )

  /**
   * spendingCategory is nullable to match the query's selection, while limit and spending are
   * required.
   */
  data class SpendLimit(
    val spendingCategory: SpendingCategory?,
    val limit: Limit,
    val spending: Spending
  )

  data class GetSpendingLimits(
    val spendLimits: List<SpendLimit>?
  )

  data class Data(
    val getSpendingLimits: GetSpendingLimits
  ) : com.apollographql.apollo3.api.Query.Data

  companion object {
    const val OPERATION_ID: String =
        "799469bae3450bc82a4948d9c42a8cfda140f192e38afff2a08f0de23cbc7132"

    /**
     * Each $ is written as ${'$'} so that Kotlin does not treat $request as string interpolation.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetSpendingLimits(${'$'}request: GetSpendingLimitsRequest!) { getSpendingLimits(request: ${'$'}request) { spendLimits { spendingCategory limit { __typename ...monetaryAmount } spending { __typename ...monetaryAmount } } } }  fragment monetaryAmount on MonetaryAmount { __typename ... on CryptoMonetaryAmount { minorUnits exponent currency } ... on FiatMonetaryAmount { minorUnits exponent currency } ... on PointAmount { minorUnits exponent identifier } }"

    const val OPERATION_NAME: String = "GetSpendingLimits"
  }
}
