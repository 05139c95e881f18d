/*
 * Selects the user's airport-lounge settings alongside a lounge-access description with a list of
 * steps. Each nested list is built before the field that uses it, because the object's properties
 * initialize in declaration order. __root joins the two branches, and they differ in nullability:
 * user may be null, while loungeAccessDetails may not.
 */
package com.zalvetec.graphql.clientOrchestrator.selections

import com.zalvetec.graphql.clientOrchestrator.type.GraphQLBoolean
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLInt
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLString
import com.zalvetec.graphql.clientOrchestrator.type.LoungeAccessDetails
import com.zalvetec.graphql.clientOrchestrator.type.Step
import com.zalvetec.graphql.clientOrchestrator.type.SubscriptionProfile
import com.zalvetec.graphql.clientOrchestrator.type.User
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

internal object GetLoungeAccessInformationQuerySelections {
  /**
   * All three settings are non-null: two Booleans and airportLoungeMinimumTier as an Int. The
   * subscriptionProfile that holds them is nullable, though, so the settings can be missing as a
   * whole.
   */
  private val __subscriptionProfile: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "airportLoungeEnabled",
      GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      "airportLoungeIsAvailable",
      GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      "airportLoungeMinimumTier",
      GraphQLInt.type.notNull()
    ).build()
  )

  private val __user: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "subscriptionProfile",
      SubscriptionProfile.type
    ).selections(__subscriptionProfile)
    .build()
  )

  /**
   * Each step has a non-null message and a non-null title.
   */
  private val __steps: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "message",
      GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      "title",
      GraphQLString.type.notNull()
    ).build()
  )

  /**
   * steps has the type [Step!]!, so the list is required and none of its elements may be null,
   * although an empty list is still valid.
   */
  private val __loungeAccessDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "description",
      GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      "title",
      GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      "steps",
      Step.type.notNull().list().notNull()
    ).selections(__steps)
    .build()
  )

  /**
   * Unlike user, loungeAccessDetails is marked notNull at the root, so it is required whatever the
   * user field returns.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "user",
      User.type
    ).selections(__user)
    .build(),
    CompiledField.Builder(
      "loungeAccessDetails",
      LoungeAccessDetails.type.notNull()
    ).selections(__loungeAccessDetails)
    .build()
  )
}
