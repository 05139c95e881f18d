package com.zalvetec.graphql.apolloGateway.rewards.selections

import com.zalvetec.graphql.apolloGateway.type.GraphQLBoolean
import compiled.CompiledField
import compiled.FieldArgument
import compiled.Player
import compiled.ResponseTypes
import compiled.Variable

public object ActivateBoostOfferMutationSelections {
  /**
   * accountID and request must match the mutation's declared variable names. The result is a
   * single non-null Boolean with nothing nested.
   */
  public val __root: List<Player> = listOf(
    CompiledField.Builder("activateBoostOffer",
    ResponseTypes.nonNull(GraphQLBoolean.type)).arguments(listOf(
        FieldArgument.Builder("accountID",
        Variable("accountID")).build(),
        FieldArgument.Builder("request",
        Variable("request")).build()
    )).build()
  )
}
