/*
 * Describes a loyalty card: eight required scalars plus an optional merchant. The merchant's
 * fields come from loyaltyMerchantSelections.__root via a LoyaltyMerchant fragment, with a
 * __typename selection alongside for the type check. __merchant must stay above __root, since
 * object initializers run in order.
 */
package com.zalvetec.graphql.clientOrchestrator.fragment.selections

import com.zalvetec.graphql.clientOrchestrator.type.GraphQLBoolean
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLString
import com.zalvetec.graphql.clientOrchestrator.type.LoyaltyCardType
import com.zalvetec.graphql.clientOrchestrator.type.LoyaltyMerchant
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object loyaltyCardSelections {
  /**
   * The condition list names only LoyaltyMerchant, so the merchant fields are applied when the
   * returned __typename matches that type.
   */
  private val __merchant: List<CompiledSelection> =
      listOf(
          CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
          CompiledFragment.Builder("LoyaltyMerchant", listOf("LoyaltyMerchant"))
              .selections(loyaltyMerchantSelections.__root)
              .build()
      )

  /**
   * merchant is the only nullable field, so a card with no linked merchant still satisfies the
   * selection. type is declared with LoyaltyCardType, the same type loyaltyMerchantSelections uses
   * for defaultCardType.
   */
  val __root: List<CompiledSelection> =
      listOf(
          CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
          CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
          CompiledField.Builder("merchant", LoyaltyMerchant.type).selections(__merchant).build(),
          CompiledField.Builder("type", LoyaltyCardType.type.notNull()).build(),
          CompiledField.Builder("data", GraphQLString.type.notNull()).build(),
          CompiledField.Builder("note", GraphQLString.type.notNull()).build(),
          CompiledField.Builder("showNote", GraphQLBoolean.type.notNull()).build(),
          CompiledField.Builder("createdAt", GraphQLString.type.notNull()).build(),
          CompiledField.Builder("updatedAt", GraphQLString.type.notNull()).build()
      )
}
