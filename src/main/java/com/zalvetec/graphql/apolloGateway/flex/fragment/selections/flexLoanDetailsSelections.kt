package com.zalvetec.graphql.apolloGateway.flex.fragment.selections

import com.zalvetec.graphql.apolloGateway.fragment.selections.canonicalAmountSelections
import com.zalvetec.graphql.apolloGateway.type.CanonicalAmount
import com.zalvetec.graphql.apolloGateway.type.CreditRepayment
import com.zalvetec.graphql.apolloGateway.type.CreditRepaymentStatus
import com.zalvetec.graphql.apolloGateway.type.DateTime
import com.zalvetec.graphql.apolloGateway.type.GraphQLFloat
import com.zalvetec.graphql.apolloGateway.type.GraphQLID
import com.zalvetec.graphql.apolloGateway.type.GraphQLInt
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.LoanPermittedActions
import com.zalvetec.graphql.apolloGateway.type.LoanStatus
import com.zalvetec.graphql.apolloGateway.type.RepaymentAmount
import com.zalvetec.graphql.apolloGateway.type.SimulatedInstalment
import ra.p_2
import ra.q_2
import ra.r_2
import ra.v_2

/**
 * Nested lists come first, in dependency order. __totalAmount feeds __repaymentSchedules, and
 * __interest, __principal and __total1 feed __earlyRepaymentAmount. All of them must exist before
 * __root is built.
 */
public object flexLoanDetailsSelections {
  private val __totalAmount: List<v_2> = listOf(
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

  private val __repaymentSchedules: List<v_2> = listOf(
    p_2.a_2(
      "totalAmount",
      CanonicalAmount.type
    ).e(__totalAmount)
    .c(), 
    p_2.a_2(
      "dueDate",
      DateTime.type
    ).c()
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

  private val __repayments: List<v_2> = listOf(
    p_2.a_2(
      "status",
      CreditRepaymentStatus.type
    ).c(),
    p_2.a_2(
      "total",
      r_2.b(CanonicalAmount.type)
    ).e(__total)
    .c(),
    p_2.a_2(
      "createdAt",
      DateTime.type
    ).c(), 
    p_2.a_2(
      "updatedAt",
      DateTime.type
    ).c()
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

  /**
   * This list has the same shape as __total but needs a separate name. __total serves the
   * repayments entries, while this one serves the total inside earlyRepaymentAmount.
   */
  private val __total1: List<v_2> = listOf(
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
   * interest, principal and total of the early repayment each spread canonicalAmountSelections
   * through their own list.
   */
  private val __earlyRepaymentAmount: List<v_2> = listOf(
    p_2.a_2(
      "interest",
      r_2.b(CanonicalAmount.type)
    ).e(__interest)
    .c(), 
    p_2.a_2(
      "principal",
      r_2.b(CanonicalAmount.type)
    ).e(__principal)
    .c(), 
    p_2.a_2(
      "total",
      r_2.b(CanonicalAmount.type)
    ).e(__total1)
    .c()
  )

  private val __principalAmount: List<v_2> = listOf(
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

  private val __paidOffAmount: List<v_2> = listOf(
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
   * Refers to __repaymentSchedules, __repayments, __earlyRepaymentAmount, __principalAmount and
   * __paidOffAmount. Moving this property above any of them would build it with a null entry.
   */
  public val __root: List<v_2> = listOf(
    p_2.a_2(
      "id",
      r_2.b(GraphQLID.type)
    ).c(), 
    p_2.a_2(
      "createdAt",
      DateTime.type
    ).c(), 
    p_2.a_2(
      "updatedAt",
      DateTime.type
    ).c(), 
    p_2.a_2(
      "interestRate",
      GraphQLFloat.type
    ).c(), 
    p_2.a_2(
      "termLength",
      GraphQLInt.type
    ).c(), 
    p_2.a_2(
      "status",
      LoanStatus.type
    ).c(), 
    p_2.a_2(
      "permittedActions",
      r_2.a(r_2.b(LoanPermittedActions.type))
    ).c(), 
    p_2.a_2(
      "gracePeriodEndsAt",
      r_2.b(DateTime.type)
    ).c(), 
    p_2.a_2(
      "title",
      r_2.b(GraphQLString.type)
    ).c(), 
    p_2.a_2(
      "category",
      GraphQLInt.type
    ).c(), 
    p_2.a_2(
      "repaymentSchedules",
      r_2.b(r_2.a(r_2.b(SimulatedInstalment.type)))
    ).e(__repaymentSchedules)
    .c(), 
    p_2.a_2(
      "repayments",
      r_2.b(r_2.a(r_2.b(CreditRepayment.type)))
    ).e(__repayments)
    .c(), 
    p_2.a_2(
      "earlyRepaymentAmount",
      RepaymentAmount.type
    ).e(__earlyRepaymentAmount)
    .c(), 
    p_2.a_2(
      "principalAmount",
      CanonicalAmount.type
    ).e(__principalAmount)
    .c(), 
    p_2.a_2(
      "paidOffAmount",
      CanonicalAmount.type
    ).e(__paidOffAmount)
    .c(), 
    p_2.a_2(
      "completionProgress",
      GraphQLFloat.type
    ).c()
  )
}
