/*
 * Holds the selection for the changeLoanRepaymentFundingSource mutation: a single non-null Boolean
 * result with no nested fields. Its input argument takes its value from the operation variable
 * input when the mutation is executed.
 */
package com.zalvetec.graphql.clientOrchestrator.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLBoolean

object ChangeLoanRepaymentFundingSourceMutationSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "changeLoanRepaymentFundingSource",
      type = GraphQLBoolean.type.notNull()
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "input",
          value = CompiledVariable("input")
        ).build()
      )
    ).build()
  )
}
