/*
 * Flat, all-required selection of a loyalty merchant's display, input and search data, with no
 * nested objects. loyaltyCardSelections reaches it through its merchant field.
 */
package com.zalvetec.graphql.clientOrchestrator.fragment.selections

import com.zalvetec.graphql.clientOrchestrator.type.GraphQLString
import com.zalvetec.graphql.clientOrchestrator.type.LoyaltyCardCodeKeyboardType
import com.zalvetec.graphql.clientOrchestrator.type.LoyaltyCardType
import com.zalvetec.graphql.clientOrchestrator.type.LoyaltyMerchantDataInputType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object loyaltyMerchantSelections {
  /**
   * regions and searchTerms are non-null lists of non-null strings, so each list must be present
   * with no null entries, though it may be empty. defaultCardType, keyboardType and dataInputType
   * are selected as leaves with no sub-selections.
   */
  val __root: List<CompiledSelection> =
      listOf(
          CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
          CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
          CompiledField.Builder("logoURL", GraphQLString.type.notNull()).build(),
          CompiledField.Builder("backgroundColor", GraphQLString.type.notNull()).build(),
          CompiledField.Builder("textColor", GraphQLString.type.notNull()).build(),
          CompiledField.Builder("defaultCardType", LoyaltyCardType.type.notNull()).build(),
          CompiledField.Builder("keyboardType", LoyaltyCardCodeKeyboardType.type.notNull()).build(),
          CompiledField.Builder("dataInputType", LoyaltyMerchantDataInputType.type.notNull()).build(),
          CompiledField.Builder("regions", GraphQLString.type.notNull().list().notNull()).build(),
          CompiledField.Builder("searchTerms", GraphQLString.type.notNull().list().notNull()).build(),
          CompiledField.Builder("dataValidationRegex", GraphQLString.type.notNull()).build()
      )
}
