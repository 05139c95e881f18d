/*
 * Compiled selections for updateFundingSource. Given the "input" variable, it returns a non-null
 * CreditCustomer of which only the curveAccountId string is requested. Its shape matches
 * UpdateLoanRepaymentDayMutationSelections apart from the field name.
 */
package com.zalvetec.graphql.apolloGateway.flex.mutations.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.zalvetec.graphql.apolloGateway.type.CreditCustomer
import com.zalvetec.graphql.apolloGateway.type.GraphQLString

internal object CreditUpdateIBLRepaymentCardMutationSelections {
  /**
   * Only curveAccountId is selected. Any other CreditCustomer field has to be added here before it
   * can be read.
   */
  private val __updateFundingSource: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "curveAccountId",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateFundingSource",
      type = CreditCustomer.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = CompiledVariable("input")
      ).build()
    ))
    .selections(__updateFundingSource)
    .build()
  )
}
