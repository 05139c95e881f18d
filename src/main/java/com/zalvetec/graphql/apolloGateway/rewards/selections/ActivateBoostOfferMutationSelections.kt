/*
 * Describes the result of the boost-offer activation mutation: a single required Boolean field,
 * activateBoostOffer, with no nested selections.
 */
package com.zalvetec.graphql.apolloGateway.rewards.selections

import com.zalvetec.graphql.apolloGateway.type.GraphQLBoolean
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object ActivateBoostOfferMutationSelections {
  /**
   * The two arguments bind by name to the operation variables accountID and request, so the
   * variables the mutation declares must match these strings.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("activateBoostOffer",
    GraphQLBoolean.type.notNull()).arguments(listOf(
        CompiledArgument.Builder("accountID",
        CompiledVariable("accountID")).build(),
        CompiledArgument.Builder("request",
        CompiledVariable("request")).build()
    )).build()
  )
}
