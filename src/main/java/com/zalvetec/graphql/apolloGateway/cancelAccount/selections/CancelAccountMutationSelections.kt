/*
 * Holds the compiled selection for the mutation: one field, cancelAccount, of non-null String
 * type, whose two arguments are bound to variables.
 */
package com.zalvetec.graphql.apolloGateway.cancelAccount.selections

import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object CancelAccountMutationSelections {
  /**
   * The argument values are CompiledVariable references resolved by name, so accountID and reason
   * must match the variable names in the operation text.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "cancelAccount",
        type = GraphQLString.type.notNull()
      )
      .arguments(listOf(
        CompiledArgument.Builder(
            name = "accountID",
            value = CompiledVariable("accountID")
          ).build(),
        CompiledArgument.Builder(
            name = "reason",
            value = CompiledVariable("reason")
          ).build(),
      ))
      .build()
  )
}
