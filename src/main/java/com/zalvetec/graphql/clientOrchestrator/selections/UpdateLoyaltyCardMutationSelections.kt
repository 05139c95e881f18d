/*
 * Shapes updateLoyaltyCard, which takes input and loyaltyCardID variables and returns a non-null
 * LoyaltyCard. The result is read as __typename plus an inline LoyaltyCard fragment whose fields
 * come from loyaltyCardSelections.__root, so the card's selected fields are defined in that list
 * rather than here.
 */
package com.zalvetec.graphql.clientOrchestrator.selections

import com.zalvetec.graphql.clientOrchestrator.fragment.selections.loyaltyCardSelections
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLString
import com.zalvetec.graphql.clientOrchestrator.type.LoyaltyCard
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object UpdateLoyaltyCardMutationSelections {
  /**
   * The fragment's fields are taken only when __typename matches an entry in possibleTypes, which
   * lists only LoyaltyCard.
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
