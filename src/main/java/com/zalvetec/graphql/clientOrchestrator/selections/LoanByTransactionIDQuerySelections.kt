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
import ra.n_2
import ra.p_2
import ra.q_2
import ra.r_2
import ra.v_2
import ra.x_2

public object LoanByTransactionIDQuerySelections {
  /**
   * "__typename" comes first, ahead of the CanonicalAmount entry. That entry's fields come from
   * creditAmountFieldsSelections.__root, so editing that shared list changes every amount in this
   * file.
   */
  private val __outstandingAmount: List<v_2> = listOf(
    p_2.a_2(
      "__typename",
      r_2.b(GraphQLString.type)
    ).c(),
    q_2.a_2(
      "CanonicalAmount",
      listOf("CanonicalAmount")
    ).c(
      creditAmountFieldsSelections.__root
    ).a()
  )

  private val __paidOffAmount: List<v_2> = listOf(
    p_2.a_2(
      "__typename",
      r_2.b(GraphQLString.type)
    ).c(),
    q_2.a_2(
      "CanonicalAmount",
      listOf("CanonicalAmount")
    ).c(
      creditAmountFieldsSelections.__root
    ).a()
  )

  private val __totalAmount: List<v_2> = listOf(
    p_2.a_2(
      "__typename",
      r_2.b(GraphQLString.type)
    ).c(),
    q_2.a_2(
      "CanonicalAmount",
      listOf("CanonicalAmount")
    ).c(
      creditAmountFieldsSelections.__root
    ).a()
  )

  /**
   * Each "plan" item gets dueDate, totalAmount and status. Its totalAmount is built from
   * __totalAmount, not __totalAmount1.
   */
  private val __plan: List<v_2> = listOf(
    p_2.a_2(
      "dueDate",
      r_2.b(GraphQLString.type)
    ).c(),
    p_2.a_2(
      "totalAmount",
      r_2.b(CanonicalAmount.type)
    ).e(
      __totalAmount
    ).c(),
    p_2.a_2(
      "status",
      r_2.b(InstalmentStatus.type)
    ).c()
  )

  /**
   * Uses the same "__typename" plus shared-list pattern, keyed on WalletItem and
   * creditRepaymentFundingSourceFieldsSelections.__root.
   */
  private val __repaymentFundingSource: List<v_2> = listOf(
    p_2.a_2(
      "__typename",
      r_2.b(GraphQLString.type)
    ).c(),
    q_2.a_2(
      "WalletItem",
      listOf("WalletItem")
    ).c(
      creditRepaymentFundingSourceFieldsSelections.__root
    ).a()
  )

  /**
   * Same content as __totalAmount. The suffix keeps the loan's own "totalAmount" apart from the
   * one under "plan".
   */
  private val __totalAmount1: List<v_2> = listOf(
    p_2.a_2(
      "__typename",
      r_2.b(GraphQLString.type)
    ).c(),
    q_2.a_2(
      "CanonicalAmount",
      listOf("CanonicalAmount")
    ).c(
      creditAmountFieldsSelections.__root
    ).a()
  )

  private val __transaction: List<v_2> = listOf(
    p_2.a_2(
      "__typename",
      r_2.b(GraphQLString.type)
    ).c(),
    q_2.a_2(
      "Transaction",
      listOf("Transaction")
    ).c(
      creditMerchantTransactionFieldsSelections.__root
    ).a()
  )

  /**
   * Only id, outstandingAmount, paidOffAmount, status, termLength and totalAmount carry an outer
   * r_2.b. The scalar-like entries and "permittedActions" take no nested list.
   */
  private val __loanByTransactionID: List<v_2> = listOf(
    p_2.a_2(
      "id",
      r_2.b(GraphQLID.type)
    ).c(),
    p_2.a_2(
      "nextPaymentDue",
      GraphQLString.type
    ).c(),
    p_2.a_2(
      "outstandingAmount",
      r_2.b(CanonicalAmount.type)
    ).e(
      __outstandingAmount
    ).c(),
    p_2.a_2(
      "paidOffAmount",
      r_2.b(CanonicalAmount.type)
    ).e(
      __paidOffAmount
    ).c(),
    p_2.a_2(
      "plan",
      r_2.a(r_2.b(Instalment.type))
    ).e(
      __plan
    ).c(),
    p_2.a_2(
      "repaymentFundingSource",
      WalletItem.type
    ).e(
      __repaymentFundingSource
    ).c(),
    p_2.a_2(
      "status",
      r_2.b(LoanStatus.type)
    ).c(),
    p_2.a_2(
      "termLength",
      r_2.b(GraphQLInt.type)
    ).c(),
    p_2.a_2(
      "totalAmount",
      r_2.b(CanonicalAmount.type)
    ).e(
      __totalAmount1
    ).c(),
    p_2.a_2(
      "transaction",
      Transaction.type
    ).e(
      __transaction
    ).c(),
    p_2.a_2(
      "permittedActions",
      r_2.a(r_2.b(LoanPermittedActions.type))
    ).c()
  )

  /**
   * The key "transactionID" and the string paired with it are identical. The root
   * "loanByTransactionID" itself has no outer r_2.b.
   */
  public val __root: List<v_2> = listOf(
    p_2.a_2(
      "loanByTransactionID",
      Loan.type
    ).b(
      listOf(
        n_2.a_2(
          "transactionID",
          x_2("transactionID")
        ).a()
      )
    ).e(
      __loanByTransactionID
    ).c()
  )
}
