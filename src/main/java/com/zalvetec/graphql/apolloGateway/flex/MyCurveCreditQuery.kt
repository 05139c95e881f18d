/*
 * Describes one GraphQL read operation that fetches a customer's credit status, flags,
 * product-filtered credit accounts and their loans, and maps the JSON reply into nested immutable
 * data classes. The two constructor properties become the operation variables, which
 * serializeVariables writes through the variables adapter. adapter() supplies the reader that
 * builds Data from the response. id(), name() and document() return the companion constants, so
 * the query text and its identifier travel together. Every money field uses the canonicalAmount
 * fragment, which is why many small wrapper classes carry the same two fields.
 */
package com.zalvetec.graphql.apolloGateway.flex

import com.zalvetec.graphql.apolloGateway.flex.adapter.MyCurveCreditQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.flex.adapter.MyCurveCreditQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.flex.selections.MyCurveCreditQuerySelections
import com.zalvetec.graphql.apolloGateway.fragment.CanonicalAmount
import com.zalvetec.graphql.apolloGateway.type.AccountPermittedActions
import com.zalvetec.graphql.apolloGateway.type.CreditAccountExpirationStatus
import com.zalvetec.graphql.apolloGateway.type.CreditBalanceType
import com.zalvetec.graphql.apolloGateway.type.CreditCustomerStatus
import com.zalvetec.graphql.apolloGateway.type.CreditFlagType
import com.zalvetec.graphql.apolloGateway.type.LoanStatus
import com.zalvetec.graphql.apolloGateway.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class MyCurveCreditQuery(
  val accountID: String,
  val overdueEnabled: Boolean,
) : com.apollographql.apollo3.api.Query<MyCurveCreditQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the generated variables adapter, which reads accountID and overdueEnabled from
   * this instance. A renamed property must still match both the adapter and the variable names in
   * the document.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    MyCurveCreditQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated object adapter for Data, which is the type the response is read
   * into.
   */
  override fun adapter(): Adapter<Data> = MyCurveCreditQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the root field typed as Query, whose selection tree comes from
   * MyCurveCreditQuerySelections and must mirror the fields in the document text.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder("data", Query.type)
          .selections(MyCurveCreditQuerySelections.__root)
          .build()

  companion object {
    // Fixed identifier returned by id(). It must stay paired with the document below, because
    // editing the query text without changing it leaves the two out of step.
    const val OPERATION_ID: String = "0211a5f176aa1b762dc544486ee20fac3e41831da5a7413ad02b2d5a80f3ab89"

    const val OPERATION_NAME: String = "MyCurveCredit"

    // Kotlin string templates start with $, so variables are written as \$ or ${'$'} to produce a
    // literal dollar sign. The query itself narrows accounts to IBL products and loans to six
    // statuses.
    val OPERATION_DOCUMENT: String
      get() = "query MyCurveCredit(\$accountID: String!, \$overdueEnabled: Boolean!) { customer(accountID: \$accountID) { credit { status hasLoans flags { type expiresAt } accounts(filter: { productTypes: [IBL] } ) { maxCreditGranted { __typename ...canonicalAmount } maxCreditAvailable { __typename ...canonicalAmount } repaymentSchedules { dueDate totalAmount { __typename ...canonicalAmount } } product { balanceType minTransactionAmount { __typename ...canonicalAmount } } dueAmount @include(if: ${'$'}overdueEnabled) { totalAmount { __typename ...canonicalAmount } } overdueAmount @include(if: ${'$'}overdueEnabled) { totalAmount { __typename ...canonicalAmount } } permittedActions @include(if: ${'$'}overdueEnabled) creditUtilisation outstandingAmount { __typename ...canonicalAmount } loans(filter: { statuses: [LIVE,PENDING,ACCEPTED,COMPLETED,CANCELLED,PENDING_CANCELLED] } ) { id status outstandingAmount { __typename ...canonicalAmount } interestAmount { __typename ...canonicalAmount } principalAmount { __typename ...canonicalAmount } paidOffAmount { __typename ...canonicalAmount } completionProgress category title createdAt } accountExpiration { expiresInDays status } } } } }  fragment canonicalAmount on CanonicalAmount { minorUnits exponent currency }"
  }

  data class Data(
    val customer: Customer?,
  ) : com.apollographql.apollo3.api.Query.Data

  data class Customer(
    val credit: Credit?,
  )

  /**
   * flags is non-null while accounts is nullable, so an absent accounts list arrives as null
   * rather than empty.
   */
  data class Credit(
    val status: CreditCustomerStatus?,
    val hasLoans: Boolean?,
    val flags: List<Flag>,
    val accounts: List<Account>?,
  )

  /**
   * expiresAt is typed Any?, so callers must check its runtime type themselves. The same holds for
   * dueDate and createdAt.
   */
  data class Flag(
    val type: CreditFlagType?,
    val expiresAt: Any?,
  )

  data class Account(
    val maxCreditGranted: MaxCreditGranted?,
    val maxCreditAvailable: MaxCreditAvailable?,
    val repaymentSchedules: List<RepaymentSchedule>,
    val product: Product?,
    val dueAmount: DueAmount?,
    val overdueAmount: OverdueAmount?,
    val permittedActions: List<AccountPermittedActions>?,
    val creditUtilisation: Double?,
    val outstandingAmount: OutstandingAmount?,
    val loans: List<Loan>?,
    val accountExpiration: AccountExpiration?,
  )

  /**
   * Money wrapper in which __typename is requested alongside the fragment. canonicalAmount holds
   * minorUnits, exponent and currency.
   */
  data class OutstandingAmount(
    val __typename: String,
    val canonicalAmount: CanonicalAmount,
  )

  data class RepaymentSchedule(
    val dueDate: Any?,
    val totalAmount: TotalAmount?,
  )

  data class AccountExpiration(
    val expiresInDays: Int?,
    val status: CreditAccountExpirationStatus?,
  )

  data class OverdueAmount(
    val totalAmount: TotalAmount2?,
  )

  data class MaxCreditAvailable(
    val __typename: String,
    val canonicalAmount: CanonicalAmount,
  )

  data class DueAmount(
    val totalAmount: TotalAmount1?,
  )

  data class MaxCreditGranted(
    val __typename: String,
    val canonicalAmount: CanonicalAmount,
  )

  data class Product(
    val balanceType: CreditBalanceType?,
    val minTransactionAmount: MinTransactionAmount?,
  )

  data class MinTransactionAmount(
    val __typename: String,
    val canonicalAmount: CanonicalAmount,
  )

  /**
   * Loan amounts use their own wrapper types, separate from the account-level ones, even though
   * the shapes are identical.
   */
  data class Loan(
    val id: String,
    val status: LoanStatus?,
    val outstandingAmount: OutstandingAmount1?,
    val interestAmount: InterestAmount?,
    val principalAmount: PrincipalAmount?,
    val paidOffAmount: PaidOffAmount?,
    val completionProgress: Double?,
    val category: Int?,
    val title: String,
    val createdAt: Any?,
  )

  /**
   * TotalAmount, TotalAmount1 and TotalAmount2 belong to repayment schedules, due amounts and
   * overdue amounts respectively. They have the same fields but are distinct types, one for each
   * selection path.
   */
  data class TotalAmount(
    val __typename: String,
    val canonicalAmount: CanonicalAmount,
  )

  data class TotalAmount1(
    val __typename: String,
    val canonicalAmount: CanonicalAmount,
  )

  data class TotalAmount2(
    val __typename: String,
    val canonicalAmount: CanonicalAmount,
  )

  data class OutstandingAmount1(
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

  data class PaidOffAmount(
    val __typename: String,
    val canonicalAmount: CanonicalAmount,
  )
}
