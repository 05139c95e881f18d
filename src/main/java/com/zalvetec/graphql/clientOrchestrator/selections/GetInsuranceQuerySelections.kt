package com.zalvetec.graphql.clientOrchestrator.selections

import com.zalvetec.graphql.clientOrchestrator.type.Address
import com.zalvetec.graphql.clientOrchestrator.type.AddressKind
import com.zalvetec.graphql.clientOrchestrator.type.FileLink
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLString
import com.zalvetec.graphql.clientOrchestrator.type.Insurance
import com.zalvetec.graphql.clientOrchestrator.type.SubscriptionFeatures
import com.zalvetec.graphql.clientOrchestrator.type.User
import com.zalvetec.graphql.clientOrchestrator.type.UserSubscription
import ra.p_2
import ra.r_2
import ra.v_2

internal object GetInsuranceQuerySelections {
  /**
   * __aboutLink, __ipidLink and __tocLink hold identical name and url pairs but stay separate, so
   * changing one link's fields leaves the other two untouched.
   */
  private val __aboutLink: List<v_2> = listOf(
    p_2.a_2(
      "name",
      r_2.b(GraphQLString.type)
    ).c(),
    p_2.a_2(
      "url",
      r_2.b(GraphQLString.type)
    ).c()
  )

  private val __ipidLink: List<v_2> = listOf(
    p_2.a_2(
      "name",
      r_2.b(GraphQLString.type)
    ).c(),
    p_2.a_2(
      "url",
      r_2.b(GraphQLString.type)
    ).c()
  )

  private val __tocLink: List<v_2> = listOf(
    p_2.a_2(
      "name",
      r_2.b(GraphQLString.type)
    ).c(),
    p_2.a_2(
      "url",
      r_2.b(GraphQLString.type)
    ).c()
  )

  /**
   * Each of the three link fields embeds its own list declared above; moving this list higher
   * would embed null during initialisation.
   */
  private val __insurance: List<v_2> = listOf(
    p_2.a_2(
      "reference",
      r_2.b(GraphQLString.type)
    ).c(),
    p_2.a_2(
      "aboutLink",
      r_2.b(FileLink.type)
    ).e(__aboutLink)
    .c(),
    p_2.a_2(
      "ipidLink",
      r_2.b(FileLink.type)
    ).e(__ipidLink)
    .c(),
    p_2.a_2(
      "tocLink",
      r_2.b(FileLink.type)
    ).e(__tocLink)
    .c()
  )

  private val __features: List<v_2> = listOf(
    p_2.a_2(
      "insurance",
      Insurance.type
    ).e(__insurance)
    .c()
  )

  private val __currentSubscription: List<v_2> = listOf(
    p_2.a_2(
      "features",
      r_2.b(SubscriptionFeatures.type)
    ).e(__features)
    .c()
  )

  /**
   * Only kind and countryCode are taken from the address here, far fewer fields than the other
   * address selections.
   */
  private val __address: List<v_2> = listOf(
    p_2.a_2(
      "kind",
      r_2.b(AddressKind.type)
    ).c(),
    p_2.a_2(
      "countryCode",
      GraphQLString.type
    ).c()
  )

  private val __user: List<v_2> = listOf(
    p_2.a_2(
      "address",
      r_2.a(r_2.b(Address.type))
    ).e(__address)
    .c()
  )

  /**
   * Two root fields, currentSubscription then user, are fetched in the same request.
   */
  public val __root: List<v_2> = listOf(
    p_2.a_2(
      "currentSubscription",
      UserSubscription.type
    ).e(__currentSubscription)
    .c(),
    p_2.a_2(
      "user",
      User.type
    ).e(__user)
    .c()
  )
}
