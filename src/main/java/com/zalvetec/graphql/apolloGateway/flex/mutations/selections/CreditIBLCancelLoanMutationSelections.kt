/*
 * Compiled selections for cancelLoan. Called with the "input" variable, it returns a non-null Loan
 * whose fields are taken from the shared flexLoanDetailsSelections fragment.
 */
package com.zalvetec.graphql.apolloGateway.flex.mutations.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.zalvetec.graphql.apolloGateway.flex.fragment.selections.flexLoanDetailsSelections
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.Loan

internal object CreditIBLCancelLoanMutationSelections {
  /**
   * __typename comes back with the Loan so that the "Loan" fragment, whose only possible type is
   * Loan, can be checked against it before the fragment's fields apply.
   */
  private val __cancelLoan: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder("Loan", listOf("Loan")).selections(flexLoanDetailsSelections.__root).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "cancelLoan",
      type = Loan.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = CompiledVariable("input")
      ).build()
    ))
    .selections(__cancelLoan)
    .build()
  )
}
