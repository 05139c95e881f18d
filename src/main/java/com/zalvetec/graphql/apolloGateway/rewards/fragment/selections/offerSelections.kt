package com.zalvetec.graphql.apolloGateway.rewards.fragment.selections

import com.zalvetec.graphql.apolloGateway.type.GraphQLBoolean
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.OfferType
import compiled.CompiledField
import compiled.PayloadMetadata
import compiled.Player
import compiled.ResponseTypes

public object offerSelections {
  /**
   * __typename is requested beside the OfferType entry, and OfferType is the only type name that
   * entry lists.
   */
  private val __offerType: List<Player> = listOf(
    CompiledField.Builder("__typename", ResponseTypes.nonNull(GraphQLString.type)).build(),
    PayloadMetadata.Builder("OfferType", listOf("OfferType")).selections(offerTypeSelections.__root)
        .build()
  )

  /**
   * Shared by both grouped-offer queries and GetOffers, so edits here reach all three.
   * GetOfferByID lists its own offer fields and is untouched. offerTerms, offerTermsURL,
   * merchantLogoURL and expiresAt are the only nullable fields. tags is a non-null list of
   * non-null strings, so "no tags" can only be an empty list.
   */
  public val __root: List<Player> = listOf(
    CompiledField.Builder("id", ResponseTypes.nonNull(GraphQLString.type)).build(),
    CompiledField.Builder("merchantName", ResponseTypes.nonNull(GraphQLString.type)).build(),
    CompiledField.Builder("shortTitle", ResponseTypes.nonNull(GraphQLString.type)).build(),
    CompiledField.Builder("title", ResponseTypes.nonNull(GraphQLString.type)).build(),
    CompiledField.Builder("description", ResponseTypes.nonNull(GraphQLString.type)).build(),
    CompiledField.Builder("offerTerms", GraphQLString.type).build(),
    CompiledField.Builder("offerTermsURL", GraphQLString.type).build(),
    CompiledField.Builder("tags", ResponseTypes.nonNull(ResponseTypes.list(ResponseTypes.nonNull(GraphQLString.type)))).build(),
    CompiledField.Builder("isActivated", ResponseTypes.nonNull(GraphQLBoolean.type)).build(),
    CompiledField.Builder("isUpgradeAvailable", ResponseTypes.nonNull(GraphQLBoolean.type)).build(),
    CompiledField.Builder("isNew", ResponseTypes.nonNull(GraphQLBoolean.type)).build(),
    CompiledField.Builder("isExpiring", ResponseTypes.nonNull(GraphQLBoolean.type)).build(),
    CompiledField.Builder("category", ResponseTypes.nonNull(GraphQLString.type)).build(),
    CompiledField.Builder("offerType", ResponseTypes.nonNull(OfferType.type)).selections(__offerType)
        .build(),
    CompiledField.Builder("merchantLogoURL", GraphQLString.type).build(),
    CompiledField.Builder("expiresAt", GraphQLString.type).build(),
    CompiledField.Builder("createdAt", ResponseTypes.nonNull(GraphQLString.type)).build()
  )
}
