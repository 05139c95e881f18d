/*
 * Describes the response shape of the sortSmartRule mutation, so the Apollo runtime can read its
 * result.
 */
package com.zalvetec.graphql.apolloGateway.smartRules.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.zalvetec.graphql.apolloGateway.type.GraphQLBoolean

object SortSmartRuleMutationSelections {
  /**
   * A single non-null Boolean field whose "data" argument is bound to the operation variable of
   * the same name, not written inline.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "sortSmartRule",
      type = GraphQLBoolean.type.notNull()
    )
      .arguments(listOf(
        CompiledArgument.Builder("data", CompiledVariable("data")).build()
      ))
      .build()
  )
}
