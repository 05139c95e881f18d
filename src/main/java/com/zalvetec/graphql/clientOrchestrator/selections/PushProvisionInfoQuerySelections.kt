package com.zalvetec.graphql.clientOrchestrator.selections

import com.zalvetec.graphql.clientOrchestrator.type.Address
import com.zalvetec.graphql.clientOrchestrator.type.CurveCard
import com.zalvetec.graphql.clientOrchestrator.type.Design
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLInt
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLString
import com.zalvetec.graphql.clientOrchestrator.type.PhoneNumber
import com.zalvetec.graphql.clientOrchestrator.type.SubscriptionProduct
import com.zalvetec.graphql.clientOrchestrator.type.User
import com.zalvetec.graphql.clientOrchestrator.type.UserSubscription
import ra.p_2
import ra.r_2
import ra.v_2

public object PushProvisionInfoQuerySelections {
  private val __mobileNumber: List<v_2> = listOf(
    p_2.a_2(
      "number",
      r_2.b(GraphQLString.type)
    ).c(),
    p_2.a_2(
      "prefix",
      r_2.b(GraphQLInt.type)
    ).c()
  )

  /**
   * All five address fields lack r_2.b, unlike "number" and "prefix" in __mobileNumber.
   */
  private val __billingAddress: List<v_2> = listOf(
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

  /**
   * This list is private to this object. It is independent of the __curveCard in
   * OnboardingCurveCardQuerySelections despite the shared name.
   */
  private val __curveCard: List<v_2> = listOf(
    p_2.a_2(
      "globalId",
      GraphQLInt.type
    ).c(),
    p_2.a_2(
      "billingAddress",
      Address.type
    ).e(
      __billingAddress
    ).c(),
    p_2.a_2(
      "lastFourDigits",
      GraphQLString.type
    ).c()
  )

  /**
   * No entry under "user" here carries an r_2.b wrapper.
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
      "mobileNumber",
      PhoneNumber.type
    ).e(
      __mobileNumber
    ).c(),
    p_2.a_2(
      "curveCard",
      CurveCard.type
    ).e(
      __curveCard
    ).c()
  )

  private val __design: List<v_2> = listOf(
    p_2.a_2(
      "imageURL",
      r_2.b(GraphQLString.type)
    ).c()
  )

  private val __product: List<v_2> = listOf(
    p_2.a_2(
      "design",
      r_2.b(Design.type)
    ).e(
      __design
    ).c()
  )

  /**
   * Reaches imageURL via currentSubscription, then product, then design. Each of those steps
   * carries r_2.b.
   */
  private val __currentSubscription: List<v_2> = listOf(
    p_2.a_2(
      "product",
      r_2.b(SubscriptionProduct.type)
    ).e(
      __product
    ).c()
  )

  /**
   * Requests two root fields, "user" and "currentSubscription", in one selection. Neither has an
   * outer r_2.b.
   */
  public val __root: List<v_2> = listOf(
    p_2.a_2(
      "user",
      User.type
    ).e(
      __user
    ).c(),
    p_2.a_2(
      "currentSubscription",
      UserSubscription.type
    ).e(
      __currentSubscription
    ).c()
  )
}
