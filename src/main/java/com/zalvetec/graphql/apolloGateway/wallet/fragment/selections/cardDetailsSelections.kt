package com.zalvetec.graphql.apolloGateway.wallet.fragment.selections

import com.zalvetec.graphql.apolloGateway.fragment.selections.monthYearSelections
import com.zalvetec.graphql.apolloGateway.type.CardScheme
import com.zalvetec.graphql.apolloGateway.type.CardType
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.MonthYear

import ra.p_2
import ra.q_2
import ra.r_2
import ra.v_2

object cardDetailsSelections {
  /**
   * Expiry carries __typename beside the MonthYear fragment. The adapter reads both from one
   * object.
   */
  private val __expiry: List<v_2> = listOf(
    p_2.a_2("__typename", r_2.b(GraphQLString.type)).c(),
    q_2.a_2("MonthYear", listOf("MonthYear")).c(monthYearSelections.__root).a()
  )

  /**
   * Field names match RESPONSE_NAMES in CardDetailsImpl_ResponseAdapter. Renaming one here means
   * renaming it there too.
   */
  val __root: List<v_2> = listOf(
    p_2.a_2("expiry", MonthYear.type).e(__expiry).c(),
    p_2.a_2("firstSix", GraphQLString.type).c(),
    p_2.a_2("fundingSourceId", r_2.b(GraphQLString.type)).c(),
    p_2.a_2("lastFour", GraphQLString.type).c(),
    p_2.a_2("nameOnCard", r_2.b(GraphQLString.type)).c(),
    p_2.a_2("type", r_2.b(CardType.type)).c(),
    p_2.a_2("scheme", r_2.b(CardScheme.type)).c()
  )
}
