/*
 * Describes the servedOffers mutation as a single non-null Boolean field called with the accountID
 * and request variables; because the result is a scalar, it has no nested selections.
 */
package com.zalvetec.graphql.apolloGateway.rewards.selections

import com.zalvetec.graphql.apolloGateway.type.GraphQLBoolean
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object ServedOfferMutationSelections {
  /**
   * Both arguments are resolved from the variables by name, so renaming either variable means
   * changing it here as well.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "servedOffers",
      type = GraphQLBoolean.type.notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "accountID",
          value = CompiledVariable("accountID")
        ).build(),
        CompiledArgument.Builder(
          name = "request",
          value = CompiledVariable("request")
        ).build()
      )).build()
  )
}
