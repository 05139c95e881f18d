package com.zalvetec.graphql.apolloGateway.fragment.selections

import com.zalvetec.graphql.apolloGateway.type.GraphQLInt
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import ra.p_2
import ra.r_2
import ra.v_2

/**
 * Matches amountSelections field for field, yet editing one leaves the other unchanged.
 */
object canonicalAmountSelections {
  public val __root: List<v_2> = listOf(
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
}
