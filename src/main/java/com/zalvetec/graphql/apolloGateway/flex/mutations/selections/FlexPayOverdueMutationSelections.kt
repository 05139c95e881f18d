/*
 * Compiled selections for createCharge. It takes the "input" variable and returns a non-null
 * CreditCharge whose fields come from flexChargeDetailsSelections, the same fragment that
 * CreateEarlyLoanRepaymentMutationSelections uses.
 */
package com.zalvetec.graphql.apolloGateway.flex.mutations.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.zalvetec.graphql.apolloGateway.flex.fragment.selections.flexChargeDetailsSelections
import com.zalvetec.graphql.apolloGateway.type.CreditCharge
import com.zalvetec.graphql.apolloGateway.type.GraphQLString

internal object FlexPayOverdueMutationSelections {
  /**
   * __typename lets the "CreditCharge" fragment be matched against the returned object's type.
   * Editing the shared fragment changes what both mutations read.
   */
  private val __createCharge: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder("CreditCharge", listOf("CreditCharge")).selections(flexChargeDetailsSelections.__root).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createCharge",
      type = CreditCharge.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = CompiledVariable("input")
      ).build()
    ))
    .selections(__createCharge)
    .build()
  )
}
