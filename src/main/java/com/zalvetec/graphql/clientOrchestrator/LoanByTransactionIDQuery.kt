/*
 * Describes a GraphQL query that fetches one loan by transaction ID, with its amounts, instalment
 * plan, repayment source, status, linked merchant transaction and permitted actions. The Apollo
 * runtime sends the text from document(), identified by id() and name(), and writes the single
 * transactionID variable through serializeVariables. It parses the reply with adapter() into the
 * nested data classes below. Each amount, funding-source and transaction object pairs its
 * __typename with a fragment class that holds the shared fields.
 */
package com.zalvetec.graphql.clientOrchestrator

import com.zalvetec.graphql.clientOrchestrator.adapter.LoanByTransactionIDQuery_ResponseAdapter
import com.zalvetec.graphql.clientOrchestrator.adapter.LoanByTransactionIDQuery_VariablesAdapter
import com.zalvetec.graphql.clientOrchestrator.fragment.CreditAmountFields
import com.zalvetec.graphql.clientOrchestrator.fragment.CreditMerchantTransactionFields
import com.zalvetec.graphql.clientOrchestrator.fragment.CreditRepaymentFundingSourceFields
import com.zalvetec.graphql.clientOrchestrator.selections.LoanByTransactionIDQuerySelections
import com.zalvetec.graphql.clientOrchestrator.type.InstalmentStatus
import com.zalvetec.graphql.clientOrchestrator.type.LoanPermittedActions
import com.zalvetec.graphql.clientOrchestrator.type.LoanStatus
import com.zalvetec.graphql.clientOrchestrator.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Queries for a loan using transaction ID.
 */
data class LoanByTransactionIDQuery(
  val transactionID: String,
) : com.apollographql.apollo3.api.Query<LoanByTransactionIDQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the variables adapter, which writes this instance's transactionID for the
   * non-null ID! argument in the query text.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    LoanByTransactionIDQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the response adapter so it reads the JSON object for the data root into a Data
   * instance.
   */
  override fun adapter(): Adapter<Data> = LoanByTransactionIDQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the root "data" field on the Query type from the generated selection tree, mirroring
   * the fields listed in OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      type = Query.type).selections(LoanByTransactionIDQuerySelections.__root)
      .build()

  /**
   * loanByTransactionID is nullable, so callers must handle a reply with no loan.
   */
  data class Data(
    val loanByTransactionID: LoanByTransactionID?,
  ) : com.apollographql.apollo3.api.Query.Data

  /**
   * totalAmount uses TotalAmount1 because TotalAmount is already taken by the per-instalment
   * amount inside Plan; both wrap the same creditAmountFields fragment.
   */
  data class LoanByTransactionID(
    val id: String,
    val nextPaymentDue: String?,
    val outstandingAmount: OutstandingAmount,
    val paidOffAmount: PaidOffAmount,
    val plan: List<Plan>?,
    val repaymentFundingSource: RepaymentFundingSource?,
    val status: LoanStatus,
    val termLength: Int,
    val totalAmount: TotalAmount1,
    val transaction: Transaction?,
    val permittedActions: List<LoanPermittedActions>?,
  )

  /**
   * This and the other amount wrappers have the same shape but stay separate types because each
   * matches a different field in the selection tree.
   */
  data class OutstandingAmount(
    val __typename: String,
    val creditAmountFields: CreditAmountFields,
  )

  data class PaidOffAmount(
    val __typename: String,
    val creditAmountFields: CreditAmountFields,
  )

  /**
   * A single instalment of the plan; plan itself may be null.
   */
  data class Plan(
    val dueDate: String,
    val totalAmount: TotalAmount,
    val status: InstalmentStatus,
  )

  data class TotalAmount(
    val __typename: String,
    val creditAmountFields: CreditAmountFields,
  )

  data class RepaymentFundingSource(
    val __typename: String,
    val creditRepaymentFundingSourceFields: CreditRepaymentFundingSourceFields,
  )

  data class TotalAmount1(
    val __typename: String,
    val creditAmountFields: CreditAmountFields,
  )

  data class Transaction(
    val __typename: String,
    val creditMerchantTransactionFields: CreditMerchantTransactionFields,
  )

  companion object {
    /**
     * Fixed identifier returned by id(); it must change together with OPERATION_DOCUMENT.
     */
    const val OPERATION_ID: String = "e13465c8daa055b1305bebbb0ee8ba7f9fcb0f36813eca2720c461b4ba9f333b"

    const val OPERATION_NAME: String = "loanByTransactionID"

    /**
     * ${'$'} emits a literal dollar sign so $transactionID reaches the server as a GraphQL
     * variable, not a Kotlin template. The three fragment definitions are appended because the
     * query spreads them.
     */
    val OPERATION_DOCUMENT: String
      get() = "query loanByTransactionID(${'$'}transactionID: ID!) { loanByTransactionID(transactionID: ${'$'}transactionID) { id nextPaymentDue outstandingAmount { __typename ...creditAmountFields } paidOffAmount { __typename ...creditAmountFields } plan { dueDate totalAmount { __typename ...creditAmountFields } status } repaymentFundingSource { __typename ...creditRepaymentFundingSourceFields } status termLength totalAmount { __typename ...creditAmountFields } transaction { __typename ...creditMerchantTransactionFields } permittedActions } }  fragment creditAmountFields on CanonicalAmount { minorUnits currency exponent }  fragment creditRepaymentFundingSourceFields on WalletItem { id nickname imageURL details { lastFour expiry { year month } } }  fragment creditMerchantTransactionFields on Transaction { id: ID title category transactionAmountValue transactionExponent transactionAmountCurrencyISO }"
  }
}
