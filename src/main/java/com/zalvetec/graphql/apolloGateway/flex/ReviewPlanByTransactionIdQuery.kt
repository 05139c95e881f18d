/*
 * Defines a GraphQL query that asks the server to simulate a repayment plan for one transaction
 * over a given term and account, and models the typed reply. The query object supplies the
 * operation name, hash id and document text. It writes its three variables through the variables
 * adapter and reads the reply through the response adapter into the nested data classes. Those
 * classes follow the selection set field by field, and each fragment is held as its own fragment
 * object.
 */
package com.zalvetec.graphql.apolloGateway.flex

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.apolloGateway.flex.adapter.ReviewPlanByTransactionIdQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.flex.adapter.ReviewPlanByTransactionIdQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.flex.fragment.RepaymentFundingSourceFields
import com.zalvetec.graphql.apolloGateway.flex.selections.ReviewPlanByTransactionIdQuerySelections
import com.zalvetec.graphql.apolloGateway.fragment.CanonicalAmount
import com.zalvetec.graphql.apolloGateway.fragment.TransactionAmount
import com.zalvetec.graphql.apolloGateway.type.CreditProductAgreementType
import com.zalvetec.graphql.apolloGateway.type.Query

/**
 * The three constructor values are sent as $transactionId, $termLength and $accountId, and
 * accountId reaches the server as the curveAccountId input field; as a data class, two queries
 * with equal values compare equal.
 */
data class ReviewPlanByTransactionIdQuery(
  val transactionId: String,
  val termLength: Int,
  val accountId: String,
) : com.apollographql.apollo3.api.Query<ReviewPlanByTransactionIdQuery.Data> {
  override fun name(): String = OPERATION_NAME

  /**
   * Returns the constant hash in OPERATION_ID, which is fixed text and is not recomputed when
   * OPERATION_DOCUMENT changes, so the two must be kept in step by hand.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * obj() wraps the Data adapter so it reads a JSON object; the class shapes below must stay in
   * step with this adapter's field order and nullability.
   */
  override fun adapter(): Adapter<Data> = ReviewPlanByTransactionIdQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ReviewPlanByTransactionIdQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Builds a root field named "data" of the schema Query type whose selections come from the
   * precomputed __root tree.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = Query.type).selections(ReviewPlanByTransactionIdQuerySelections.__root).build()

  /**
   * simulatePlan is nullable, so a null plan from the server parses to Data(null) instead of
   * failing.
   */
  data class Data(
    val simulatePlan: SimulatePlan?,
  ) : com.apollographql.apollo3.api.Query.Data

  data class SimulatePlan(
    val interestAmount: InterestAmount?,
    val totalAmount: TotalAmount?,
    val apr: Double?,
    val interestRate: Double?,
    val transaction: Transaction?,
    val simulatedInstalments: List<SimulatedInstalment>?,
    val customer: Customer?,
  )

  data class InterestAmount(
    val __typename: String,
    val canonicalAmount: CanonicalAmount,
  )

  data class TotalAmount(
    val __typename: String,
    val canonicalAmount: CanonicalAmount,
  )

  data class Transaction(
    val __typename: String,
    val title: String,
    val category: Int?,
    val transactionAmount: TransactionAmount,
  )

  /**
   * dueDate has no specific Kotlin type, so callers must check its runtime type before using it.
   */
  data class SimulatedInstalment(
    val dueDate: Any?,
    val totalAmount: TotalAmount1?,
  )

  /**
   * Kept separate from TotalAmount because it belongs to each instalment's selection, although
   * both have the same shape.
   */
  data class TotalAmount1(
    val __typename: String,
    val canonicalAmount: CanonicalAmount,
  )

  data class Customer(
    val accounts: List<Account>?,
    val repaymentFundingSource: RepaymentFundingSource?,
  )

  data class RepaymentFundingSource(
    val __typename: String,
    val repaymentFundingSourceFields: RepaymentFundingSourceFields,
  )

  /**
   * termsAndConditions carries only entries that match the document's filter, accepted: true and
   * latest: true, so an empty list means no such entry was returned.
   */
  data class Account(
    val id: String,
    val termsAndConditions: List<TermsAndCondition>?,
    val product: Product?,
  )

  data class Product(
    val agreementType: CreditProductAgreementType?,
    val countryCode: String?,
  )

  data class TermsAndCondition(
    val id: String,
    val accepted: Boolean?,
  )

  companion object {
    const val OPERATION_ID: String =
        "bed58bdb5979fdeab1f7a64e6ef1cceb271d351f9db5dd68401eec3b45adb4de"

    const val OPERATION_NAME: String = "ReviewPlanByTransactionId"

    /**
     * ${'$'} puts a literal dollar sign into the Kotlin string for each GraphQL variable, and the
     * fragments appended after the operation must match the imported fragment classes.
     */
    val OPERATION_DOCUMENT: String
      get() = "query ReviewPlanByTransactionId(${'$'}transactionId: String!, ${'$'}termLength: Int!, ${'$'}accountId: String!) { simulatePlan(input: { transactionId: ${'$'}transactionId termLength: ${'$'}termLength curveAccountId: ${'$'}accountId } ) { interestAmount { __typename ...canonicalAmount } totalAmount { __typename ...canonicalAmount } apr interestRate transaction { __typename title category ...transactionAmount } simulatedInstalments { dueDate totalAmount { __typename ...canonicalAmount } } customer { accounts { id termsAndConditions(filter: { accepted: true latest: true } ) { id accepted } product { agreementType countryCode } } repaymentFundingSource { __typename ...repaymentFundingSourceFields } } } }  fragment canonicalAmount on CanonicalAmount { minorUnits exponent currency }  fragment transactionAmount on Transaction { currencyISO amountValue amountExponent }  fragment repaymentFundingSourceFields on WalletItem { id nickname imageUrl details { lastFour expiry { year month } } }"
  }
}
