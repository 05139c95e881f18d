/*
 * Holds one loan's fragment data as immutable values: scalar fields plus nested wrappers for
 * schedules, repayments and amounts, each amount pairing a type name with a CanonicalAmount.
 */
package com.zalvetec.graphql.apolloGateway.flex.fragment

import com.zalvetec.graphql.apolloGateway.fragment.CanonicalAmount
import com.zalvetec.graphql.apolloGateway.type.CreditRepaymentStatus
import com.zalvetec.graphql.apolloGateway.type.LoanPermittedActions
import com.zalvetec.graphql.apolloGateway.type.LoanStatus
import com.apollographql.apollo3.api.Fragment

/**
 * Only id, gracePeriodEndsAt, title and the two lists are non-null; timestamps are typed Any, so
 * callers must cast them.
 */
data class FlexLoanDetails(
  val id: String,
  val createdAt: Any?,
  val updatedAt: Any?,
  val interestRate: Double?,
  val termLength: Int?,
  val status: LoanStatus?,
  val permittedActions: List<LoanPermittedActions?>?,
  val gracePeriodEndsAt: Any,
  val title: String,
  val category: Int?,
  val repaymentSchedules: List<RepaymentSchedule>,
  val repayments: List<Repayment>,
  val earlyRepaymentAmount: EarlyRepaymentAmount?,
  val principalAmount: PrincipalAmount?,
  val paidOffAmount: PaidOffAmount?,
  val completionProgress: Double?
) : Fragment.Data {
  /**
   * A schedule entry may lack both its amount and its due date.
   */
  data class RepaymentSchedule(
    val totalAmount: TotalAmount?,
    val dueDate: Any?
  )

  data class TotalAmount(
    val __typename: String,
    val canonicalAmount: CanonicalAmount
  )

  /**
   * A repayment always has a total; its status and timestamps may be null.
   */
  data class Repayment(
    val status: CreditRepaymentStatus?,
    val total: Total,
    val createdAt: Any?,
    val updatedAt: Any?
  )

  /**
   * All three parts are required, though the loan's early-repayment amount itself may be null.
   */
  data class EarlyRepaymentAmount(
    val interest: Interest,
    val principal: Principal,
    val total: Total1
  )

  data class PrincipalAmount(
    val __typename: String,
    val canonicalAmount: CanonicalAmount
  )

  data class PaidOffAmount(
    val __typename: String,
    val canonicalAmount: CanonicalAmount
  )

  data class Total(
    val __typename: String,
    val canonicalAmount: CanonicalAmount
  )

  data class Interest(
    val __typename: String,
    val canonicalAmount: CanonicalAmount
  )

  /**
   * Same fields as Total but a distinct type, so values don't interchange without copying.
   */
  data class Total1(
    val __typename: String,
    val canonicalAmount: CanonicalAmount
  )

  data class Principal(
    val __typename: String,
    val canonicalAmount: CanonicalAmount
  )
}
