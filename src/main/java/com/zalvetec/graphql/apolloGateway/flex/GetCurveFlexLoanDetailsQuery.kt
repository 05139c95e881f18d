/*
 * Describes a GraphQL query for one loan and the loan applications of a customer's credit
 * accounts, shaped for the Apollo Kotlin runtime. The runtime sends the text, id and name from
 * document(), id() and name(), and writes both IDs through serializeVariables. It decodes the
 * reply through adapter() into Data, which nests as Customer, Credit and a list of Account. Each
 * Account holds loans and loanApplications, whose fields live in the FlexLoanDetails and
 * LoanApplication fragment classes.
 */
package com.zalvetec.graphql.apolloGateway.flex

import com.zalvetec.graphql.apolloGateway.flex.adapter.GetCurveFlexLoanDetailsQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.flex.adapter.GetCurveFlexLoanDetailsQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.flex.fragment.FlexLoanDetails
import com.zalvetec.graphql.apolloGateway.flex.selections.GetCurveFlexLoanDetailsQuerySelections
import com.zalvetec.graphql.apolloGateway.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * accountID picks the customer, and loanID becomes the only entry of the loanIds filter, so only
 * loans with that id are requested; both are non-null String! variables.
 */
data class GetCurveFlexLoanDetailsQuery(
  val accountID: String,
  val loanID: String,
) : com.apollographql.apollo3.api.Query<GetCurveFlexLoanDetailsQuery.Data> {
  /**
   * loanApplications has no filter in the query text, so it lists the account's applications
   * whichever loanID is passed.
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
  ) : com.apollographql.apollo3.api.Query.Data

  /**
   * The fragment's fields are kept whole in flexLoanDetails and are not copied into Loan;
   * __typename is selected beside the fragment spread.
   */
  data class Loan(
    val __typename: String,
    val flexLoanDetails: FlexLoanDetails,
  )

  /**
   * The full package name is needed because this nested class has the same name, LoanApplication,
   * as the fragment class.
   */
  data class LoanApplication(
    val __typename: String,
    val loanApplication: com.zalvetec.graphql.apolloGateway.flex.fragment.LoanApplication,
  )

  companion object {
    const val OPERATION_ID: String =
        "bf47f84ffc490f504250bbb919493de1917c7b4c0ca9282a1b33269fba88b969"

    /**
     * Accounts are limited to the product types IBL, FAAFS and FAAFS_CREDIT_BIN. The three
     * fragment definitions follow the query in the same string.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query GetCurveFlexLoanDetails(${'$'}accountID: String!, ${'$'}loanID: String!) { customer(accountID: ${'$'}accountID) { credit { accounts(filter: { productTypes: [IBL,FAAFS,FAAFS_CREDIT_BIN] } ) { loans(filter: { loanIds: [${'$'}loanID] } ) { __typename ...flexLoanDetails } loanApplications { __typename ...loanApplication } } } } }  fragment canonicalAmount on CanonicalAmount { minorUnits exponent currency }  fragment flexLoanDetails on Loan { id createdAt updatedAt interestRate termLength status permittedActions gracePeriodEndsAt title category repaymentSchedules { totalAmount { __typename ...canonicalAmount } dueDate } repayments { status total { __typename ...canonicalAmount } createdAt updatedAt } earlyRepaymentAmount { interest { __typename ...canonicalAmount } principal { __typename ...canonicalAmount } total { __typename ...canonicalAmount } } principalAmount { __typename ...canonicalAmount } paidOffAmount { __typename ...canonicalAmount } completionProgress }  fragment loanApplication on LoanApplication { id status title category amount { __typename ...canonicalAmount } createdAt interestRate termLength updatedAt type }"

    const val OPERATION_NAME: String = "GetCurveFlexLoanDetails"
  }

  override fun adapter(): Adapter<Data> = GetCurveFlexLoanDetailsQuery_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder(
      "data",
      Query.type
    ).selections(GetCurveFlexLoanDetailsQuerySelections.__root)
      .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetCurveFlexLoanDetailsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }
}
