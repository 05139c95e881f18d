package com.zalvetec.graphql.apolloGateway.flex.selections

import com.zalvetec.graphql.apolloGateway.type.GraphQLBoolean

import ra.CompiledArgument
import ra.CompiledField
import ra.CompiledSelection
import ra.CompiledVariable
import ra.notNull

object SubmitCreditAffordabilityAssessmentMutationSelections {
  /**
   * The mutation result is a non-null Boolean, and the whole assessment goes in one variable named
   * input.
   */
  val __root: List<CompiledSelection> = listOf(CompiledField.Builder(name =
      "submitCreditAffordabilityAssessment", type = GraphQLBoolean.type.notNull()).arguments(listOf(CompiledArgument.Builder(name =
      "input", value = CompiledVariable("input")).build())).build())
}
