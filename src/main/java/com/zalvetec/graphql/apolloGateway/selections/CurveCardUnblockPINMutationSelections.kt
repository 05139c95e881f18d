/*
 * Describes the curveCardUnblockPIN mutation: a single Boolean field called with the accountID
 * variable and no sub-selections.
 */
package com.zalvetec.graphql.apolloGateway.selections

import com.zalvetec.graphql.apolloGateway.type.GraphQLBoolean
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

public object CurveCardUnblockPINMutationSelections {
  /**
   * The result type is a nullable Boolean, so callers may receive null as well as true or false.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "curveCardUnblockPIN",
      type = GraphQLBoolean.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "accountID",
          value = CompiledVariable("accountID")
        ).build()
      )).build()
  )
}
