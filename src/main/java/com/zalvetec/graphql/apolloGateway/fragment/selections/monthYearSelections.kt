package com.zalvetec.graphql.apolloGateway.fragment.selections

import com.zalvetec.graphql.apolloGateway.type.GraphQLInt
import ra.p_2
import ra.r_2
import ra.v_2

object monthYearSelections {
  /**
   * Month and year are both requested as GraphQLInt, and no day field is selected.
   */
  public val __root: List<v_2> = listOf(
    p_2.a_2(
      "month",
      r_2.b(GraphQLInt.type)
    ).c(),
    p_2.a_2(
      "year",
      r_2.b(GraphQLInt.type)
    ).c(),
  )
}
