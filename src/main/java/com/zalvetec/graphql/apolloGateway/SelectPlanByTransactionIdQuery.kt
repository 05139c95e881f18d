/*
 * Defines a GraphQL query that fetches simulated plans for one transaction on one account and maps
 * the reply into nested data classes. Apollo builds the request from document, id and name, and
 * writes transactionId and accountId through the variables adapter. It then parses the reply with
 * adapter and the compiled selections from rootField. Data holds an optional list of SimulatePlan,
 * whose object fields each carry __typename plus a fragment type.
 */
package com.zalvetec.graphql.apolloGateway

import com.zalvetec.graphql.apolloGateway.adapter.SelectPlanByTransactionIdQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.adapter.SelectPlanByTransactionIdQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.fragment.CanonicalAmount
import com.zalvetec.graphql.apolloGateway.fragment.TransactionAmount
import com.zalvetec.graphql.apolloGateway.selections.SelectPlanByTransactionIdQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Query

data class SelectPlanByTransactionIdQuery(
  val transactionId: String,
  val accountId: String
) : Query<SelectPlanByTransactionIdQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * The operation text sends accountId to the server under the input field curveAccountId; only
   * transactionId keeps its own name.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SelectPlanByTransactionIdQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = SelectPlanByTransactionIdQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.zalvetec.graphql.apolloGateway.type.Query.type)
      .selections(SelectPlanByTransactionIdQuerySelections.__root)
      .build()

  /**
   * Both the list and every SimulatePlan field are nullable, so an absent list and absent members
   * of a present plan must be handled separately.
   */
  data class Data(
    val simulatePlans: List<SimulatePlan>?
  ) : Query.Data

  /**
   * TotalAmount, Emi and InterestAmount share one shape, each filled from the canonicalAmount
   * fragment (minorUnits, exponent, currency).
   */
  data class TotalAmount(
    val __typename: String,
    val canonicalAmount: CanonicalAmount
  )

  data class Emi(
    val __typename: String,
    val canonicalAmount: CanonicalAmount
  )

  data class SimulatePlan(
    val emi: Emi?,
    val totalAmount: TotalAmount?,
    val apr: Double?,
    val interestRate: Double?,
    val interestAmount: InterestAmount?,
    val termLength: Int?,
    val transaction: Transaction?
  )

  /**
   * Apart from __typename, title is the only non-null scalar; transactionAmount is filled from the
   * fragment's currencyISO, amountValue and amountExponent.
   */
  data class Transaction(
    val __typename: String,
    val title: String,
    val category: Int?,
    val transactionTime: String?,
    val transactionAmount: TransactionAmount
  )

  data class InterestAmount(
    val __typename: String,
    val canonicalAmount: CanonicalAmount
  )

  companion object {
    /**
     * Both fragment definitions follow the query body, because its selections spread
     * ...canonicalAmount and ...transactionAmount.
     */
    val OPERATION_DOCUMENT: String
      get() = "query SelectPlanByTransactionId(\$transactionId: String!, \$accountId: String!) { simulatePlans(input: { transactionId: \$transactionId curveAccountId: \$accountId } ) { emi { __typename ...canonicalAmount } totalAmount { __typename ...canonicalAmount } apr interestRate interestAmount { __typename ...canonicalAmount } termLength transaction { __typename title category ...transactionAmount transactionTime } } }  fragment canonicalAmount on CanonicalAmount { minorUnits exponent currency }  fragment transactionAmount on Transaction { currencyISO amountValue amountExponent }"

    const val OPERATION_ID: String = "f89488977a715fcd988b37d3eaba058545e7267cb40c2a12b07f5812b8795562"

    const val OPERATION_NAME: String = "SelectPlanByTransactionId"
  }
}
