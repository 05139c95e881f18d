package com.zalvetec.graphql.apolloGateway.fragment.selections

import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.PeriodLimit
import ra.p_2
import ra.q_2
import ra.r_2
import ra.v_2

/**
 * Daily, monthly and yearly each get their own identical sub-list, so a change to one should be
 * copied to the other two.
 */
object LimitDataSelections {
  private val __daily: List<v_2> = listOf(
    p_2.a_2(
      "__typename",
      r_2.b(GraphQLString.type)
    ).c(),
    // spread of the Period fragment on PeriodLimit
    q_2.a_2(
      "PeriodLimit",
      listOf("PeriodLimit")
    ).c(
      PeriodSelections.__root)
      .a(),
  )

  private val __monthly: List<v_2> = listOf(
    p_2.a_2(
      "__typename",
      r_2.b(GraphQLString.type)
    ).c(),
    q_2.a_2(
      "PeriodLimit",
      listOf("PeriodLimit")
    ).c(
      PeriodSelections.__root)
      .a(),
  )

  private val __yearly: List<v_2> = listOf(
    p_2.a_2(
      "__typename",
      r_2.b(GraphQLString.type)
    ).c(),
    q_2.a_2(
      "PeriodLimit",
      listOf("PeriodLimit")
    ).c(
      PeriodSelections.__root)
      .a(),
  )

  /**
   * Kept last because it reads the three private lists, and Kotlin initializes object properties
   * in declaration order.
   */
  public val __root: List<v_2> = listOf(
    p_2.a_2(
      "daily",
      PeriodLimit.type
    ).e(__daily).c(),
    p_2.a_2(
      "monthly",
      PeriodLimit.type
    ).e(__monthly).c(),
    p_2.a_2(
      "yearly",
      PeriodLimit.type
    ).e(__yearly).c(),
  )
}
