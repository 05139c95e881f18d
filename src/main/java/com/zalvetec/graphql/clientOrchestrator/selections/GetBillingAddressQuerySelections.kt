package com.zalvetec.graphql.clientOrchestrator.selections

import com.zalvetec.graphql.clientOrchestrator.type.Address
import com.zalvetec.graphql.clientOrchestrator.type.CurveCard
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLString
import com.zalvetec.graphql.clientOrchestrator.type.User
import ra.p_2
import ra.v_2

internal object GetBillingAddressQuerySelections {
  /**
   * Seven address fields including state; the card-renewal query selects the same object without
   * state, so these lists are not interchangeable.
   */
  private val __billingAddress: List<v_2> = listOf(
    p_2.a_2(
      "houseNumber",
      GraphQLString.type
    ).c(),
    p_2.a_2(
      "addressLine1",
      GraphQLString.type
    ).c(),
    p_2.a_2(
      "addressLine2",
      GraphQLString.type
    ).c(),
    p_2.a_2(
      "city",
      GraphQLString.type
    ).c(),
    p_2.a_2(
      "postcode",
      GraphQLString.type
    ).c(),
    p_2.a_2(
      "state",
      GraphQLString.type
    ).c(),
    p_2.a_2(
      "countryCode",
      GraphQLString.type
    ).c()
  )

  private val __curveCard: List<v_2> = listOf(
    p_2.a_2(
      "billingAddress",
      Address.type
    ).e(__billingAddress)
    .c()
  )

  private val __user: List<v_2> = listOf(
    p_2.a_2(
      "curveCard",
      CurveCard.type
    ).e(__curveCard)
    .c()
  )

  /**
   * Nesting runs user, curveCard, billingAddress; each inner list is declared above the one that
   * embeds it so it is initialised first.
   */
  public val __root: List<v_2> = listOf(
    p_2.a_2(
      "user",
      User.type
    ).e(__user)
    .c()
  )
}
