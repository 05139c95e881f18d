/*
 * Defines the selection shape of the loan-details fragment. __root holds the loan's scalar fields
 * together with repaymentSchedules, repayments, earlyRepaymentAmount, principalAmount and
 * paidOffAmount, each nesting one of the private lists declared above it. Every money value is
 * requested as __typename plus a CanonicalAmount fragment that reuses
 * canonicalAmountSelections.__root, so no amount fields are spelled out here. Nesting goes up to
 * three levels: __root to __earlyRepaymentAmount to __interest, __principal or __total1. Because
 * object properties initialise in textual order, each list must stay below every list it
 * references.
 */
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
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object flexLoanDetailsSelections {
  /**
   * This list, like every amount list here, is a typename plus a CanonicalAmount fragment. The
   * same two entries recur in __total, __interest, __principal, __total1, __principalAmount and
   * __paidOffAmount.
   */
  private val __totalAmount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename",
      GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      "CanonicalAmount",
      listOf("CanonicalAmount")
      ).selections(canonicalAmountSelections.__root)
      .build()
  )

  /**
   * A schedule entry selects a nullable totalAmount and a nullable dueDate. The list and its
   * elements are non-null in __root, so a loan with no schedule arrives as an empty list rather
   * than null.
   */
  private val __repaymentSchedules: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "totalAmount",
      CanonicalAmount.type
    ).selections(__totalAmount)
    .build(), 
    CompiledField.Builder(
      "dueDate",
      DateTime.type
    ).build()
  )

  private val __total: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename",
      GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      "CanonicalAmount",
      listOf("CanonicalAmount")
      ).selections(canonicalAmountSelections.__root)
      .build()
  )

  /**
   * Repayments here select only status, total, createdAt and updatedAt, and only total is
   * non-null. This is a smaller set than the charge-details repayments, which also take id,
   * principal, interest and loan.
   */
  private val __repayments: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "status",
      CreditRepaymentStatus.type
    ).build(),
    CompiledField.Builder(
      "total",
      CanonicalAmount.type.notNull()
    ).selections(__total)
    .build(),
    CompiledField.Builder(
      "createdAt",
      DateTime.type
    ).build(), 
    CompiledField.Builder(
      "updatedAt",
      DateTime.type
    ).build()
  )

  private val __interest: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename",
      GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      "CanonicalAmount",
      listOf("CanonicalAmount")
      ).selections(canonicalAmountSelections.__root)
      .build()
  )

  private val __principal: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename",
      GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      "CanonicalAmount",
      listOf("CanonicalAmount")
      ).selections(canonicalAmountSelections.__root)
      .build()
  )

  /**
   * Repeats the contents of __total under another name because a second "total" field, inside
   * earlyRepaymentAmount, needs its own list.
   */
  private val __total1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename",
      GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      "CanonicalAmount",
      listOf("CanonicalAmount")
      ).selections(canonicalAmountSelections.__root)
      .build()
  )

  /**
   * earlyRepaymentAmount is nullable in __root, but when it is present its interest, principal and
   * total must all be non-null.
   */
  private val __earlyRepaymentAmount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "interest",
      CanonicalAmount.type.notNull()
    ).selections(__interest)
    .build(), 
    CompiledField.Builder(
      "principal",
      CanonicalAmount.type.notNull()
    ).selections(__principal)
    .build(), 
    CompiledField.Builder(
      "total",
      CanonicalAmount.type.notNull()
    ).selections(__total1)
    .build()
  )

  private val __principalAmount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename",
      GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      "CanonicalAmount",
      listOf("CanonicalAmount")
      ).selections(canonicalAmountSelections.__root)
      .build()
  )

  private val __paidOffAmount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename",
      GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      "CanonicalAmount",
      listOf("CanonicalAmount")
      ).selections(canonicalAmountSelections.__root)
      .build()
  )

  /**
   * Only id, gracePeriodEndsAt, title, repaymentSchedules and repayments are non-null.
   * permittedActions is notNull().list() with no outer notNull(), so the list may be null while
   * any element that is present must not be. The remaining scalars, such as interestRate,
   * termLength, category and completionProgress, may be null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "id",
      GraphQLID.type.notNull()
    ).build(), 
    CompiledField.Builder(
      "createdAt",
      DateTime.type
    ).build(), 
    CompiledField.Builder(
      "updatedAt",
      DateTime.type
    ).build(), 
    CompiledField.Builder(
      "interestRate",
      GraphQLFloat.type
    ).build(), 
    CompiledField.Builder(
      "termLength",
      GraphQLInt.type
    ).build(), 
    CompiledField.Builder(
      "status",
      LoanStatus.type
    ).build(), 
    CompiledField.Builder(
      "permittedActions",
      LoanPermittedActions.type.notNull().list()
    ).build(), 
    CompiledField.Builder(
      "gracePeriodEndsAt",
      DateTime.type.notNull()
    ).build(), 
    CompiledField.Builder(
      "title",
      GraphQLString.type.notNull()
    ).build(), 
    CompiledField.Builder(
      "category",
      GraphQLInt.type
    ).build(), 
    CompiledField.Builder(
      "repaymentSchedules",
      SimulatedInstalment.type.notNull().list().notNull()
    ).selections(__repaymentSchedules)
    .build(), 
    CompiledField.Builder(
      "repayments",
      CreditRepayment.type.notNull().list().notNull()
    ).selections(__repayments)
    .build(), 
    CompiledField.Builder(
      "earlyRepaymentAmount",
      RepaymentAmount.type
    ).selections(__earlyRepaymentAmount)
    .build(), 
    CompiledField.Builder(
      "principalAmount",
      CanonicalAmount.type
    ).selections(__principalAmount)
    .build(), 
    CompiledField.Builder(
      "paidOffAmount",
      CanonicalAmount.type
    ).selections(__paidOffAmount)
    .build(), 
    CompiledField.Builder(
      "completionProgress",
      GraphQLFloat.type
    ).build()
  )
}
