package com.zalvetec.graphql.apolloGateway.flex.fragment.selections

import com.zalvetec.graphql.apolloGateway.type.CreditBinBenefitDescription
import com.zalvetec.graphql.apolloGateway.type.CreditBinBenefitInfo
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import ra.p_2
import ra.r_2
import ra.v_2

/**
 * Declared before __root because object properties initialize top to bottom. A list referenced
 * before its declaration would still be null when __root is built.
 */
public object creditBinBenefitSelections {
  private val __descriptions: List<v_2> = listOf(
    p_2.a_2(
      "title",
      r_2.b(GraphQLString.type)
    ).c(),
    p_2.a_2(
      "description",
      r_2.b(GraphQLString.type)
    ).c()
  )

  /**
   * Each entry of descriptions uses the title and description selection above.
   */
  private val __info: List<v_2> = listOf(
    p_2.a_2(
      "title",
      r_2.b(GraphQLString.type)
    ).c(),
    p_2.a_2(
      "subtitle",
      r_2.b(GraphQLString.type)
    ).c(),
    p_2.a_2(
      "descriptions",
      r_2.b(r_2.a(r_2.b(CreditBinBenefitDescription.type)))
    ).e(__descriptions)
    .c()
  )

  public val __root: List<v_2> = listOf(
    p_2.a_2(
      "title",
      r_2.b(GraphQLString.type)
    ).c(),
    p_2.a_2(
      "subtitle",
      r_2.b(GraphQLString.type)
    ).c(),
    p_2.a_2(
      "info",
      CreditBinBenefitInfo.type
    ).e(__info)
    .c(),
    p_2.a_2(
      "type",
      r_2.b(GraphQLString.type)
    ).c()
  )
}
