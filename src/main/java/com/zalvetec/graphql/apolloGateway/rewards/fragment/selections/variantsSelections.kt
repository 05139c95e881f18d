package com.zalvetec.graphql.apolloGateway.rewards.fragment.selections

import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import compiled.CompiledField
import compiled.Player
import compiled.ResponseTypes

public object variantsSelections {
  /**
   * description and value are both non-null strings. Used only for GetOfferByID variants.
   */
  public val __root: List<Player> = listOf(
    CompiledField.Builder("description", ResponseTypes.nonNull(GraphQLString.type)).build(),
    CompiledField.Builder("value", ResponseTypes.nonNull(GraphQLString.type)).build()
  )
}
