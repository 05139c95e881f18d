/*
 * Builds the selection for the createLoyaltyCard mutation, which takes its input argument from the
 * input variable and returns a non-null LoyaltyCard. It does not list card fields itself; instead
 * it reuses the loyaltyCard fragment's selections through an inline fragment.
 */
package com.zalvetec.graphql.clientOrchestrator.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.zalvetec.graphql.clientOrchestrator.fragment.selections.loyaltyCardSelections
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLString
import com.zalvetec.graphql.clientOrchestrator.type.LoyaltyCard

object CreateLoyaltyCardMutationSelections {
  /**
   * __typename is read alongside the fragment so the response states its concrete type. That type
   * is matched against the LoyaltyCard type condition before the fragment's fields apply.
   */
  private val __createLoyaltyCard: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LoyaltyCard",
      possibleTypes = listOf("LoyaltyCard")
    ).selections(
      selections = loyaltyCardSelections.__root
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createLoyaltyCard",
      type = LoyaltyCard.type.notNull()
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "input",
          value = CompiledVariable("input")
        ).build()
      )
    ).selections(
      selections = __createLoyaltyCard
    ).build()
  )
}
