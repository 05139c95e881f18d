package com.zalvetec.graphql.clientOrchestrator.selections

import com.zalvetec.graphql.clientOrchestrator.type.CurveCard
import com.zalvetec.graphql.clientOrchestrator.type.DigitalCurveCard
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLID
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLString
import com.zalvetec.graphql.clientOrchestrator.type.User
import ra.p_2
import ra.r_2
import ra.v_2

public object OnboardingCurveCardQuerySelections {
  /**
   * Reached via user, then curveCard, then digitalCards. Of the five fields, only "deletedAt" and
   * "panUniqueReference" lack an r_2.b wrapper.
   */
  private val __digitalCards: List<v_2> = listOf(
    p_2.a_2(
      "id",
      r_2.b(GraphQLID.type)
    ).c(),
    p_2.a_2(
      "deletedAt",
      GraphQLString.type
    ).c(),
    p_2.a_2(
      "panUniqueReference",
      GraphQLString.type
    ).c(),
    p_2.a_2(
      "wallet",
      r_2.b(GraphQLString.type)
    ).c(),
    p_2.a_2(
      "mdesToken",
      r_2.b(GraphQLString.type)
    ).c()
  )

  private val __curveCard: List<v_2> = listOf(
    p_2.a_2(
      "cardType",
      GraphQLString.type
    ).c(),
    p_2.a_2(
      "digitalCards",
      r_2.b(r_2.a(r_2.b(DigitalCurveCard.type)))
    ).e(
      __digitalCards
    ).c()
  )

  private val __user: List<v_2> = listOf(
    p_2.a_2(
      "curveCard",
      CurveCard.type
    ).e(
      __curveCard
    ).c()
  )

  /**
   * Initializers run in textual order, so __digitalCards, __curveCard and __user must stay
   * declared above __root.
   */
  public val __root: List<v_2> = listOf(
    p_2.a_2(
      "user",
      User.type
    ).e(
      __user
    ).c()
  )
}
