package com.zalvetec.graphql.apolloGateway.flex

import com.zalvetec.graphql.apolloGateway.flex.adapter.GetFlexAccountEarlyRepaymentDetailsQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.flex.adapter.GetFlexAccountEarlyRepaymentDetailsQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.flex.fragment.RepaymentFundingSourceFields
import com.zalvetec.graphql.apolloGateway.flex.selections.GetFlexAccountEarlyRepaymentDetailsQuerySelections
import com.zalvetec.graphql.apolloGateway.fragment.CanonicalAmount
import com.zalvetec.graphql.apolloGateway.type.Query

import ra.b_2
import ra.d_2
import ra.p_2
import ra.u0_2
import ra.y

import va.g_2

/**
 * Fetches the early repayment amount of each credit account and the repayment funding source. The
 * non-null accountID matches the document's `String!` variable.
 */
class GetFlexAccountEarlyRepaymentDetailsQuery(
  val accountID: String,
) : u0_2<GetFlexAccountEarlyRepaymentDetailsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: g_2, customScalarAdapters: y) {
    GetFlexAccountEarlyRepaymentDetailsQuery_VariablesAdapter.toJson(writer, customScalarAdapters,
        this)
  }

  override fun adapter(): b_2<Data> =
      d_2.d(GetFlexAccountEarlyRepaymentDetailsQuery_ResponseAdapter.Data, false)

  override fun rootField(): p_2 = p_2.a_2("data", Query.type).
      e(GetFlexAccountEarlyRepaymentDetailsQuerySelections.__root).c()

  data class Data(
    val customer: Customer?,
  ) : u0_2.a_2

  /**
   * Every level from customer down may be null, so callers must null-check each step before
   * reading an amount.
   */
  data class Customer(
    val credit: Credit?,
  )

  data class Credit(
    val accounts: List<Account?>?,
    val repaymentFundingSource: RepaymentFundingSource?,
  )

  data class Account(
    val earlyRepaymentAmount: EarlyRepaymentAmount?,
  )

  data class EarlyRepaymentAmount(
    val totalAmount: TotalAmount?,
  )

  /**
   * The document asks for `__typename` beside the canonicalAmount spread, so both fields are kept
   * here.
   */
  data class TotalAmount(
    val __typename: String,
    val canonicalAmount: CanonicalAmount,
  )

  data class RepaymentFundingSource(
    val __typename: String,
    val repaymentFundingSourceFields: RepaymentFundingSourceFields,
  )

  companion object {
    const val OPERATION_ID: String =
        "90a2decfa96e6bd3cddf5710616d10a341122f4e5d1735b2edbedb7c279a1109"

    val OPERATION_DOCUMENT: String
      get() =
        "query GetFlexAccountEarlyRepaymentDetails(${'$'}accountID: String!) { customer(accountID: ${'$'}accountID) { credit { accounts { earlyRepaymentAmount { totalAmount { __typename ...canonicalAmount } } } repaymentFundingSource { __typename ...repaymentFundingSourceFields } } } }  fragment canonicalAmount on CanonicalAmount { minorUnits exponent currency }  fragment repaymentFundingSourceFields on WalletItem { id nickname imageUrl details { lastFour expiry { year month } } }"

    /**
     * Must equal the operation name written inside OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "GetFlexAccountEarlyRepaymentDetails"
  }
}
