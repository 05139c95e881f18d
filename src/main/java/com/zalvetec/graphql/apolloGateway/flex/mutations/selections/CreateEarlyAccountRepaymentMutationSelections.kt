/*
 * Compiled selections for the createEarlyCharge mutation. It is called with the "input" variable
 * and returns a non-null CreditCharge, of which only the id and status are read.
 */
package com.zalvetec.graphql.apolloGateway.flex.mutations.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.zalvetec.graphql.apolloGateway.type.CreditCharge
import com.zalvetec.graphql.apolloGateway.type.CreditChargeStatus
import com.zalvetec.graphql.apolloGateway.type.GraphQLID

internal object CreateEarlyAccountRepaymentMutationSelections {
  /**
   * id must always be present, while status has no notNull() and may come back null.
   */
  private val __createEarlyCharge: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "status",
      type = CreditChargeStatus.type
    )
    .build()
  )

  /**
   * The argument is bound to the operation's "input" variable, so the caller supplies it in the
   * variables JSON rather than here.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createEarlyCharge",
      type = CreditCharge.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = CompiledVariable("input")
      ).build()
    ))
    .selections(__createEarlyCharge)
    .build()
  )
}
