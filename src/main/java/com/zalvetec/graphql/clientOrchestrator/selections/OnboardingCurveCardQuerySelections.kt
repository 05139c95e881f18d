/*
 * Traces a chain of object fields from user to curveCard to digitalCards, with no arguments at any
 * level. Both user and curveCard are nullable, so a missing user or card ends the chain with null
 * rather than with an empty digitalCards list.
 */
package com.zalvetec.graphql.clientOrchestrator.selections

import com.zalvetec.graphql.clientOrchestrator.type.CurveCard
import com.zalvetec.graphql.clientOrchestrator.type.DigitalCurveCard
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLID
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLString
import com.zalvetec.graphql.clientOrchestrator.type.User
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object OnboardingCurveCardQuerySelections {
  /**
   * Reached via user, then curveCard, then digitalCards. Of the five fields, only "deletedAt" and
   * "panUniqueReference" lack a notNull() wrapper.
   */
  private val __digitalCards: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "id",
      GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      "deletedAt",
      GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "panUniqueReference",
      GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "wallet",
      GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      "mdesToken",
      GraphQLString.type.notNull()
    ).build()
  )

  /**
   * cardType may be null, but digitalCards is a non-null list of non-null entries. A card with no
   * digital cards must therefore come back as an empty list.
   */
  private val __curveCard: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "cardType",
      GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "digitalCards",
      DigitalCurveCard.type.notNull().list().notNull()
    ).selections(
      __digitalCards
    ).build()
  )

  private val __user: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "curveCard",
      CurveCard.type
    ).selections(
      __curveCard
    ).build()
  )

  /**
   * The root holds only user. The lists above are declared bottom-up (digitalCards, curveCard,
   * user) because each one embeds the list declared before it.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "user",
      User.type
    ).selections(
      __user
    ).build()
  )
}
