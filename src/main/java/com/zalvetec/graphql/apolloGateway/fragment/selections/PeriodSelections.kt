package com.zalvetec.graphql.apolloGateway.fragment.selections

import com.zalvetec.graphql.apolloGateway.type.FloatAmount
import com.zalvetec.graphql.apolloGateway.type.GraphQLFloat
import com.zalvetec.graphql.apolloGateway.type.GraphQLInt
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import ra.p_2
import ra.r_2
import ra.v_2

object PeriodSelections {
  /**
   * minorUnits is requested here as GraphQLFloat, while the other amount lists request it as
   * GraphQLInt, so these lists cannot be swapped for amountSelections.__root.
   */
  private val __spending: List<v_2> = listOf(
    p_2.a_2(
      "minorUnits",
      r_2.b(GraphQLFloat.type)
    ).c(),
    p_2.a_2(
      "currency",
      r_2.b(GraphQLString.type)
    ).c(),
    p_2.a_2(
      "exponent",
      r_2.b(GraphQLInt.type)
    ).c(),
  )

  private val __limit: List<v_2> = listOf(
    p_2.a_2(
      "minorUnits",
      r_2.b(GraphQLFloat.type)
    ).c(),
    p_2.a_2(
      "currency",
      r_2.b(GraphQLString.type)
    ).c(),
    p_2.a_2(
      "exponent",
      r_2.b(GraphQLInt.type)
    ).c(),
  )

  /**
   * Must stay below __spending and __limit, which it reads during initialization.
   */
  public val __root: List<v_2> = listOf(
    p_2.a_2(
      "spending",
      FloatAmount.type
    ).e(__spending).c(),
    p_2.a_2(
      "limit",
      FloatAmount.type
    ).e(__limit).c(),
  )
}
