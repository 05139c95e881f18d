package com.zalvetec.graphql.clientOrchestrator.selections

import com.zalvetec.graphql.clientOrchestrator.type.Address
import com.zalvetec.graphql.clientOrchestrator.type.CurveCard
import com.zalvetec.graphql.clientOrchestrator.type.Design
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLString
import com.zalvetec.graphql.clientOrchestrator.type.SubscriptionProduct
import com.zalvetec.graphql.clientOrchestrator.type.User
import com.zalvetec.graphql.clientOrchestrator.type.UserSubscription
import ra.p_2
import ra.r_2
import ra.v_2

internal object GetCardRenewalInfoQuerySelections {
  /**
   * This is the billing-address selection minus state, so a result built from it carries no state
   * value.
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

  /**
   * Names are selected beside the card, so one request returns both the holder's name and the
   * billing address.
   */
  private val __user: List<v_2> = listOf(
    p_2.a_2(
      "firstName",
      GraphQLString.type
    ).c(),
    p_2.a_2(
      "lastName",
      GraphQLString.type
    ).c(),
    p_2.a_2(
      "curveCard",
      CurveCard.type
    ).e(__curveCard)
    .c()
  )

  /**
   * This chain of lists hangs off currentSubscription, a second root field, not off user.
   */
  private val __design: List<v_2> = listOf(
    p_2.a_2(
      "id",
      r_2.b(GraphQLString.type)
    ).c(),
    p_2.a_2(
      "imageURL",
      r_2.b(GraphQLString.type)
    ).c()
  )

  private val __product: List<v_2> = listOf(
    p_2.a_2(
      "design",
      r_2.b(Design.type)
    ).e(__design)
    .c()
  )

  private val __currentSubscription: List<v_2> = listOf(
    p_2.a_2(
      "product",
      r_2.b(SubscriptionProduct.type)
    ).e(__product)
    .c()
  )

  /**
   * Both root fields are fetched in one request; every list they embed is declared above, because
   * a later property would still be null here.
   */
  public val __root: List<v_2> = listOf(
    p_2.a_2(
      "user",
      User.type
    ).e(__user)
    .c(),
    p_2.a_2(
      "currentSubscription",
      UserSubscription.type
    ).e(__currentSubscription)
    .c()
  )
}
