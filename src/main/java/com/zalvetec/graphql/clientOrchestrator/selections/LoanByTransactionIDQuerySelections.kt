/*
 * Lays out the selection tree of the loanByTransactionID query, whose single argument is read from
 * the transactionID variable. Amount, funding-source and transaction fields do not list their
 * subfields here. Each of them selects __typename plus a fragment whose subfields come from a
 * shared fragment selection object, so the runtime checks __typename against the fragment's
 * possible types before applying it. The scalar loan fields, the instalment plan and
 * permittedActions are listed inline. Child lists are declared before the lists that use them,
 * because object properties initialize top to bottom.
 */
package com.zalvetec.graphql.clientOrchestrator.selections

import com.zalvetec.graphql.clientOrchestrator.fragment.selections.creditAmountFieldsSelections
import com.zalvetec.graphql.clientOrchestrator.fragment.selections.creditMerchantTransactionFieldsSelections
import com.zalvetec.graphql.clientOrchestrator.fragment.selections.creditRepaymentFundingSourceFieldsSelections
import com.zalvetec.graphql.clientOrchestrator.type.CanonicalAmount
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLID
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLInt
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLString
import com.zalvetec.graphql.clientOrchestrator.type.Instalment
import com.zalvetec.graphql.clientOrchestrator.type.InstalmentStatus
import com.zalvetec.graphql.clientOrchestrator.type.Loan
import com.zalvetec.graphql.clientOrchestrator.type.LoanPermittedActions
import com.zalvetec.graphql.clientOrchestrator.type.LoanStatus
import com.zalvetec.graphql.clientOrchestrator.type.Transaction
import com.zalvetec.graphql.clientOrchestrator.type.WalletItem
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object LoanByTransactionIDQuerySelections {
  /**
   * Selecting __typename lets the runtime compare the concrete type with the fragment's
   * possible-type list, which here is only CanonicalAmount. A value of any other type would not
   * receive the fragment's fields.
   */
  private val __outstandingAmount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename",
      GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      "CanonicalAmount",
      listOf("CanonicalAmount")
    ).selections(
      creditAmountFieldsSelections.__root
    ).build()
  )

  /**
   * Same content as __outstandingAmount, but kept as a separate list, so the paidOffAmount
   * selection can change without touching the other amounts.
   */
  private val __paidOffAmount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename",
      GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      "CanonicalAmount",
      listOf("CanonicalAmount")
    ).selections(
      creditAmountFieldsSelections.__root
    ).build()
  )

  /**
   * Used by totalAmount inside each plan instalment. The loan-level totalAmount uses
   * __totalAmount1 instead, which has identical content.
   */
  private val __totalAmount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename",
      GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      "CanonicalAmount",
      listOf("CanonicalAmount")
    ).selections(
      creditAmountFieldsSelections.__root
    ).build()
  )

  /**
   * Per-instalment shape for plan. plan is a nullable list of non-null Instalment items, and each
   * item carries a non-null dueDate, totalAmount and status.
   */
  private val __plan: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "dueDate",
      GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      "totalAmount",
      CanonicalAmount.type.notNull()
    ).selections(
      __totalAmount
    ).build(),
    CompiledField.Builder(
      "status",
      InstalmentStatus.type.notNull()
    ).build()
  )

  /**
   * repaymentFundingSource is nullable. When it is present, its fields come from the WalletItem
   * fragment selections, applied only if __typename is WalletItem.
   */
  private val __repaymentFundingSource: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename",
      GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      "WalletItem",
      listOf("WalletItem")
    ).selections(
      creditRepaymentFundingSourceFieldsSelections.__root
    ).build()
  )

  /**
   * The numeric suffix keeps this name distinct from __totalAmount, because two fields named
   * totalAmount occur at different depths of the same query.
   */
  private val __totalAmount1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename",
      GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      "CanonicalAmount",
      listOf("CanonicalAmount")
    ).selections(
      creditAmountFieldsSelections.__root
    ).build()
  )

  /**
   * The transaction's details come entirely from the merchant-transaction fragment. The
   * transaction field itself is nullable on the loan.
   */
  private val __transaction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename",
      GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      "Transaction",
      listOf("Transaction")
    ).selections(
      creditMerchantTransactionFieldsSelections.__root
    ).build()
  )

  /**
   * Only id, outstandingAmount, paidOffAmount, status, termLength and totalAmount carry an outer
   * notNull(). The scalar-like entries and "permittedActions" take no nested list.
   */
  private val __loanByTransactionID: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "id",
      GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      "nextPaymentDue",
      GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "outstandingAmount",
      CanonicalAmount.type.notNull()
    ).selections(
      __outstandingAmount
    ).build(),
    CompiledField.Builder(
      "paidOffAmount",
      CanonicalAmount.type.notNull()
    ).selections(
      __paidOffAmount
    ).build(),
    CompiledField.Builder(
      "plan",
      Instalment.type.notNull().list()
    ).selections(
      __plan
    ).build(),
    CompiledField.Builder(
      "repaymentFundingSource",
      WalletItem.type
    ).selections(
      __repaymentFundingSource
    ).build(),
    CompiledField.Builder(
      "status",
      LoanStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      "termLength",
      GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      "totalAmount",
      CanonicalAmount.type.notNull()
    ).selections(
      __totalAmount1
    ).build(),
    CompiledField.Builder(
      "transaction",
      Transaction.type
    ).selections(
      __transaction
    ).build(),
    CompiledField.Builder(
      "permittedActions",
      LoanPermittedActions.type.notNull().list()
    ).build()
  )

  /**
   * The key "transactionID" and the string paired with it are identical. The root
   * "loanByTransactionID" itself has no outer notNull().
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "loanByTransactionID",
      Loan.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          "transactionID",
          CompiledVariable("transactionID")
        ).build()
      )
    ).selections(
      __loanByTransactionID
    ).build()
  )
}
