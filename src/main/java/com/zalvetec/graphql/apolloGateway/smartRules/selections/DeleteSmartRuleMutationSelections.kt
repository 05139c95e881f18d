/*
 * Describes the deleteSmartRule mutation's selection, which is a single non-null Boolean with no
 * sub-fields.
 */
package com.zalvetec.graphql.apolloGateway.smartRules.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.zalvetec.graphql.apolloGateway.type.GraphQLBoolean

object DeleteSmartRuleMutationSelections {
  /**
   * The field argument is named data, but its value comes from the operation variable $input, so
   * callers must supply the variable under the name input.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "deleteSmartRule",
      type = GraphQLBoolean.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder("data",
        CompiledVariable("input")
      ).build()
    )).build()
  )
}
