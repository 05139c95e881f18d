/*
 * Describes the single root field of the revokeAispConnection mutation, a non-null Boolean with no
 * sub-selection. Its input argument is a CompiledVariable, so the value comes from the operation's
 * variable named input at call time and is not fixed here.
 */
package com.zalvetec.graphql.apolloGateway.openbanking.selections

import com.zalvetec.graphql.apolloGateway.type.GraphQLBoolean
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

internal object AispRevokeAccountsConnectionMutationSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "revokeAispConnection",
      type = GraphQLBoolean.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = CompiledVariable("input")
      ).build()
    )).build()
  )
}
