/*
 * Describes one GraphQL read of a customer's credit repayment details and lets the Apollo runtime
 * send it and parse the reply. The variables adapter writes the two constructor values as request
 * variables, and the fixed query text and name are sent with them. The response adapter reads the
 * JSON reply into the nested Data classes. rootField describes the same tree against the root
 * Query type. The nested classes follow the query's shape field by field, and each object built
 * from a fragment keeps its __typename next to the fragment data.
 */
package com.zalvetec.graphql.apolloGateway.flex

import com.zalvetec.graphql.apolloGateway.flex.adapter.CreditDueRepaymentDetailsQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.flex.adapter.CreditDueRepaymentDetailsQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.flex.fragment.FlexLoanTransactionBreakdown
import com.zalvetec.graphql.apolloGateway.flex.fragment.RepaymentFundingSourceFields
import com.zalvetec.graphql.apolloGateway.flex.selections.CreditDueRepaymentDetailsQuerySelections
import com.zalvetec.graphql.apolloGateway.fragment.CanonicalAmount
import com.zalvetec.graphql.apolloGateway.type.ChargeBreakdownInput
import com.zalvetec.graphql.apolloGateway.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

@Suppress(
  "RedundantVisibilityModifier",
  "RemoveRedundantQualifierName",
  "UNUSED_ANONYMOUS_PARAMETER",
  "UnusedImport",
)
public data class CreditDueRepaymentDetailsQuery(
  public val accountID: String,
  public val input: ChargeBreakdownInput,
) : com.apollographql.apollo3.api.Query<CreditDueRepaymentDetailsQuery.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  /**
   * Writes accountID and input as the JSON variables object, passing on the caller's scalar
   * adapters so any custom scalars inside the input can be encoded.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreditDueRepaymentDetailsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so that Data is read from and written to a JSON object.
   */
  public override fun adapter(): Adapter<Data> = CreditDueRepaymentDetailsQuery_ResponseAdapter.Data.obj()

  /**
   * Names the root field data, types it as Query and takes its children from the selection set.
   * This must describe the same tree as OPERATION_DOCUMENT, so both have to change together.
   */
  public override fun rootField(): CompiledField  {
    return CompiledField.Builder(
      "data",
      Query.type
    )
    .selections(CreditDueRepaymentDetailsQuerySelections.__root)
    .build()
  }

  /**
   * customer is nullable, so a null customer in the reply is kept as null and every caller must
   * check it before reaching credit.
   */
  public data class Data(
    public val customer: Customer?,
  ) : com.apollographql.apollo3.api.Query.Data

  public data class Customer(
    public val credit: Credit?,
  )

  /**
   * The query text filters accounts to a fixed list of product types, so other accounts never
   * appear here. A null list and an empty list stay distinct.
   */
  public data class Credit(
    public val repaymentFundingSource: RepaymentFundingSource?,
    public val accounts: List<Account>?,
  )

  public data class RepaymentFundingSource(
    public val __typename: String,
    public val repaymentFundingSourceFields: RepaymentFundingSourceFields,
  )

  /**
   * chargeBreakdown is computed with the query's input argument and is never null.
   * repaymentPeriodEndsAt is typed Any?, so callers must check its runtime type before use.
   */
  public data class Account(
    public val id: String,
    public val chargeBreakdown: List<ChargeBreakdown>,
    public val outstandingAmount: OutstandingAmount?,
    public val overdueAmount: OverdueAmount?,
    public val dueAmount: DueAmount?,
    public val feeAmount: FeeAmount?,
    public val repaymentPeriodEndsAt: Any?,
    public val product: Product?,
  )

  /**
   * Every part of a charge is non-null, unlike the optional amounts on Account.
   */
  public data class ChargeBreakdown(
    public val interest: Interest,
    public val principal: Principal,
    public val total: Total,
    public val loan: Loan,
  )

  /**
   * Interest, Principal and Total each hold the canonicalAmount fragment, which the query text
   * reads as minorUnits, exponent and currency.
   */
  public data class Interest(
    public val __typename: String,
    public val canonicalAmount: CanonicalAmount,
  )

  public data class Principal(
    public val __typename: String,
    public val canonicalAmount: CanonicalAmount,
  )

  public data class Total(
    public val __typename: String,
    public val canonicalAmount: CanonicalAmount,
  )

  public data class Loan(
    public val __typename: String,
    public val flexLoanTransactionBreakdown: FlexLoanTransactionBreakdown,
  )

  public data class OutstandingAmount(
    public val __typename: String,
    public val canonicalAmount: CanonicalAmount,
  )

  /**
   * DueAmount and OverdueAmount each wrap an optional total, so reading either amount takes two
   * null checks: one on the wrapper and one on its totalAmount.
   */
  public data class DueAmount(
    public val totalAmount: TotalAmount1?,
  )

  public data class TotalAmount1(
    public val __typename: String,
    public val canonicalAmount: CanonicalAmount,
  )

  public data class OverdueAmount(
    public val totalAmount: TotalAmount?,
  )

  public data class TotalAmount(
    public val __typename: String,
    public val canonicalAmount: CanonicalAmount,
  )

  public data class FeeAmount(
    public val __typename: String,
    public val canonicalAmount: CanonicalAmount,
  )

  public data class Product(
    public val latePaymentFee: LatePaymentFee?,
  )

  public data class LatePaymentFee(
    public val __typename: String,
    public val canonicalAmount: CanonicalAmount,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "89931b85ca5d370173afa39d3971490d70c08c25468970147929afd4fde237f1"

    // The getter rebuilds the string on each read. ${'$'} puts a literal dollar sign in the text
    // so that GraphQL variable names are not taken as Kotlin string templates. The text ends with
    // the three fragment definitions that its spreads refer to.
    public val OPERATION_DOCUMENT: String
      get() = "query creditDueRepaymentDetails(${'$'}accountID: String!, ${'$'}input: ChargeBreakdownInput!) { customer(accountID: ${'$'}accountID) { credit { repaymentFundingSource { __typename ...repaymentFundingSourceFields } accounts(filter: { productTypes: [IBL,FAAFS,FAAFS_CREDIT_BIN] } ) { id chargeBreakdown(input: ${'$'}input) { interest { __typename ...canonicalAmount } principal { __typename ...canonicalAmount } total { __typename ...canonicalAmount } loan { __typename ...flexLoanTransactionBreakdown } } outstandingAmount { __typename ...canonicalAmount } overdueAmount { totalAmount { __typename ...canonicalAmount } } dueAmount { totalAmount { __typename ...canonicalAmount } } feeAmount { __typename ...canonicalAmount } repaymentPeriodEndsAt product { latePaymentFee { __typename ...canonicalAmount } } } } } }  fragment repaymentFundingSourceFields on WalletItem { id nickname imageUrl details { lastFour expiry { year month } } }  fragment canonicalAmount on CanonicalAmount { minorUnits exponent currency }  fragment flexLoanTransactionBreakdown on Loan { category title }"

    // name() returns this value, which matches the operation name written in the document text.
    public const val OPERATION_NAME: String = "creditDueRepaymentDetails"
  }
}
