package com.zalvetec.graphql.apolloGateway.rewards.fragment.selections

import com.zalvetec.graphql.apolloGateway.type.GraphQLInt
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import compiled.CompiledField
import compiled.Player
import compiled.ResponseTypes

public object rewardsBoostMoneySelections {
  /**
   * All three parts are non-null. exponent and minorUnits are GraphQL Int, so values outside the
   * signed 32-bit range cannot be carried.
   */
  public val __root: List<Player> = listOf(
    CompiledField.Builder("currency", ResponseTypes.nonNull(GraphQLString.type)).build(),
    CompiledField.Builder("exponent", ResponseTypes.nonNull(GraphQLInt.type)).build(),
    CompiledField.Builder("minorUnits", ResponseTypes.nonNull(GraphQLInt.type)).build()
  )
}
