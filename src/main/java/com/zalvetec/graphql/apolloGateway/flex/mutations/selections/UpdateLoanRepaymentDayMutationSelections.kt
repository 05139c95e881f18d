/*
 * Compiled selections for updateRepaymentDay. It is called with the "input" variable that
 * UpdateLoanRepaymentDayMutation_VariablesAdapter writes, and returns a non-null CreditCustomer
 * from which only curveAccountId is read.
 */
package com.zalvetec.graphql.apolloGateway.flex.mutations.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.zalvetec.graphql.apolloGateway.type.CreditCustomer
import com.zalvetec.graphql.apolloGateway.type.GraphQLString

internal object UpdateLoanRepaymentDayMutationSelections {
  /**
   * These field names match the keys UpdateLoanRepaymentDayMutation_ResponseAdapter reads. If one
   * side is renamed without the other, the reader's !! throws on the missing key.
   */
  private val __updateRepaymentDay: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "curveAccountId",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateRepaymentDay",
      type = CreditCustomer.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = CompiledVariable("input")
      ).build()
    ))
    .selections(__updateRepaymentDay)
    .build()
  )
}
