package com.zalvetec.graphql.apolloGateway.fragment.selections

import com.zalvetec.graphql.apolloGateway.type.Amount
import com.zalvetec.graphql.apolloGateway.type.GraphQLFloat
import com.zalvetec.graphql.apolloGateway.type.GraphQLInt
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import ra.p_2
import ra.r_2
import ra.v_2

object productLimitSelections {
  /**
   * fee and limit share one field list under Amount.type, but each keeps its own property named
   * after its parent field.
   */
  private val __fee: List<v_2> = listOf(
    p_2.a_2(
      "currency",
      r_2.b(GraphQLString.type)
    ).c(),
    p_2.a_2(
      "minorUnits",
      r_2.b(GraphQLInt.type)
    ).c(),
    p_2.a_2(
      "exponent",
      r_2.b(GraphQLInt.type)
    ).c(),
  )

  private val __limit: List<v_2> = listOf(
    p_2.a_2(
      "currency",
      r_2.b(GraphQLString.type)
    ).c(),
    p_2.a_2(
      "minorUnits",
      r_2.b(GraphQLInt.type)
    ).c(),
    p_2.a_2(
      "exponent",
      r_2.b(GraphQLInt.type)
    ).c(),
  )

  /**
   * charge is a GraphQLFloat while period is a GraphQLInt. This list is declared after __fee and
   * __limit because it reads them during initialization.
   */
  public val __root: List<v_2> = listOf(
    p_2.a_2(
      "id",
      r_2.b(GraphQLString.type)
    ).c(),
    p_2.a_2(
      "type",
      r_2.b(GraphQLString.type)
    ).c(),
    p_2.a_2(
      "charge",
      r_2.b(GraphQLFloat.type)
    ).c(),
    p_2.a_2(
      "period",
      r_2.b(GraphQLInt.type)
    ).c(),
    p_2.a_2(
      "fee",
      r_2.b(Amount.type)
    ).e(__fee).c(),
    p_2.a_2(
      "limit",
      r_2.b(Amount.type)
    ).e(__limit).c(),
  )
}
