package com.zalvetec.graphql.clientOrchestrator.selections

import com.zalvetec.graphql.clientOrchestrator.fragment.selections.loyaltyCardSelections
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLString
import com.zalvetec.graphql.clientOrchestrator.type.LoyaltyCard
import ra.p_2
import ra.q_2
import ra.r_2
import ra.v_2

public object LoyaltyCardsQuerySelections {
  /**
   * Only "__typename" is listed directly. Every other card field comes from
   * loyaltyCardSelections.__root, so card fields are changed there.
   */
  private val __loyaltyCards: List<v_2> = listOf(
    p_2.a_2(
      "__typename",
      r_2.b(GraphQLString.type)
    ).c(),
    q_2.a_2(
      "LoyaltyCard",
      listOf("LoyaltyCard")
    ).c(
      loyaltyCardSelections.__root
    ).a()
  )

  public val __root: List<v_2> = listOf(
    p_2.a_2(
      "loyaltyCards",
      r_2.b(r_2.a(r_2.b(LoyaltyCard.type)))
    ).e(
      __loyaltyCards
    ).c()
  )
}
