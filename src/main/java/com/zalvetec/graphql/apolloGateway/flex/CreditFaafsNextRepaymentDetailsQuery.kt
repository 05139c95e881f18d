/*
 * Defines a GraphQL query that takes one account ID and fetches a customer's credit repayment
 * funding source and the repayment schedules of accounts filtered to the FAAFS and
 * FAAFS_CREDIT_BIN product types. The Apollo runtime gets the operation's identity and text from
 * id, name and document. It writes the single variable through serializeVariables. It reads the
 * response through adapter() into the nested Data classes. Those classes follow the query's shape,
 * and each fragment spread becomes a fragment-typed property next to __typename.
 */
package com.zalvetec.graphql.apolloGateway.flex

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.apolloGateway.flex.adapter.CreditFaafsNextRepaymentDetailsQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.flex.adapter.CreditFaafsNextRepaymentDetailsQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.flex.fragment.FlexLoanTransactionBreakdown
import com.zalvetec.graphql.apolloGateway.flex.fragment.RepaymentFundingSourceFields
import com.zalvetec.graphql.apolloGateway.flex.selections.CreditFaafsNextRepaymentDetailsQuerySelections
import com.zalvetec.graphql.apolloGateway.fragment.CanonicalAmount
import com.zalvetec.graphql.apolloGateway.type.Query

/**
 * accountID is the only variable, so two instances with the same ID compare equal as data classes.
 */
data class CreditFaafsNextRepaymentDetailsQuery(
  val accountID: String,
) : com.apollographql.apollo3.api.Query<CreditFaafsNextRepaymentDetailsQuery.Data> {
  /**
   * Returns the fixed operation hash, which a server can match against a stored query instead of
   * the full document text.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The written variable must match the non-null $accountID: String! declared in
   * OPERATION_DOCUMENT.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreditFaafsNextRepaymentDetailsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      CreditFaafsNextRepaymentDetailsQuery_ResponseAdapter.Data.obj()

  /**
   * Gives the runtime the root selection set, anchored on the schema Query type under the key
   * "data".
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type)
      .selections(CreditFaafsNextRepaymentDetailsQuerySelections.__root)
      .build()

  public data class Data(
    public val customer: Customer?,
  ) : com.apollographql.apollo3.api.Query.Data

  public data class Customer(
    public val credit: Credit?,
  )

  /**
   * Both fields are nullable, so callers must handle a credit entry with no funding source or no
   * accounts.
   */
  public data class Credit(
    public val repaymentFundingSource: RepaymentFundingSource?,
    public val accounts: kotlin.collections.List<Account>?,
  )

  public data class RepaymentFundingSource(
    public val __typename: String,
    public val repaymentFundingSourceFields: RepaymentFundingSourceFields,
  )

  public data class Account(
    public val repaymentSchedules: kotlin.collections.List<RepaymentSchedule>,
  )

  /**
   * dueDate is typed Any?, so callers must check its runtime type before use.
   */
  public data class RepaymentSchedule(
    public val dueDate: Any?,
    public val totalAmount: TotalAmount?,
    public val simulatedRepayments: kotlin.collections.List<SimulatedRepayment>?,
  )

  public data class TotalAmount(
    public val __typename: String,
    public val canonicalAmount: CanonicalAmount,
  )

  /**
   * Only totalAmount is nullable here; interestAmount, principalAmount and loan are declared
   * non-null.
   */
  public data class SimulatedRepayment(
    public val totalAmount: TotalAmount1?,
    public val interestAmount: InterestAmount,
    public val principalAmount: PrincipalAmount,
    public val loan: Loan,
  )

  /**
   * Has the same shape as TotalAmount but is a separate class because it sits on a different
   * selection path.
   */
  public data class TotalAmount1(
    public val __typename: String,
    public val canonicalAmount: CanonicalAmount,
  )

  public data class InterestAmount(
    public val __typename: String,
    public val canonicalAmount: CanonicalAmount,
  )

  public data class PrincipalAmount(
    public val __typename: String,
    public val canonicalAmount: CanonicalAmount,
  )

  public data class Loan(
    public val __typename: String,
    public val flexLoanTransactionBreakdown: FlexLoanTransactionBreakdown,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "04435245d9cfde1b3086639b338fe5ce465dc704dd801b1f0c8f2931ef542a48"

    public const val OPERATION_NAME: String = "creditFaafsNextRepaymentDetails"

    // Built by a getter on each access rather than as a const, with the three fragments appended
    // after the operation; the product-type filter is fixed in the text, not a variable.
    public val OPERATION_DOCUMENT: String
      get() = "query creditFaafsNextRepaymentDetails(\$accountID: String!) { customer(accountID: \$accountID) { credit { repaymentFundingSource { __typename ...repaymentFundingSourceFields } accounts(filter: { productTypes: [FAAFS,FAAFS_CREDIT_BIN] } ) { repaymentSchedules { dueDate totalAmount { __typename ...canonicalAmount } simulatedRepayments { totalAmount { __typename ...canonicalAmount } interestAmount { __typename ...canonicalAmount } principalAmount { __typename ...canonicalAmount } loan { __typename ...flexLoanTransactionBreakdown } } } } } } }  fragment repaymentFundingSourceFields on WalletItem { id nickname imageUrl details { lastFour expiry { year month } } }  fragment canonicalAmount on CanonicalAmount { minorUnits exponent currency }  fragment flexLoanTransactionBreakdown on Loan { category title }"
  }
}
