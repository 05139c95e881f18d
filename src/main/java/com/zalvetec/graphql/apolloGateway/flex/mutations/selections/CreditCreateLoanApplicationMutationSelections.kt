/*
 * Compiled selections for createLoanApplication. It is passed the "input" variable and returns a
 * non-null LoanApplication, of which only the non-null id is requested.
 */
package com.zalvetec.graphql.apolloGateway.flex.mutations.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.zalvetec.graphql.apolloGateway.type.GraphQLID
import com.zalvetec.graphql.apolloGateway.type.LoanApplication

internal object CreditCreateLoanApplicationMutationSelections {
  /**
   * Built before __root because an object's properties initialise in declaration order, and __root
   * reads this list.
   */
  private val __createLoanApplication: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build()
  )

  /**
   * Only the id is fetched. Any other LoanApplication field has to be added to the list above
   * before it can be read.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createLoanApplication",
      type = LoanApplication.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = CompiledVariable("input")
      ).build()
    ))
    .selections(__createLoanApplication)
    .build()
  )
}
