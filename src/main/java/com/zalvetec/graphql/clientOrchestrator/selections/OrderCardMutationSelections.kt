package com.zalvetec.graphql.clientOrchestrator.selections

import com.zalvetec.graphql.clientOrchestrator.type.CardOrder
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLBoolean
import ra.n_2
import ra.p_2
import ra.r_2
import ra.v_2
import ra.x_2

public object OrderCardMutationSelections {
  private val __orderCard: List<v_2> = listOf(
    p_2.a_2(
      "ordered",
      r_2.b(GraphQLBoolean.type)
    ).c()
  )

  /**
   * Pairs the key "order" with "order". Only "ordered" is read back, through __orderCard.
   */
  public val __root: List<v_2> = listOf(
    p_2.a_2(
      "orderCard",
      r_2.b(CardOrder.type)
    ).b(
      listOf(
        n_2.a_2(
          "order",
          x_2("order")
        ).a()
      )
    ).e(
      __orderCard
    ).c()
  )
}
