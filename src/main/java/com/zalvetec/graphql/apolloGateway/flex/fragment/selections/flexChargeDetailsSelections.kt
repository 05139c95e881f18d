package com.zalvetec.graphql.apolloGateway.flex.fragment.selections

import com.zalvetec.graphql.apolloGateway.fragment.selections.canonicalAmountSelections
import com.zalvetec.graphql.apolloGateway.type.CanonicalAmount
import com.zalvetec.graphql.apolloGateway.type.CreditChargeStatus
import com.zalvetec.graphql.apolloGateway.type.CreditRepayment
import com.zalvetec.graphql.apolloGateway.type.CreditRepaymentStatus
import com.zalvetec.graphql.apolloGateway.type.DateTime
import com.zalvetec.graphql.apolloGateway.type.GraphQLID
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.Loan
import com.zalvetec.graphql.apolloGateway.type.WalletItem
import ra.p_2
import ra.q_2
import ra.r_2
import ra.v_2

/**
 * Each CanonicalAmount field gets its own list of identical shape, named after the field that uses
 * it. All of them must stay above the lists that refer to them.
 */
public object flexChargeDetailsSelections {
  /**
   * __typename is selected beside the spread because GraphQL matches a type condition against the
   * concrete type name. The spread reuses canonicalAmountSelections.__root for the
   * "CanonicalAmount" condition.
   */
  private val __amount: List<v_2> = listOf(
    p_2.a_2(
      "__typename",
      r_2.b(GraphQLString.type)
    ).c(),
    q_2.a_2(
      "CanonicalAmount",
      listOf("CanonicalAmount")
      ).c(canonicalAmountSelections.__root)
      .a()
  )

  /**
   * fundingSource takes its fields from repaymentFundingSourceFieldsSelections under the
   * "WalletItem" condition.
   */
  private val __fundingSource: List<v_2> = listOf(
    p_2.a_2(
      "__typename",
      r_2.b(GraphQLString.type)
    ).c(),
    q_2.a_2(
      "WalletItem",
      listOf("WalletItem")
      ).c(repaymentFundingSourceFieldsSelections.__root)
      .a()
  )

  private val __total: List<v_2> = listOf(
    p_2.a_2(
      "__typename",
      r_2.b(GraphQLString.type)
    ).c(),
    q_2.a_2(
      "CanonicalAmount",
      listOf("CanonicalAmount")
      ).c(canonicalAmountSelections.__root)
      .a()
  )

  private val __principal: List<v_2> = listOf(
    p_2.a_2(
      "__typename",
      r_2.b(GraphQLString.type)
    ).c(),
    q_2.a_2(
      "CanonicalAmount",
      listOf("CanonicalAmount")
      ).c(canonicalAmountSelections.__root)
      .a()
  )

  private val __interest: List<v_2> = listOf(
    p_2.a_2(
      "__typename",
      r_2.b(GraphQLString.type)
    ).c(),
    q_2.a_2(
      "CanonicalAmount",
      listOf("CanonicalAmount")
      ).c(canonicalAmountSelections.__root)
      .a()
  )

  /**
   * loan reuses flexLoanTransactionBreakdownSelections.__root, so any change there also changes
   * what each repayment's loan requests.
   */
  private val __loan: List<v_2> = listOf(
    p_2.a_2(
      "__typename",
      r_2.b(GraphQLString.type)
    ).c(),
    q_2.a_2(
      "Loan",
      listOf("Loan")
      ).c(flexLoanTransactionBreakdownSelections.__root)
      .a()
  )

  /**
   * Each repayment nests __total, __principal, __interest and __loan, which is why those four are
   * declared before this list.
   */
  private val __repayments: List<v_2> = listOf(
    p_2.a_2(
      "id",
      r_2.b(GraphQLID.type)
    ).c(), 
    p_2.a_2(
      "total",
      r_2.b(CanonicalAmount.type)
    ).e(__total)
    .c(), 
    p_2.a_2(
      "principal",
      r_2.b(CanonicalAmount.type)
    ).e(__principal)
    .c(), 
    p_2.a_2(
      "interest",
      r_2.b(CanonicalAmount.type)
    ).e(__interest)
    .c(), 
    p_2.a_2(
      "loan",
      r_2.b(Loan.type)
    ).e(__loan)
    .c(), 
    p_2.a_2(
      "status",
      CreditRepaymentStatus.type
    ).c()
  )

  private val __lateRepaymentFee: List<v_2> = listOf(
    p_2.a_2(
      "__typename",
      r_2.b(GraphQLString.type)
    ).c(),
    q_2.a_2(
      "CanonicalAmount",
      listOf("CanonicalAmount")
      ).c(canonicalAmountSelections.__root)
      .a()
  )

  public val __root: List<v_2> = listOf(
    p_2.a_2(
      "id",
      r_2.b(GraphQLID.type)
    ).c(), 
    p_2.a_2(
      "updatedAt",
      DateTime.type
    ).c(), 
    p_2.a_2(
      "createdAt",
      DateTime.type
    ).c(), 
    p_2.a_2(
      "status",
      CreditChargeStatus.type
    ).c(), 
    p_2.a_2(
      "amount",
      CanonicalAmount.type
    ).e(__amount)
    .c(), 
    p_2.a_2(
      "fundingSource",
      r_2.b(WalletItem.type)
    ).e(__fundingSource)
    .c(), 
    p_2.a_2(
      "repayments",
      r_2.b(r_2.a(r_2.b(CreditRepayment.type)))
    ).e(__repayments)
    .c(), 
    p_2.a_2(
      "lateRepaymentFee",
      CanonicalAmount.type
    ).e(__lateRepaymentFee)
    .c()
  )
}
