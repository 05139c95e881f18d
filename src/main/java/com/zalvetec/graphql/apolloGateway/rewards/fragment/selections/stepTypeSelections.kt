package com.zalvetec.graphql.apolloGateway.rewards.fragment.selections

import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import compiled.CompiledField
import compiled.Player
import compiled.ResponseTypes

public object stepTypeSelections {
  /**
   * Both title and message are non-null. Used only by GetOfferByID for its steps.
   */
  public val __root: List<Player> = listOf(
    CompiledField.Builder("title", ResponseTypes.nonNull(GraphQLString.type)).build(),
    CompiledField.Builder("message", ResponseTypes.nonNull(GraphQLString.type)).build()
  )
}
