package com.zalvetec.graphql.clientOrchestrator.selections

import com.zalvetec.graphql.clientOrchestrator.fragment.selections.loyaltyCardSelections
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLString
import com.zalvetec.graphql.clientOrchestrator.type.LoyaltyCard
import ra.CompiledArgument
import ra.CompiledField
import ra.CompiledFragment
import ra.CompiledSelection
import ra.CompiledVariable
import ra.notNull

/**
 * Selection tree for updateLoyaltyCard, read through the shared loyalty card fragment.
 */
public object UpdateLoyaltyCardMutationSelections {
  /**
   * __typename lets the response be checked against "LoyaltyCard" before the fragment fields are
   * applied.
   */
  private val __updateLoyaltyCard: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LoyaltyCard",
      possibleTypes = listOf("LoyaltyCard")
    ).selections(loyaltyCardSelections.__root
    ).build()
  )

  /**
   * Both the input object and the card id are passed as variables.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateLoyaltyCard",
      type = LoyaltyCard.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = CompiledVariable("input")
      ).build(),
      CompiledArgument.Builder(
        name = "loyaltyCardID",
        value = CompiledVariable("loyaltyCardID")
      ).build()
    )).selections(__updateLoyaltyCard
    ).build()
  )
}
