package com.zalvetec.graphql.clientOrchestrator.selections

import com.zalvetec.graphql.clientOrchestrator.type.CurveCashProfile
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLBoolean
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLInt
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLString
import com.zalvetec.graphql.clientOrchestrator.type.Money
import com.zalvetec.graphql.clientOrchestrator.type.User
import ra.p_2
import ra.r_2
import ra.v_2

internal object GetCurveCashProfileQuerySelections {
  /**
   * minorUnits is a GraphQL Int, a signed 32-bit value, so it can never exceed 2147483647; larger
   * amounts do not fit this field.
   */
  private val __amount: List<v_2> = listOf(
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

  private val __curveCashProfile: List<v_2> = listOf(
    p_2.a_2(
      "amount",
      r_2.b(Money.type)
    ).e(__amount)
    .c(),
    p_2.a_2(
      "eMoneyEnabled",
      r_2.b(GraphQLBoolean.type)
    ).c()
  )

  /**
   * curveCashProfile is one level under user, and amount is nested a level further.
   */
  private val __user: List<v_2> = listOf(
    p_2.a_2(
      "curveCashProfile",
      CurveCashProfile.type
    ).e(__curveCashProfile)
    .c()
  )

  public val __root: List<v_2> = listOf(
    p_2.a_2(
      "user",
      User.type
    ).e(__user)
    .c()
  )
}
