/*
 * Selects the loyaltyMerchants query, which takes no arguments. It returns a non-null list of
 * non-null LoyaltyMerchant items, whose fields come from the loyaltyMerchant fragment selections.
 */
package com.zalvetec.graphql.clientOrchestrator.selections

import com.zalvetec.graphql.clientOrchestrator.fragment.selections.loyaltyMerchantSelections
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLString
import com.zalvetec.graphql.clientOrchestrator.type.LoyaltyMerchant
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object LoyaltyMerchantsQuerySelections {
  /**
   * Each list item selects __typename first. The runtime checks it against the fragment's only
   * possible type, LoyaltyMerchant, before applying the fragment's fields.
   */
  private val __loyaltyMerchants: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename",
      GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      "LoyaltyMerchant",
      listOf("LoyaltyMerchant")
    ).selections(
      loyaltyMerchantSelections.__root
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "loyaltyMerchants",
      LoyaltyMerchant.type.notNull().list().notNull()
    ).selections(
      __loyaltyMerchants
    ).build()
  )
}
