package com.zalvetec.graphql.apolloGateway.rewards.fragment.selections

import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.OfferRedemptionType
import compiled.CompiledField
import compiled.Player
import compiled.ResponseTypes

public object offerTypeSelections {
  /**
   * type is non-null but cta may be null. Shared by offerSelections and GetOfferByID.
   */
  public val __root: List<Player> = listOf(
    CompiledField.Builder("type", ResponseTypes.nonNull(OfferRedemptionType.type)).build(),
    CompiledField.Builder("cta", GraphQLString.type).build()
  )
}
