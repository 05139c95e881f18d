package com.zalvetec.graphql.clientOrchestrator.selections

import com.zalvetec.graphql.clientOrchestrator.type.GraphQLBoolean
import ra.n_2
import ra.p_2
import ra.r_2
import ra.v_2
import ra.x_2

public object OrderPhysicalCardWaitListMutationSelections {
  /**
   * No nested list is attached, so the whole result is the single GraphQLBoolean from
   * "orderPhysicalCardWaitList".
   */
  public val __root: List<v_2> = listOf(
    p_2.a_2(
      "orderPhysicalCardWaitList",
      r_2.b(GraphQLBoolean.type)
    ).b(
      listOf(
        n_2.a_2(
          "request",
          x_2("request")
        ).a()
      )
    ).c()
  )
}
