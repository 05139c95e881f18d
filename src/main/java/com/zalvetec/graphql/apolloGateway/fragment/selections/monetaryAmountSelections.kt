package com.zalvetec.graphql.apolloGateway.fragment.selections

import com.zalvetec.graphql.apolloGateway.type.GraphQLID
import com.zalvetec.graphql.apolloGateway.type.GraphQLInt
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import ra.p_2
import ra.q_2
import ra.r_2
import ra.v_2

/**
 * __typename is requested at the top level so a result shows which of the three concrete types
 * matched, and only that type's sub-list applies.
 */
object monetaryAmountSelections {
  private val __onCryptoMonetaryAmount: List<v_2> = listOf(
    p_2.a_2(
      "minorUnits",
      r_2.b(GraphQLInt.type)
    ).c(),
    p_2.a_2(
      "exponent",
      r_2.b(GraphQLInt.type)
    ).c(),
    p_2.a_2(
      "currency",
      r_2.b(GraphQLString.type)
    ).c(),
  )

  private val __onFiatMonetaryAmount: List<v_2> = listOf(
    p_2.a_2(
      "minorUnits",
      r_2.b(GraphQLInt.type)
    ).c(),
    p_2.a_2(
      "exponent",
      r_2.b(GraphQLInt.type)
    ).c(),
    p_2.a_2(
      "currency",
      r_2.b(GraphQLString.type)
    ).c(),
  )

  /**
   * PointAmount carries an identifier of GraphQLID in place of a currency string, so code reading
   * these results cannot assume every type has currency.
   */
  private val __onPointAmount: List<v_2> = listOf(
    p_2.a_2(
      "minorUnits",
      r_2.b(GraphQLInt.type)
    ).c(),
    p_2.a_2(
      "exponent",
      r_2.b(GraphQLInt.type)
    ).c(),
    p_2.a_2(
      "identifier",
      r_2.b(GraphQLID.type)
    ).c(),
  )

  public val __root: List<v_2> = listOf(
    p_2.a_2(
      "__typename",
      r_2.b(GraphQLString.type)
    ).c(),
    // one inline fragment per concrete amount type
    q_2.a_2(
      "CryptoMonetaryAmount",
      listOf("CryptoMonetaryAmount")
    ).c(
      __onCryptoMonetaryAmount)
      .a(),
    q_2.a_2(
      "FiatMonetaryAmount",
      listOf("FiatMonetaryAmount")
    ).c(
      __onFiatMonetaryAmount)
      .a(),
    q_2.a_2(
      "PointAmount",
      listOf("PointAmount")
    ).c(
      __onPointAmount)
      .a(),
  )
}
