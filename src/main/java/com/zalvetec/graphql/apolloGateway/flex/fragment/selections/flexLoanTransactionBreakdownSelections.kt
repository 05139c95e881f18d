package com.zalvetec.graphql.apolloGateway.flex.fragment.selections

import com.zalvetec.graphql.apolloGateway.type.GraphQLInt
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import ra.p_2
import ra.r_2
import ra.v_2

/**
 * Spread by flexChargeDetailsSelections under the "Loan" type condition, so edits here change the
 * loan fields requested there.
 */
public object flexLoanTransactionBreakdownSelections {
  public val __root: List<v_2> = listOf(
    p_2.a_2(
      "category",
      GraphQLInt.type
    ).c(), 
    p_2.a_2(
      "title",
      r_2.b(GraphQLString.type)
    ).c()
  )
}
