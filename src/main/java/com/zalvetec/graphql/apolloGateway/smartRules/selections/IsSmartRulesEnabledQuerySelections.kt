/*
 * Describes the isSmartRulesEnabled query, which returns a single non-null Boolean and takes its
 * data argument from the variable $data.
 */
package com.zalvetec.graphql.apolloGateway.smartRules.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.zalvetec.graphql.apolloGateway.type.GraphQLBoolean

object IsSmartRulesEnabledQuerySelections {
  /**
   * This selection has no sub-fields, because the result is a scalar.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isSmartRulesEnabled",
      type = GraphQLBoolean.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder("data",
        CompiledVariable("data")
      ).build()
    )).build()
  )
}
