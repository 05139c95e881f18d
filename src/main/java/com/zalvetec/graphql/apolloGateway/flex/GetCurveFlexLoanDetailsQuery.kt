package com.zalvetec.graphql.apolloGateway.flex

import com.zalvetec.graphql.apolloGateway.flex.adapter.GetCurveFlexLoanDetailsQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.flex.adapter.GetCurveFlexLoanDetailsQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.flex.fragment.FlexLoanDetails
import com.zalvetec.graphql.apolloGateway.flex.selections.GetCurveFlexLoanDetailsQuerySelections
import com.zalvetec.graphql.apolloGateway.type.Query
import ra.b_2
import ra.d_2
import ra.p_2
import ra.u0_2
import ra.y
import va.g_2

/**
 * Both ids become required String! variables, written out by serializeVariables.
 */
data class GetCurveFlexLoanDetailsQuery(
  val accountID: String,
  val loanID: String,
) : u0_2<GetCurveFlexLoanDetailsQuery.Data> {
  /**
   * Loans are nested per account, so finding the requested loan means searching every account's
   * list.
   */
  data class Account(
    val loans: List<Loan>?,
    val loanApplications: List<LoanApplication>?,
  )

  data class Credit(
    val accounts: List<Account>?,
  )

  data class Customer(
    val credit: Credit?,
  )

  data class Data(
    val customer: Customer?,
  ) : u0_2.a_2

  /**
   * __typename is requested next to each fragment spread, so the wrapper keeps it beside the
   * parsed fragment.
   */
  data class Loan(
    val __typename: String,
    val flexLoanDetails: FlexLoanDetails,
  )

  data class LoanApplication(
    val __typename: String,
    val loanApplication: com.zalvetec.graphql.apolloGateway.flex.fragment.LoanApplication,
  )

  companion object {
    const val OPERATION_ID: String =
        "bf47f84ffc490f504250bbb919493de1917c7b4c0ca9282a1b33269fba88b969"

    val OPERATION_DOCUMENT: String
      get() =
        "query GetCurveFlexLoanDetails(${'$'}accountID: String!, ${'$'}loanID: String!) { customer(accountID: ${'$'}accountID) { credit { accounts(filter: { productTypes: [IBL,FAAFS,FAAFS_CREDIT_BIN] } ) { loans(filter: { loanIds: [${'$'}loanID] } ) { __typename ...flexLoanDetails } loanApplications { __typename ...loanApplication } } } } }  fragment canonicalAmount on CanonicalAmount { minorUnits exponent currency }  fragment flexLoanDetails on Loan { id createdAt updatedAt interestRate termLength status permittedActions gracePeriodEndsAt title category repaymentSchedules { totalAmount { __typename ...canonicalAmount } dueDate } repayments { status total { __typename ...canonicalAmount } createdAt updatedAt } earlyRepaymentAmount { interest { __typename ...canonicalAmount } principal { __typename ...canonicalAmount } total { __typename ...canonicalAmount } } principalAmount { __typename ...canonicalAmount } paidOffAmount { __typename ...canonicalAmount } completionProgress }  fragment loanApplication on LoanApplication { id status title category amount { __typename ...canonicalAmount } createdAt interestRate termLength updatedAt type }"

    const val OPERATION_NAME: String = "GetCurveFlexLoanDetails"
  }

  override fun adapter(): b_2<Data> = d_2.d(GetCurveFlexLoanDetailsQuery_ResponseAdapter.Data)

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun rootField(): p_2 = p_2.a_2(
      "data",
      Query.type
    ).e(GetCurveFlexLoanDetailsQuerySelections.__root)
      .c()

  override fun serializeVariables(writer: g_2, customScalarAdapters: y) {
    GetCurveFlexLoanDetailsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }
}
