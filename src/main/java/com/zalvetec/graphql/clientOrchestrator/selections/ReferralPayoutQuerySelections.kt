package com.zalvetec.graphql.clientOrchestrator.selections

import com.zalvetec.graphql.clientOrchestrator.type.CanonicalAmount
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLInt
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLString
import com.zalvetec.graphql.clientOrchestrator.type.ReferralPayout
import ra.p_2
import ra.r_2
import ra.v_2

public object ReferralPayoutQuerySelections {
  /**
   * Identical to __refereeAmount but kept separate. Neither uses creditAmountFieldsSelections, so
   * changes to that shared list do not reach these amounts.
   */
  private val __referrerAmount: List<v_2> = listOf(
    p_2.a_2(
      "minorUnits",
      r_2.b(GraphQLInt.type)
    ).c(),
    p_2.a_2(
      "currency",
      r_2.b(GraphQLString.type)
    ).c(),
    p_2.a_2(
      "exponent",
      r_2.b(GraphQLInt.type)
    ).c()
  )

  private val __refereeAmount: List<v_2> = listOf(
    p_2.a_2(
      "minorUnits",
      r_2.b(GraphQLInt.type)
    ).c(),
    p_2.a_2(
      "currency",
      r_2.b(GraphQLString.type)
    ).c(),
    p_2.a_2(
      "exponent",
      r_2.b(GraphQLInt.type)
    ).c()
  )

  private val __referralPayout: List<v_2> = listOf(
    p_2.a_2(
      "referrerAmount",
      r_2.b(CanonicalAmount.type)
    ).e(
      __referrerAmount
    ).c(),
    p_2.a_2(
      "refereeAmount",
      r_2.b(CanonicalAmount.type)
    ).e(
      __refereeAmount
    ).c()
  )

  /**
   * Has no .b(listOf(...)) pairing, unlike "orderCard" and the other mutation roots here.
   */
  public val __root: List<v_2> = listOf(
    p_2.a_2(
      "referralPayout",
      r_2.b(ReferralPayout.type)
    ).e(
      __referralPayout
    ).c()
  )
}
