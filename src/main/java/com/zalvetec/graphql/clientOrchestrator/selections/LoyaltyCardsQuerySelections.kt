/*
 * Selects the loyaltyCards query, which takes no arguments. It returns a non-null list of non-null
 * LoyaltyCard items, whose fields are taken from the shared loyaltyCard fragment selections.
 */
package com.zalvetec.graphql.clientOrchestrator.selections

import com.zalvetec.graphql.clientOrchestrator.fragment.selections.loyaltyCardSelections
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLString
import com.zalvetec.graphql.clientOrchestrator.type.LoyaltyCard
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object LoyaltyCardsQuerySelections {
  /**
   * __typename is selected alongside the fragment so the runtime can confirm that each item is a
   * LoyaltyCard before applying the fragment's fields.
   */
  private val __loyaltyCards: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename",
      GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      "LoyaltyCard",
      listOf("LoyaltyCard")
    ).selections(
      loyaltyCardSelections.__root
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "loyaltyCards",
      LoyaltyCard.type.notNull().list().notNull()
    ).selections(
      __loyaltyCards
    ).build()
  )
}
