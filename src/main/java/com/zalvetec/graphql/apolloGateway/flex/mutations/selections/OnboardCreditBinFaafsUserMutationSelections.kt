/*
 * Compiled selection for the onboardCreditBinFaafsUser mutation, which takes the "input" variable
 * and returns a non-null String.
 */
package com.zalvetec.graphql.apolloGateway.flex.mutations.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.zalvetec.graphql.apolloGateway.type.GraphQLString

internal object OnboardCreditBinFaafsUserMutationSelections {
  /**
   * The result is a scalar, so this field has no selections() call and nothing nested is read.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "onboardCreditBinFaafsUser",
      type = GraphQLString.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = CompiledVariable("input")
      ).build()
    ))
    .build()
  )
}
