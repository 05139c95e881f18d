package com.zalvetec.graphql.clientOrchestrator.selections

import com.zalvetec.graphql.clientOrchestrator.type.GraphQLBoolean
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLInt
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLString
import com.zalvetec.graphql.clientOrchestrator.type.LoungeAccessDetails
import com.zalvetec.graphql.clientOrchestrator.type.Step
import com.zalvetec.graphql.clientOrchestrator.type.SubscriptionProfile
import com.zalvetec.graphql.clientOrchestrator.type.User
import ra.p_2
import ra.r_2
import ra.v_2

internal object GetLoungeAccessInformationQuerySelections {
  /**
   * airportLoungeMinimumTier is a GraphQL Int, so it is a whole number in signed 32-bit range.
   */
  private val __subscriptionProfile: List<v_2> = listOf(
    p_2.a_2(
      "airportLoungeEnabled",
      r_2.b(GraphQLBoolean.type)
    ).c(),
    p_2.a_2(
      "airportLoungeIsAvailable",
      r_2.b(GraphQLBoolean.type)
    ).c(),
    p_2.a_2(
      "airportLoungeMinimumTier",
      r_2.b(GraphQLInt.type)
    ).c()
  )

  private val __user: List<v_2> = listOf(
    p_2.a_2(
      "subscriptionProfile",
      SubscriptionProfile.type
    ).e(__subscriptionProfile)
    .c()
  )

  private val __steps: List<v_2> = listOf(
    p_2.a_2(
      "message",
      r_2.b(GraphQLString.type)
    ).c(),
    p_2.a_2(
      "title",
      r_2.b(GraphQLString.type)
    ).c()
  )

  /**
   * steps embeds __steps, so every element carries both message and title.
   */
  private val __loungeAccessDetails: List<v_2> = listOf(
    p_2.a_2(
      "description",
      r_2.b(GraphQLString.type)
    ).c(),
    p_2.a_2(
      "title",
      r_2.b(GraphQLString.type)
    ).c(),
    p_2.a_2(
      "steps",
      r_2.b(r_2.a(r_2.b(Step.type)))
    ).e(__steps)
    .c()
  )

  /**
   * loungeAccessDetails is its own root field and is not nested under user, so it sits beside the
   * subscription profile in the result.
   */
  public val __root: List<v_2> = listOf(
    p_2.a_2(
      "user",
      User.type
    ).e(__user)
    .c(),
    p_2.a_2(
      "loungeAccessDetails",
      r_2.b(LoungeAccessDetails.type)
    ).e(__loungeAccessDetails)
    .c()
  )
}
