/*
 * Describes the selections of a query that reads, for customer(accountID).credit, the repayment
 * funding source and the accounts whose product type is one of a fixed set, with each account's
 * charge breakdown, outstanding, overdue, due and fee amounts, repayment period end and product
 * late-payment fee. Every money value is read through the shared canonicalAmountSelections
 * fragment, loans through flexLoanTransactionBreakdownSelections and the funding source through
 * repaymentFundingSourceFieldsSelections, so changes to those fragments reshape this query.
 * Private lists are per-field selection sets wired into parents through selections() and declared
 * before the parents that use them, since object properties initialize in order.
 */
package com.zalvetec.graphql.apolloGateway.flex.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.zalvetec.graphql.apolloGateway.flex.fragment.selections.flexLoanTransactionBreakdownSelections
import com.zalvetec.graphql.apolloGateway.flex.fragment.selections.repaymentFundingSourceFieldsSelections
import com.zalvetec.graphql.apolloGateway.fragment.selections.canonicalAmountSelections
import com.zalvetec.graphql.apolloGateway.type.AmountBreakdown
import com.zalvetec.graphql.apolloGateway.type.CanonicalAmount
import com.zalvetec.graphql.apolloGateway.type.ChargeBreakdown
import com.zalvetec.graphql.apolloGateway.type.CreditAccount
import com.zalvetec.graphql.apolloGateway.type.CreditCustomer
import com.zalvetec.graphql.apolloGateway.type.CreditProduct
import com.zalvetec.graphql.apolloGateway.type.Customer
import com.zalvetec.graphql.apolloGateway.type.DateTime
import com.zalvetec.graphql.apolloGateway.type.GraphQLID
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.Loan
import com.zalvetec.graphql.apolloGateway.type.WalletItem

