package com.zalvetec.graphql.apolloGateway.cancelAccount.selections

import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import ra.CompiledArgument
import ra.CompiledField
import ra.CompiledSelection
import ra.CompiledVariable
import ra.b

public object CancelAccountMutationSelections {
  /**
   * These argument names must match the variables declared in OPERATION_DOCUMENT and the keys
   * written by the variables adapter.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "cancelAccount",
        type = GraphQLString.type.b()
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
