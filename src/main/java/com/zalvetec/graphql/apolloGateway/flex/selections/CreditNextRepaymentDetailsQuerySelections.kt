/*
 * Selects what a next-repayment view needs for the customer's IBL credit accounts: the credit
 * customer's repayment funding source and, for each account, every repayment schedule with its due
 * date, total and simulated repayments. Each simulated repayment carries total, interest and
 * principal amounts plus the loan it belongs to, with the loan's subfields drawn from a shared
 * loan-breakdown fragment. Each private list is the selection set of one field and sits above the
 * list that references it, because object properties initialize in order; __root is the only
 * public entry. Every object-typed leaf pairs __typename with a fragment so the runtime can match
 * the returned type before applying the fragment's fields.
 */
package com.zalvetec.graphql.apolloGateway.flex.selections

import com.zalvetec.graphql.apolloGateway.flex.fragment.selections.flexLoanTransactionBreakdownSelections
import com.zalvetec.graphql.apolloGateway.flex.fragment.selections.repaymentFundingSourceFieldsSelections
import com.zalvetec.graphql.apolloGateway.fragment.selections.canonicalAmountSelections
import com.zalvetec.graphql.apolloGateway.type.CanonicalAmount
import com.zalvetec.graphql.apolloGateway.type.CreditAccount
import com.zalvetec.graphql.apolloGateway.type.CreditCustomer
import com.zalvetec.graphql.apolloGateway.type.Customer
import com.zalvetec.graphql.apolloGateway.type.DateTime
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.Loan
import com.zalvetec.graphql.apolloGateway.type.SimulatedInstalment
import com.zalvetec.graphql.apolloGateway.type.SimulatedRepayment
import com.zalvetec.graphql.apolloGateway.type.WalletItem

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object CreditNextRepaymentDetailsQuerySelections {
  /**
   * Funding source fields come from the WalletItem fragment; the parent field is nullable, so a
   * customer with no funding source yields null here.
   */
  private val __repaymentFundingSource: List<CompiledSelection> =
      listOf(
          CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
          CompiledFragment.Builder("WalletItem",
          listOf("WalletItem")).selections(repaymentFundingSourceFieldsSelections.__root).build()
  )

  /**
   * Used by the schedule-level totalAmount, while __totalAmount1 below, identical in content,
   * serves the per-repayment totalAmount; each field keeps its own list, so editing one leaves the
   * other as it is.
   */
  private val __totalAmount: List<CompiledSelection> =
      listOf(
          CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
          CompiledFragment.Builder("CanonicalAmount",
          listOf("CanonicalAmount")).selections(canonicalAmountSelections.__root).build()
  )

  private val __totalAmount1: List<CompiledSelection> =
      listOf(
          CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
          CompiledFragment.Builder("CanonicalAmount",
          listOf("CanonicalAmount")).selections(canonicalAmountSelections.__root).build()
  )

  private val __interestAmount: List<CompiledSelection> =
      listOf(
          CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
          CompiledFragment.Builder("CanonicalAmount",
          listOf("CanonicalAmount")).selections(canonicalAmountSelections.__root).build()
  )

  private val __principalAmount: List<CompiledSelection> =
      listOf(
          CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
          CompiledFragment.Builder("CanonicalAmount",
          listOf("CanonicalAmount")).selections(canonicalAmountSelections.__root).build()
  )

  private val __loan: List<CompiledSelection> =
      listOf(
          CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
          CompiledFragment.Builder("Loan",
          listOf("Loan")).selections(flexLoanTransactionBreakdownSelections.__root).build()
  )

  /**
   * interestAmount, principalAmount and loan are declared non-null while totalAmount is nullable,
   * so in a simulated repayment only the total may be missing.
   */
  private val __simulatedRepayments: List<CompiledSelection> =
      listOf(
          CompiledField.Builder("totalAmount", CanonicalAmount.type).selections(__totalAmount1).build(),
          CompiledField.Builder("interestAmount",
          CanonicalAmount.type.notNull()).selections(__interestAmount).build(),
          CompiledField.Builder("principalAmount",
          CanonicalAmount.type.notNull()).selections(__principalAmount).build(),
          CompiledField.Builder("loan", Loan.type.notNull()).selections(__loan).build()
  )

  /**
   * simulatedRepayments is a nullable list of non-null items, unlike repaymentSchedules in
   * __accounts, which is a non-null list.
   */
  private val __repaymentSchedules: List<CompiledSelection> =
      listOf(
          CompiledField.Builder("dueDate", DateTime.type).build(),
          CompiledField.Builder("totalAmount", CanonicalAmount.type).selections(__totalAmount).build(),
          CompiledField.Builder("simulatedRepayments",
          SimulatedRepayment.type.notNull().list()).selections(__simulatedRepayments).build()
  )

  private val __accounts: List<CompiledSelection> =
      listOf(
          CompiledField.Builder("repaymentSchedules",
          SimulatedInstalment.type.notNull().list().notNull())
          .selections(__repaymentSchedules).build()
  )

  /**
   * repaymentFundingSource is selected once per credit customer, beside accounts rather than per
   * account; accounts is filtered to the literal product type IBL.
   */
  private val __credit: List<CompiledSelection> =
      listOf(
          CompiledField.Builder("repaymentFundingSource", WalletItem.type).selections(__repaymentFundingSource).build(),
          CompiledField.Builder("accounts",
          CreditAccount.type.notNull().list()).arguments(listOf(
          CompiledArgument.Builder("filter",
          mapOf("productTypes" to listOf("IBL"))).build()
          )).selections(__accounts).build()
  )

  private val __customer: List<CompiledSelection> =
      listOf(
          CompiledField.Builder("credit", CreditCustomer.type).selections(__credit).build()
  )

  public val __root: List<CompiledSelection> =
      listOf(
          CompiledField.Builder("customer", Customer.type).arguments(listOf(
          CompiledArgument.Builder("accountID",
          CompiledVariable("accountID")).build()
          )).selections(__customer).build()
  )
}