internal object CreditDueRepaymentDetailsQuerySelections {
  /**
   * __typename travels with each fragment spread so the runtime can check the typeCondition
   * against the concrete type; possibleTypes names only WalletItem, so the fragment applies only
   * when __typename is WalletItem.
   */
  private val __repaymentFundingSource: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "WalletItem",
      possibleTypes = listOf("WalletItem")
    ).selections(
      repaymentFundingSourceFieldsSelections.__root
    ).build()
  )

  /**
   * interest, principal, total and the account amounts below each get their own copy of the same
   * __typename-plus-CanonicalAmount list, one per field, so each can be changed without touching
   * the others.
   */
  private val __interest: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CanonicalAmount",
      possibleTypes = listOf("CanonicalAmount")
    ).selections(
      canonicalAmountSelections.__root
    ).build()
  )

  private val __principal: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CanonicalAmount",
      possibleTypes = listOf("CanonicalAmount")
    ).selections(
      canonicalAmountSelections.__root
    ).build()
  )

  private val __total: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CanonicalAmount",
      possibleTypes = listOf("CanonicalAmount")
    ).selections(
      canonicalAmountSelections.__root
    ).build()
  )

  /**
   * The loan of a charge is read entirely through the flexLoanTransactionBreakdownSelections
   * fragment, gated on __typename being Loan.
   */
  private val __loan: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Loan",
      possibleTypes = listOf("Loan")
    ).selections(
      flexLoanTransactionBreakdownSelections.__root
    ).build()
  )

  /**
   * Selection for each charge-breakdown item: all four fields are non-null, so the server must
   * supply interest, principal, total and loan for every item or the item fails.
   */
  private val __chargeBreakdown: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "interest",
      type = CanonicalAmount.type.notNull()
    ).selections(__interest).build(),
    CompiledField.Builder(
      name = "principal",
      type = CanonicalAmount.type.notNull()
    ).selections(__principal).build(),
    CompiledField.Builder(
      name = "total",
      type = CanonicalAmount.type.notNull()
    ).selections(__total).build(),
    CompiledField.Builder(
      name = "loan",
      type = Loan.type.notNull()
    ).selections(__loan).build()
  )

  private val __outstandingAmount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CanonicalAmount",
      possibleTypes = listOf("CanonicalAmount")
    ).selections(
      canonicalAmountSelections.__root
    ).build()
  )

  private val __totalAmount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CanonicalAmount",
      possibleTypes = listOf("CanonicalAmount")
    ).selections(
      canonicalAmountSelections.__root
    ).build()
  )

  /**
   * overdueAmount and dueAmount are both AmountBreakdown objects from which only totalAmount is
   * read; their inner lists are kept apart as __totalAmount and __totalAmount1 because both fields
   * are named totalAmount.
   */
  private val __overdueAmount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "totalAmount",
      type = CanonicalAmount.type
    ).selections(__totalAmount).build()
  )

  private val __totalAmount1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CanonicalAmount",
      possibleTypes = listOf("CanonicalAmount")
    ).selections(
      canonicalAmountSelections.__root
    ).build()
  )

  /**
   * Same shape as overdueAmount, pointing at the second totalAmount list.
   */
  private val __dueAmount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "totalAmount",
      type = CanonicalAmount.type
    ).selections(__totalAmount1).build()
  )

  private val __feeAmount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CanonicalAmount",
      possibleTypes = listOf("CanonicalAmount")
    ).selections(
      canonicalAmountSelections.__root
    ).build()
  )

  private val __latePaymentFee: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CanonicalAmount",
      possibleTypes = listOf("CanonicalAmount")
    ).selections(
      canonicalAmountSelections.__root
    ).build()
  )

  /**
   * Only latePaymentFee is read from the account's product, and it may be null.
   */
  private val __product: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "latePaymentFee",
      type = CanonicalAmount.type
    ).selections(__latePaymentFee).build()
  )

  /**
   * Per-account selection. chargeBreakdown is typed [ChargeBreakdown!]!, so both the list and each
   * item are non-null, and it takes its input argument from the operation variable input; the
   * amounts, repaymentPeriodEndsAt and product are nullable.
   */
  private val __accounts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "chargeBreakdown",
      type = ChargeBreakdown.type.notNull().list().notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = CompiledVariable("input")
      ).build()
    )).selections(__chargeBreakdown).build(),
    CompiledField.Builder(
      name = "outstandingAmount",
      type = CanonicalAmount.type
    ).selections(__outstandingAmount).build(),
    CompiledField.Builder(
      name = "overdueAmount",
      type = AmountBreakdown.type
    ).selections(__overdueAmount).build(),
    CompiledField.Builder(
      name = "dueAmount",
      type = AmountBreakdown.type
    ).selections(__dueAmount).build(),
    CompiledField.Builder(
      name = "feeAmount",
      type = CanonicalAmount.type
    ).selections(__feeAmount).build(),
    CompiledField.Builder(
      name = "repaymentPeriodEndsAt",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "product",
      type = CreditProduct.type
    ).selections(__product).build()
  )

  /**
   * The accounts filter is a fixed literal, not a variable: productTypes is always IBL, FAAFS and
   * FAAFS_CREDIT_BIN, so callers cannot narrow or widen it, and changing it changes the argument
   * sent for this field.
   */
  private val __credit: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "repaymentFundingSource",
      type = WalletItem.type
    ).selections(__repaymentFundingSource).build(),
    CompiledField.Builder(
      name = "accounts",
      type = CreditAccount.type.notNull().list()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "filter",
        value = mapOf<String, List<String>>("productTypes" to listOf(
          "IBL",
          "FAAFS",
          "FAAFS_CREDIT_BIN"
        ))
      ).build()
    )).selections(__accounts).build()
  )

  private val __customer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "credit",
      type = CreditCustomer.type
    ).selections(__credit).build()
  )

  /**
   * Entry point: customer is selected with accountID bound to the operation variable accountID and
   * leads through credit to everything above.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "customer",
      type = Customer.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "accountID",
        value = CompiledVariable("accountID")
      ).build()
    )).selections(__customer).build()
  )
}
