/*
 * Declares the fields that the base wallet item fragment selects, as data Apollo uses to read
 * responses. It covers seven scalar fields on the item plus a nested banner object.
 */
package com.zalvetec.graphql.apolloGateway.wallet.fragment.selections

import com.zalvetec.graphql.apolloGateway.type.GraphQLBoolean
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.WalletItemBanner

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object baseWalletItemSelections {
  /**
   * All five banner fields are non-null strings, but they apply only when bannerType itself is
   * present. This list is declared above __root because object properties initialize top down.
   */
  private val __bannerType: List<CompiledSelection> = listOf(
    CompiledField.Builder("accentColour", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("action", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("icon", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("title", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("message", GraphQLString.type.notNull()).build()
  )

  /**
   * bannerType is the one nullable field, so an item without a banner is valid. Every other field
   * is marked notNull and must be present.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("accountID", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("bannerType", WalletItemBanner.type).selections(__bannerType).build(),
    CompiledField.Builder("imageURL", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("isRemoved", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("isSelected", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("nickname", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("isEmailReceiptEnabled", GraphQLBoolean.type.notNull()).build()
  )
}
