/*
 * Compiled selections for createEarlyLoanRepayment. The mutation takes the "input" variable and
 * returns a non-null CreditCharge whose fields come from the shared flexChargeDetailsSelections
 * fragment instead of being listed here. FlexPayOverdueMutationSelections uses the same fragment,
 * so both return the same charge shape.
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

internal object CreateEarlyLoanRepaymentMutationSelections {
  /**
   * __typename is selected so the "CreditCharge" fragment can be matched against the object's
   * type. The fragment's fields apply only when that type is one of the listed possible types,
   * here just CreditCharge.
   */
  private val __createEarlyLoanRepayment: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder("CreditCharge", listOf("CreditCharge")).selections(flexChargeDetailsSelections.__root).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createEarlyLoanRepayment",
      type = CreditCharge.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = CompiledVariable("input")
      ).build()
    ))
    .selections(__createEarlyLoanRepayment)
    .build()
  )
}
