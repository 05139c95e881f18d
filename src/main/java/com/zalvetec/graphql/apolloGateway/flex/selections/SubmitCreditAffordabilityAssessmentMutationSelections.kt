/*
 * Describes the credit affordability assessment mutation: one non-null Boolean field whose whole
 * input object comes from the operation variable named input.
 */
package com.zalvetec.graphql.apolloGateway.flex.selections

import com.zalvetec.graphql.apolloGateway.type.GraphQLBoolean

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object SubmitCreditAffordabilityAssessmentMutationSelections {
  /**
   * The Boolean result has no sub-selections, and the input is passed through unchanged.
   */
  val __root: List<CompiledSelection> = listOf(CompiledField.Builder(name =
      "submitCreditAffordabilityAssessment", type = GraphQLBoolean.type.notNull()).arguments(listOf(CompiledArgument.Builder(name =
      "input", value = CompiledVariable("input")).build())).build())
}
