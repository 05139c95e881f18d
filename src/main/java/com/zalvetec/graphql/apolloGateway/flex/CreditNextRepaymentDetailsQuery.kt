/*
 * Defines a GraphQL query that takes one accountID and fetches the customer's credit repayment
 * funding source plus the repayment schedules of accounts filtered to product type IBL. Each
 * schedule carries simulated repayments, each broken into total, interest and principal amounts
 * and a loan breakdown. The query class hands its text, id and name to the Apollo runtime, writes
 * its only variable through a variables adapter, and reads responses through a response adapter
 * into the nested data classes. Each fragment spread is held in a wrapper class that keeps
 * __typename next to the fragment object.
 */
package com.zalvetec.graphql.apolloGateway.flex

import com.zalvetec.graphql.apolloGateway.flex.adapter.CreditNextRepaymentDetailsQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.flex.fragment.FlexLoanTransactionBreakdown
import com.zalvetec.graphql.apolloGateway.flex.fragment.RepaymentFundingSourceFields
import com.zalvetec.graphql.apolloGateway.flex.selections.CreditNextRepaymentDetailsQuerySelections
import com.zalvetec.graphql.apolloGateway.fragment.CanonicalAmount
import com.zalvetec.graphql.apolloGateway.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class CreditNextRepaymentDetailsQuery(
  val accountID: String,
) : com.apollographql.apollo3.api.Query<CreditNextRepaymentDetailsQuery.Data> {
  /**
   * Roots the selection tree at a field named data of the schema's Query type, so the selections
   * object and OPERATION_DOCUMENT describe the same shape.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      Query.type).selections(CreditNextRepaymentDetailsQuerySelections.__root).build()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> =
      CreditNextRepaymentDetailsQuery_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Passes this whole instance to the variables adapter, so accountID is the only value that is
   * written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    com.zalvetec.graphql.apolloGateway.flex.adapter.CreditNextRepaymentDetailsQuery_VariablesAdapter.toJson(writer,
        customScalarAdapters, this)
  }

  data class Data(
    val customer: Customer?,
  ) : com.apollographql.apollo3.api.Query.Data

  data class Customer(
    val credit: Credit?,
  )

  /**
   * Both fields are nullable, while each Account's repaymentSchedules list is not, so an empty
   * list rather than null means no schedules.
   */
  data class Credit(
    val repaymentFundingSource: RepaymentFundingSource?,
    val accounts: List<Account>?,
  )

  data class RepaymentFundingSource(
    val __typename: String,
    val repaymentFundingSourceFields: RepaymentFundingSourceFields,
  )

  data class Account(
    val repaymentSchedules: List<RepaymentSchedule>,
  )

  /**
   * dueDate is typed Any?, so callers must check its runtime type before using it.
   */
  data class RepaymentSchedule(
    val dueDate: Any?,
    val totalAmount: TotalAmount?,
    val simulatedRepayments: List<SimulatedRepayment>?,
  )

  data class TotalAmount(
    val __typename: String,
    val canonicalAmount: CanonicalAmount,
  )

  /**
   * TotalAmount1 has the same fields as TotalAmount but is a separate type, so a value of one
   * cannot be passed where the other is expected.
   */
  data class SimulatedRepayment(
    val totalAmount: TotalAmount1?,
    val interestAmount: InterestAmount,
    val principalAmount: PrincipalAmount,
    val loan: Loan,
  )

  data class TotalAmount1(
    val __typename: String,
    val canonicalAmount: CanonicalAmount,
  )

  data class InterestAmount(
    val __typename: String,
    val canonicalAmount: CanonicalAmount,
  )

  data class PrincipalAmount(
    val __typename: String,
    val canonicalAmount: CanonicalAmount,
  )

  data class Loan(
    val __typename: String,
    val flexLoanTransactionBreakdown: FlexLoanTransactionBreakdown,
  )

  companion object {
    /**
     * Returned by id() and fixed for this operation text.
     */
    const val OPERATION_ID: String =
        "fa845c749eb8c558522fffa1eb16314dc50bde06f6c87d4a56d36d44ba7d598d"

    /**
     * The getter builds the string on each access, and \$ keeps $accountID literal instead of a
     * Kotlin template.
     */
    val OPERATION_DOCUMENT: String
      get() = "query creditNextRepaymentDetails(\$accountID: String!) { customer(accountID: \$accountID) { credit { repaymentFundingSource { __typename ...repaymentFundingSourceFields } accounts(filter: { productTypes: [IBL] } ) { repaymentSchedules { dueDate totalAmount { __typename ...canonicalAmount } simulatedRepayments { totalAmount { __typename ...canonicalAmount } interestAmount { __typename ...canonicalAmount } principalAmount { __typename ...canonicalAmount } loan { __typename ...flexLoanTransactionBreakdown } } } } } } }  fragment repaymentFundingSourceFields on WalletItem { id nickname imageUrl details { lastFour expiry { year month } } }  fragment canonicalAmount on CanonicalAmount { minorUnits exponent currency }  fragment flexLoanTransactionBreakdown on Loan { category title }"

    /**
     * Matches the operation name written after query in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "creditNextRepaymentDetails"
  }
}
