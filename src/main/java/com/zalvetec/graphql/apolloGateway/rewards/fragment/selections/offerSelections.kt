/*
 * Describes the field tree of an offer fragment: scalar offer fields plus an offerType object
 * whose own fields come from offerTypeSelections. The private __offerType list is declared before
 * __root because __root reads it while the object initializes. Other code nests __root in the
 * grouped-offer and offers-list queries, so a change here reaches all three query trees.
 */
package com.zalvetec.graphql.apolloGateway.rewards.fragment.selections

import com.zalvetec.graphql.apolloGateway.type.GraphQLBoolean
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.OfferType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object offerSelections {
  /**
   * __typename comes first so the concrete type is known. The OfferType fragment's fields apply
   * only when that type is in the fragment's possible-types list, which here holds just OfferType.
   */
  private val __offerType: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("OfferType", listOf("OfferType")).selections(offerTypeSelections.__root)
        .build()
  )

  /**
   * Fields without notNull(), such as offerTerms, offerTermsURL, merchantLogoURL and expiresAt,
   * may be null. tags is typed [String!]!, so neither the list nor any entry is null, though the
   * list may be empty.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("merchantName", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("shortTitle", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("title", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("description", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("offerTerms", GraphQLString.type).build(),
    CompiledField.Builder("offerTermsURL", GraphQLString.type).build(),
    CompiledField.Builder("tags", GraphQLString.type.notNull().list().notNull()).build(),
    CompiledField.Builder("isActivated", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("isUpgradeAvailable", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("isNew", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("isExpiring", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("category", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("offerType", OfferType.type.notNull()).selections(__offerType)
        .build(),
    CompiledField.Builder("merchantLogoURL", GraphQLString.type).build(),
    CompiledField.Builder("expiresAt", GraphQLString.type).build(),
    CompiledField.Builder("createdAt", GraphQLString.type.notNull()).build()
  )
}
